/*
 * Inflates the fragment's layout through data binding instead of plain inflation, then passes the
 * binding to an overridable hook. By default the hook sets the lifecycle owner and binds the
 * subclass's view model.
 */
package com.fenrolia.air

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDataBindingFragment<ViewModel : androidx.lifecycle.ViewModel, DataBinding : ViewDataBinding> : BaseFragment() {

    abstract val viewModel: ViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val dataBinding = DataBindingUtil.inflate<DataBinding>(inflater, layoutId, container, false)
        onCreateViewDataBinding(dataBinding)
        return dataBinding.root
    }

    open fun onCreateViewDataBinding(dataBinding: DataBinding) {
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        dataBinding.lifecycleOwner = this
        // Layouts must declare the viewModel binding variable to receive the view model;
        // otherwise nothing is bound.
        dataBinding.setVariable(BR.viewModel, viewModel)
    }
}
