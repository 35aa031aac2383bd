/*
 * Base for view models that publish a single LiveData of ViewModelState subclasses.
 */
package com.fenrolia.air.common

import androidx.lifecycle.MutableLiveData

import com.fenrolia.air.BaseViewModel

abstract class StateViewModel<State : StateViewModel.ViewModelState> : BaseViewModel() {

    abstract val state: MutableLiveData<State>

    open class ViewModelState
}
