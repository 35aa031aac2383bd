/*
 * Runs email sign-in: a LoginForm holds the input, and submit sends its credential to SignIn,
 * moving the shared state from Collecting to Loading and then to Completed or Error. At creation
 * the form is filled from a passed credential, or from a hint fetched in the background when none
 * is given. A failed sign-in first calls SignOut and reports the error only from its callback.
 */
package com.fenrolia.air.onboarding.login

import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.domain.functional.Result
import com.fenrolia.air.domain.interactor.auth.SignIn
import com.fenrolia.air.domain.interactor.auth.SignOut
import com.fenrolia.air.domain.interactor.auth.credentials.RequestHint
import com.fenrolia.air.utils.input.EmailRegexValidator
import com.fenrolia.air.utils.input.InputViewModel
import com.fenrolia.library.core.utils.Log

class LoginViewModel(
  credential: AuthCredential.EmailAuthCredential? = null,
  emailValidator: EmailRegexValidator,
  private val signIn: SignIn,
  private val requestHint: RequestHint,
  internal val signOut: SignOut
) : InputViewModel() {

  val form = LoginForm(emailValidator)

  init {
    state.value = State.Collecting
    if (credential != null) {
      form.applyCredential(credential)
    } else {
      requestHint()
    }
  }

  override fun submit() {
    state.value = State.Loading

    val credential = form.credential

    Log.d("Attempting login")
    signIn.execute(credential) { result: Result<Unit> ->
      when {
        result.isSuccess() -> state.value = State.Completed

        result.isFailure() -> {
          // This assumes a failed result always carries an error; a null here throws.
          val error = result.errorOrNull()!!
          // Sign out again so a partially authenticated session is not kept
          signOut.execute(Unit) {
            Log.e(error, null, "Login failure")
            onError(error)
          }
        }

        else -> State.Collecting
      }
    }
  }

  internal fun onError(exception: ErrorException) {
    state.value = State.Error(exception)
  }

  private fun requestHint() {
    executeInViewModelScope(requestHint, Unit) {
      // A failed or empty hint leaves the form untouched.
      it.getOrNull()?.let { credential ->
        form.applyCredential(credential)
      }
    }
  }
}
