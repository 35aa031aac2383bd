/*
 * Decides where the app goes after launch: it checks sign-in, runs the global sync for signed-in
 * users, and publishes the outcome as a SyncState through LiveData that the splash screen
 * observes.
 */
package com.fenrolia.air.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrolia.air.domain.interactor.auth.IsSignedIn
import com.fenrolia.air.domain.interactor.sync.GlobalSync
import com.fenrolia.air.domain.interactor.execute
import com.fenrolia.library.core.utils.Log
import kotlinx.coroutines.launch

open class SplashViewModel(
    private val isSignedIn: IsSignedIn,
    private val globalSync: GlobalSync
) : ViewModel() {

    /**
     * Starts at Loading, so observers first receive a value that triggers no navigation.
     */
    open val state = MutableLiveData<SyncState>(SyncState.Loading)

    fun launchSynchronization() {
        viewModelScope.launch {
            // A failed or null sign-in result counts as not signed in, because only an explicit
            // true passes.
            if (isSignedIn.execute().getOrNull() == true) {
                globalSync.execute { result ->
                    state.value =
                        if (result.isSuccess()) SyncState.Completed
                        else SyncState.Failed
                    if (result.isFailure()) Log.e(result.errorOrNull())
                }
            } else {
                state.value = SyncState.UserNotFound
            }
        }
    }

    sealed class SyncState {
        object Loading : SyncState()
        object UserNotFound : SyncState()
        object Completed : SyncState()
        object Failed : SyncState()
    }
}
