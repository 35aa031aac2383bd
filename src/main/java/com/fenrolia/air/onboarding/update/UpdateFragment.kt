package com.fenrolia.air.onboarding.update

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.fenrolia.air.BaseDataBindingFragment
import com.fenrolia.air.R
import com.fenrolia.air.databinding.FragmentUpdateBinding
import com.fenrolia.air.utils.view.CustomButton
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shown when the server refuses this version of the app: it offers the update and never lets the
 * user past it.
 */
class UpdateFragment : BaseDataBindingFragment<UpdateViewModel, FragmentUpdateBinding>() {

    override val screenName = "Update"
    override val layoutId = R.layout.fragment_update

    override val viewModel: UpdateViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back is taken and does nothing: a refused version has no way back into the app.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}

        val buttonUpdate = view.findViewById<CustomButton>(R.id.button)
        buttonUpdate.setOnClickListener { viewModel.launchUpdate() }
        viewModel.isUpdateAvailable.observe(viewLifecycleOwner) { buttonUpdate.isEnabled = it }
        viewModel.checkUpdateAvailability()
    }
}
