/*
 * Shows a dialog that follows the view model's state. From onStart it observes state with an
 * optional subclass observer and a dialog observer. For each state, the dialog observer builds a
 * new dialog from that state's dialogBuilder, dismisses the old one and shows the new one.
 * onDestroyView dismisses whatever dialog is still open.
 */
package com.fenrolia.air.common

import android.app.Dialog

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.fenrolia.air.BaseDataBindingFragment
import com.fenrolia.air.utils.view.dialog.BaseDialogBuilder
import com.fenrolia.library.core.utils.Log

abstract class DialogFragment<State : StateViewModel.ViewModelState, DataBinding : ViewDataBinding> :
    BaseDataBindingFragment<StateViewModel<State>, DataBinding>() {

    protected var dialog: Dialog? = null

    protected open val stateObserver: Observer<State>? = null

    private val dialogStateObserver = Observer<State> {
        // A null builder means the current dialog is closed and none replaces it.
        val dialog = it.dialogBuilder?.build()
        this.dialog?.dismiss()
        this.dialog = dialog
        this.dialog?.show()
    }

    override fun onStart() {
        super.onStart()

        stateObserver?.let { observer ->
            Log.v("State changed to $observer")
            viewModel.state.observe(this, observer)
        }
        // Observing again in a later onStart with the same owner and observer adds no second
        // registration.
        viewModel.state.observe(this, dialogStateObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }

    protected open val State.dialogBuilder: BaseDialogBuilder? get() = null
}
