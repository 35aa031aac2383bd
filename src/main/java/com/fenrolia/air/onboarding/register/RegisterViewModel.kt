/*
 * Holds the email and password forms for sign-up. A submit becomes either a navigation event
 * carrying SignUpParams or, for a guest, a direct SignUp call whose result drives the input state.
 * Construction starts an asynchronous hint lookup that may prefill the email.
 */
package com.fenrolia.air.onboarding.register

import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.domain.interactor.execute
import com.fenrolia.air.domain.interactor.auth.IsAnonymous
import com.fenrolia.air.domain.interactor.auth.SignUp
import com.fenrolia.air.domain.interactor.auth.SignUpParams
import com.fenrolia.air.domain.interactor.auth.credentials.RequestHint
import com.fenrolia.air.utils.SingleLiveEvent
import com.fenrolia.air.utils.input.EmailRegexValidator
import com.fenrolia.air.utils.input.InputViewModel
import com.fenrolia.library.core.utils.Log

class RegisterViewModel(
    emailValidator: EmailRegexValidator,
    isAnonymous: IsAnonymous,
    private val signUp: SignUp,
    private val requestHint: RequestHint
): InputViewModel() {

    val emailForm = RegisterEmailForm(emailValidator)
    val passwordForm = PasswordForm()
    val navigateToFeaturesScreen = SingleLiveEvent<SignUpParams>()
    val navigateToMainView = SingleLiveEvent<Unit>()
    val isGuest: Boolean

    init {
        requestHint()
        // Any failure or null result counts as not a guest.
        isGuest = isAnonymous.execute().getOrNull() ?: false
    }

    /**
     * Both email and password must be non-null here, or the !! throws. A null newsletter value
     * counts as false, so an unchecked box and an untouched one give the same params.
     */
    override fun submit() {
        val authCredential = AuthCredential.EmailAuthCredential(
            emailForm.email.data.value!!,
            passwordForm.password.data.value!!
        )
        val hasNewsletterAuthorization = emailForm.newsletterAuthorization.data.value == true

        val params = SignUpParams(authCredential, hasNewsletterAuthorization)

        // Non-guests only get the params forwarded, and no sign-up request is made here for them.
        if (!isGuest) {
            navigateToFeaturesScreen.postValue(params)
        } else {
            state.value = InputViewModel.State.Loading

            executeInViewModelScope(signUp, params) { result ->
                state.value = when {
                    // Success also fires navigateToMainView. A result that is neither success nor
                    // failure returns the state to Collecting.
                    result.isSuccess() -> {
                        navigateToMainView.call()
                        InputViewModel.State.Completed
                    }
                    result.isFailure() -> InputViewModel.State.Error(result.errorOrNull()!!)
                    else -> InputViewModel.State.Collecting
                }
            }
        }

    }

    fun onRegistrationCancelled() {
        Log.v("Registration cancelled -> resetting form field")
        state.value = InputViewModel.State.Collecting
        emailForm.reset()
        passwordForm.reset()
    }

    private fun requestHint() {
        // Here requestHint is the injected interactor, not this method. A failed lookup leaves the
        // email untouched.
        executeInViewModelScope(requestHint, Unit) {
            it.getOrNull()?.let { credentials ->
                Log.d("Hint credentials retrieved: setting ${credentials.email} as email in form")
                emailForm.email.data.value = credentials.email
            }
        }
    }


}
