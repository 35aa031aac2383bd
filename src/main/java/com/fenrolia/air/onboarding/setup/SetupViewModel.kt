/*
 * Runs the setup step: it can enable GPS, then signs the user in anonymously or signs them up, and
 * it publishes the progress as State through LiveData. The fragment calls
 * requestLocationPermission or finish, observes the state, and calls onErrorDismissed after an
 * error dialog closes. Whether signUpParams is null, fixed at construction, decides which path
 * finish takes.
 */
package com.fenrolia.air.onboarding.setup

import androidx.lifecycle.MutableLiveData
import com.fenrolia.air.common.StateViewModel
import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.domain.interactor.auth.SignIn
import com.fenrolia.air.domain.interactor.auth.SignOut
import com.fenrolia.air.domain.interactor.auth.SignUp
import com.fenrolia.air.domain.interactor.auth.SignUpParams
import com.fenrolia.air.domain.interactor.location.EnableGPS
import com.fenrolia.air.domain.interactor.execute
import com.fenrolia.library.core.utils.Log

class SetupViewModel(
    private val enableGPS: EnableGPS,
    private val signIn: SignIn,
    private val signUp: SignUp,
    private val signUpParams: SignUpParams?,
    val signOut: SignOut
) : StateViewModel<SetupViewModel.State>() {

    override val state = MutableLiveData<State>(State.Init)

    fun requestLocationPermission() {
        // finish is passed as the completion callback of the enableGPS call.
        executeInViewModelScope(enableGPS) {
            finish()
        }
    }

    fun finish() {
        // Loading is set before either call starts, so the fragment shows its loading dialog for
        // the whole request.
        state.value = State.Loading
        if (signUpParams == null) {
            Log.d("User not signed in -> launching loading process")

            signIn.execute(AuthCredential.AnonymousAuthCredential()) {
                // A result that is neither success nor failure returns the screen to Init.
                when {
                    it.isSuccess() -> state.value = State.Completed
                    it.isFailure() -> {
                        // The !! relies on a failed result always carrying an error.
                        val error = it.errorOrNull()!!
                        Log.e(error, message = "Sign in failure")
                        // Report the sign-in error once sign-out has completed
                        signOut.execute {
                            state.value = State.Error(error)
                        }
                    }
                    else -> state.value = State.Init
                }
            }
        } else {
            // Unlike anonymous sign-in, a sign-up failure is reported directly, without signing
            // out first.
            signUp.execute(signUpParams) {
                state.value = when {
                    it.isSuccess() -> State.Completed
                    it.isFailure() -> State.Error(it.errorOrNull()!!)
                    else -> State.Init
                }
            }
        }
    }

    /**
     * Init has no dialog in the fragment's dialogBuilder, so after an error the screen waits for
     * another button press.
     */
    fun onErrorDismissed() {
        state.value = State.Init
    }

    /**
     * Init is both the starting state and the reset state, and Completed triggers navigation to
     * the main screen.
     */
    sealed class State : ViewModelState() {
        object Init : State()
        object Loading : State()
        class Error(val exception: ErrorException) : State()
        object Completed : State()
    }
}
