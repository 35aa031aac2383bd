/*
 * Shows the units settings screen by binding UnitsViewModel into a data-bound layout and turning
 * the view model's three click events into navigation to the matching selector screen. Observers
 * are attached in onStart and removed in onStop, so a click event only navigates while the
 * fragment is started. Settings are fetched again on every resume, so a unit picked on a selector
 * screen shows once the user comes back.
 */
package com.fenrolia.air.main.settings.units

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.fenrolia.air.BaseFragment
import com.fenrolia.air.R
import com.fenrolia.air.databinding.FragmentUnitsBinding
import com.fenrolia.air.utils.navigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnitsFragment : BaseFragment() {
    private val viewModel: UnitsViewModel by viewModel()

    override val layoutId: Int
        get() = R.layout.fragment_units

    override val screenName: String
        get() = "Settings"

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentUnitsBinding>(inflater, layoutId, container, false)

        // Without a lifecycle owner, the LiveData bound in the layout would not push its updates
        // into the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Each event opens one selector screen through an action that carries no arguments.
        viewModel.aqiClicked.observe(this, Observer { findNavController().navigateTo(UnitsFragmentDirections.actionUnitsFragmentToAQISelectorFragment()) })

        viewModel.speedUnitClicked.observe(this,
                Observer { findNavController().navigateTo(UnitsFragmentDirections.actionUnitsFragmentToSpeedUnitSelectorFragment()) })

        viewModel.temperatureUnitClicked.observe(this,
                Observer { findNavController().navigateTo(UnitsFragmentDirections.actionUnitsFragmentToTemperatureUnitSelectorFragment()) })
    }

    override fun onStop() {
        // This undoes the observe calls from onStart; otherwise a later onStart would add a second
        // observer for each event.
        viewModel.aqiClicked.removeObservers(this)
        viewModel.speedUnitClicked.removeObservers(this)
        viewModel.temperatureUnitClicked.removeObservers(this)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // A failed fetch leaves the values already shown in place.
        viewModel.fetchSettings()
    }

}
