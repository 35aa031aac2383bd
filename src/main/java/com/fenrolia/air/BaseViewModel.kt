package com.fenrolia.air

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrolia.air.domain.functional.Result
import com.fenrolia.air.domain.interactor.Interactor
import com.fenrolia.air.domain.interactor.execute
import kotlinx.coroutines.Job

abstract class BaseViewModel : ViewModel() {

    /**
     * Execute an interactor in the view model scope, to make sure that it will be canceled if the view model is cleared.
     * The handler gets the result both as its receiver and as its parameter.
     */
    protected fun <T, Params> Interactor<T, Params>.executeInViewModelScope(params: Params, handler: Result<T>.(Result<T>) -> Unit) {
        // The context is set before execute so this call runs in the view model scope; it stays
        // assigned on this interactor instance.
        context = viewModelScope.coroutineContext
        execute(params) { handler(it, it) }
        // The interactor runs under a job of its own, so it is cancelled when the scope ends.
        viewModelScope.coroutineContext[Job]?.invokeOnCompletion { cancel() }
    }

    /**
     * Execute an interactor in the view model scope, to make sure that it will be canceled if the view model is cleared.
     */
    fun <T> Interactor<T, Unit>.executeInViewModelScope(handler: Result<T>.(Result<T>) -> Unit) {
        // Same as above for interactors without parameters; unlike that one, this is public.
        context = viewModelScope.coroutineContext
        execute { handler(it, it) }
        viewModelScope.coroutineContext[Job]?.invokeOnCompletion { cancel() }
    }

    /**
     * The same, with the interactor passed as the first argument.
     */
    @JvmName("executeInteractorInViewModelScope")
    protected fun <T, Params> executeInViewModelScope(interactor: Interactor<T, Params>, params: Params, handler: Result<T>.(Result<T>) -> Unit) =
        interactor.executeInViewModelScope(params, handler)

    @JvmName("executeInteractorInViewModelScope")
    protected fun <T> executeInViewModelScope(interactor: Interactor<T, Unit>, handler: Result<T>.(Result<T>) -> Unit) =
        interactor.executeInViewModelScope(handler)
}
