/*
 * Base for view models that collect input and submit it through an interactor, exposing progress
 * as a State that starts at Collecting. Subclasses implement submit and call execute, which sets
 * the interactor's context to this view model's coroutine context before passing on the params and
 * the result handler.
 */
package com.fenrolia.air.utils.input

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrolia.air.common.StateViewModel
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.domain.functional.Result
import com.fenrolia.air.domain.interactor.Interactor

abstract class InputViewModel : StateViewModel<InputViewModel.State>() {

    companion object {
        private val INIT_STATE = State.Collecting
    }

    override val state: MutableLiveData<State> = MutableLiveData(INIT_STATE)

    fun onErrorDismissed() {
        // postValue lets dismissal be called from any thread and returns the state to Collecting.
        state.postValue(INIT_STATE)
    }

    abstract fun submit()

    protected fun <T, Params> execute(interactor: Interactor<T, Params>, params: Params, handler: (Result<T>) -> Unit) {
        interactor.context = viewModelScope.coroutineContext
        interactor.execute(params, handler)
    }

    sealed class State : StateViewModel.ViewModelState() {
        object Collecting : State()
        object Loading : State()
        class Error(val exception: ErrorException) : State()
        object Completed : State()
    }
}
