package com.fenrolia.air.main.settings.legal

import com.fenrolia.air.BaseDataBindingFragment
import com.fenrolia.air.R
import com.fenrolia.air.databinding.FragmentLegalBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Terms of service and privacy policy rows, each opening its page in the web view.
 */
class LegalFragment : BaseDataBindingFragment<LegalViewModel, FragmentLegalBinding>() {

    override val viewModel: LegalViewModel by viewModel()
    override val layoutId = R.layout.fragment_legal
    override val screenName = "Legal"
}
