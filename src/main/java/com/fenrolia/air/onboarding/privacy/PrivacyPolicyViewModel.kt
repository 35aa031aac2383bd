/*
 * Holds the privacy policy screen state. checkPrivacyPolicy asks for a policy version and then
 * either finishes at once or asks the user to agree. updatePrivacyPolicy records the agreement.
 * Both first set state to Loading, then to Completed, AgreementNeeded or Error once the use case
 * result arrives. Reaching Completed also fires privacyPolicyAccepted once, so observers react a
 * single time instead of on each state replay. onErrorDismissed puts state back to Init.
 */
package com.fenrolia.air.onboarding.privacy

import androidx.lifecycle.MutableLiveData
import com.fenrolia.air.common.StateViewModel
import com.fenrolia.air.domain.functional.Error.GENERIC_NOT_FOUND
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.domain.interactor.auth.privacy.GetPrivacyPolicyVersion
import com.fenrolia.air.domain.interactor.auth.privacy.UpdatePrivacyPolicy
import com.fenrolia.air.utils.SingleLiveEvent
import com.fenrolia.library.core.utils.Log

class PrivacyPolicyViewModel(
        private val getPrivacyPolicyVersion: GetPrivacyPolicyVersion,
        private val updatePrivacyPolicy: UpdatePrivacyPolicy
) : StateViewModel<PrivacyPolicyViewModel.State>() {

    val privacyPolicyAccepted: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val state: MutableLiveData<State> = MutableLiveData(State.Init)
    var forceAgreement : MutableLiveData<Boolean> = MutableLiveData()

    fun checkPrivacyPolicy() {
        state.value = State.Loading
        executeInViewModelScope(getPrivacyPolicyVersion) {
            val version = getOrNull()
            val result : State
            // With no version there is nothing to agree to, so the flow completes without showing
            // the policy.
            if (version == null) {
                privacyPolicyAccepted.call()
                result = State.Completed
            } else {
                Log.v("Privacy policy version retrieved = $version")
                result = State.AgreementNeeded
            }

            state.value = result
        }
    }

    fun updatePrivacyPolicy() {
        state.value = State.Loading
        executeInViewModelScope(updatePrivacyPolicy) {
          val result : State
            if (isSuccess()) {
                privacyPolicyAccepted.call()
                result = State.Completed
            } else {
                // Falls back to a GENERIC_NOT_FOUND error when the failure carries no exception,
                // so Error always holds a value.
                result = State.Error(errorOrNull() ?: ErrorException(GENERIC_NOT_FOUND))
            }
            state.value = result
        }
    }

    fun onErrorDismissed() {
        state.value = State.Init
    }

    sealed class State : StateViewModel.ViewModelState() {
        object Init : State()
        object Loading : State()
        object AgreementNeeded : State()
        object Completed : State()
        class Error(val exception: ErrorException) : State()
    }
}
