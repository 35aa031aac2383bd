/*
 * Seeds the form with the passed email. On submit it sets Loading, runs RequestPasswordChange with
 * that email, then sets Completed on success or Error otherwise.
 */
package com.fenrolia.air.onboarding.resetPassword

import com.fenrolia.air.domain.interactor.auth.RequestPasswordChange
import com.fenrolia.air.utils.input.EmailRegexValidator
import com.fenrolia.air.utils.input.InputViewModel

class ResetPasswordViewModel(
    email: String? = null,
    emailValidator: EmailRegexValidator,
    private val requestPasswordChange: RequestPasswordChange
) : InputViewModel() {

    val form = ResetPasswordForm(emailValidator)

    init {
        form.email.data.value = email
    }

    /**
     * Throws if the email field is still null.
     */
    fun getEmail() = form.email.data.value!!

    override fun submit() {
        state.value = State.Loading
        executeInViewModelScope(requestPasswordChange, getEmail()) { result ->
            state.value = when (result.isSuccess()) {
                true -> State.Completed
                false -> State.Error(result.errorOrNull()!!)
            }
        }
    }
}
