/*
 * Backs a settings screen: it loads the current user and guest flag when constructed, copies
 * stored notification settings into LiveData fields, tracks sign-out through a small state
 * machine, and writes changed report toggles back. fetchSettings fills the three report toggles.
 * save re-reads the stored settings and writes only when every toggle is non-null and at least one
 * differs, so calling save before fetchSettings has delivered settings does nothing. Screen clicks
 * are exposed as one-shot events fired through the onClick extension.
 */
package com.fenrolia.air.main.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenrolia.air.common.StateViewModel
import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.entity.User
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.domain.interactor.execute
import com.fenrolia.air.domain.interactor.auth.GetUser
import com.fenrolia.air.domain.interactor.auth.IsAnonymous
import com.fenrolia.air.domain.interactor.auth.SignOut
import com.fenrolia.air.domain.interactor.settings.GetSettings
import com.fenrolia.air.domain.interactor.settings.UpdateSettings
import com.fenrolia.air.utils.AppUtils
import com.fenrolia.air.utils.SingleLiveEvent

import kotlin.Unit

import org.koin.core.KoinComponent

class SettingsViewModel(
    getUser: GetUser,
    isAnonymous: IsAnonymous,
    private val getSettings: GetSettings<NotificationSettings>,
    private val updateSettings: UpdateSettings<NotificationSettings>,
    private val signOut: SignOut
) : StateViewModel<SettingsViewModel.SignOutState>(), KoinComponent {

    sealed class SignOutState : StateViewModel.ViewModelState() {
        object Init : SignOutState()
        object Loading : SignOutState()
        class Error(val exception: ErrorException) : SignOutState()
        object Completed : SignOutState()
    }

    /**
     * Starts at Init. signOut moves it to Loading and then to Completed or Error, and
     * onErrorDismissed sets it back to Init.
     */
    override val state = MutableLiveData<SignOutState>(SignOutState.Init)

    val user = MutableLiveData<User?>()
    val notificationsLocationName = MutableLiveData<String?>()
    /**
     * These three have no initial value, so they stay null until fetchSettings receives settings,
     * and save refuses to write while any is null.
     */
    val smartReportEnabled = MutableLiveData<Boolean?>()
    val morningReportEnabled = MutableLiveData<Boolean?>()
    val eveningReportEnabled = MutableLiveData<Boolean?>()

    val registerClicked = SingleLiveEvent<Unit>()
    val themeClicked = SingleLiveEvent<Unit>()
    val notificationsLocationSelectionClicked = SingleLiveEvent<Unit>()
    val recommendationsClicked = SingleLiveEvent<Unit>()
    val unitsClicked = SingleLiveEvent<Unit>()
    val sensitivityClicked = SingleLiveEvent<Unit>()
    val contactClicked = SingleLiveEvent<Unit>()
    val legalClicked = SingleLiveEvent<Unit>()

    val isGuest = MutableLiveData(false)

    val enableNotifications = MutableLiveData(true)

    val version: LiveData<String> = MutableLiveData(AppUtils.version)

    init {
        executeInViewModelScope(getUser, false) {
            user.value = it.getOrNull()
        }

        // Runs synchronously during construction, and a failed result counts as not a guest, the
        // same as false.
        isGuest.value = isAnonymous.execute().getOrNull() == true
    }

    fun fetchSettings(areNotificationsAllowed: Boolean) {
        executeInViewModelScope(getSettings) {
            it.getOrNull()?.let { settings ->
                notificationsLocationName.value = settings.location?.name
                // A saved location with notifications not allowed gives false, and no saved
                // location gives false whatever the permission.
                enableNotifications.value = settings.location != null && areNotificationsAllowed
                smartReportEnabled.value = settings.reportSmart
                morningReportEnabled.value = settings.reportMorning
                eveningReportEnabled.value = settings.reportEvening
            }
        }
    }

    fun signOut() {
        state.value = SignOutState.Loading
        signOut.execute(Unit) {
            state.value = when {
                it.isSuccess() -> SignOutState.Completed
                // Relies on a failure result carrying an error, and the else branch falls back to
                // Init for any other result.
                it.isFailure() -> SignOutState.Error(it.errorOrNull()!!)
                else -> SignOutState.Init
            }
        }
    }

    /**
     * Declared as a member extension, so it resolves only where this view model is in scope as a
     * receiver.
     */
    fun SingleLiveEvent<Unit>.onClick() {
        call()
    }

    fun onErrorDismissed() {
        state.value = SignOutState.Init
    }

    fun save() {
        // Compares against freshly fetched settings rather than cached values, then changes that
        // fetched object in place and passes it to updateSettings.
        getSettings.execute {
            val settings = it.getOrNull()
            if (settings != null &&
                smartReportEnabled.value != null &&
                morningReportEnabled.value != null &&
                eveningReportEnabled.value != null &&
                (
                        settings.reportSmart != smartReportEnabled.value ||
                                settings.reportMorning != morningReportEnabled.value ||
                                settings.reportEvening != eveningReportEnabled.value
                        )
            ) {
                // These rely on the null checks in the condition above.
                settings.reportSmart = smartReportEnabled.value!!
                settings.reportMorning = morningReportEnabled.value!!
                settings.reportEvening = eveningReportEnabled.value!!
                // An update failure is only printed, and no state or LiveData field changes.
                updateSettings.execute(settings) { result ->
                    result.errorOrNull()?.printStackTrace()
                }
            }
        }
    }

}
