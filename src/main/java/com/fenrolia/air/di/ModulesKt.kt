package com.fenrolia.air.di

import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.main.MainViewModel
import com.fenrolia.air.main.dashboard.DashboardViewModel
import com.fenrolia.air.main.dashboard.addLocation.AddLocationViewModel
import com.fenrolia.air.main.dashboard.editLocation.EditLocationsListViewModel
import com.fenrolia.air.main.dashboard.summary.SummaryViewModel
import com.fenrolia.air.main.maps.MapsViewModel
import com.fenrolia.air.main.settings.SettingsViewModel
import com.fenrolia.air.main.settings.legal.LegalViewModel
import com.fenrolia.air.main.settings.selector.NotificationsLocationViewModel
import com.fenrolia.air.main.settings.selector.SettingsSelectorViewModel
import com.fenrolia.air.main.settings.selector.ThemeSelectorViewModel
import com.fenrolia.air.main.settings.units.UnitsViewModel
import com.fenrolia.air.onboarding.login.LoginViewModel
import com.fenrolia.air.onboarding.privacy.PrivacyPolicyViewModel
import com.fenrolia.air.onboarding.register.RegisterViewModel
import com.fenrolia.air.onboarding.resetPassword.ResetPasswordViewModel
import com.fenrolia.air.onboarding.setup.SetupViewModel
import com.fenrolia.air.onboarding.update.UpdateViewModel
import com.fenrolia.air.onboarding.welcome.WelcomeViewModel
import com.fenrolia.air.splash.SplashViewModel
import com.fenrolia.air.widget.configuration.AddWidgetLocationViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each entry is a ViewModel factory; Koin builds a new instance per owner and the Android
 * ViewModelStore keeps it across configuration changes.
 */
val viewModelModule: Module = module {

    // Every constructor here takes no arguments, so nothing is resolved from the Koin graph when
    // these are built.
    viewModel<SplashViewModel> { SplashViewModel() }
    viewModel<WelcomeViewModel> { WelcomeViewModel() }
    viewModel<LoginViewModel> { LoginViewModel() }
    viewModel<ResetPasswordViewModel> { ResetPasswordViewModel() }
    viewModel<RegisterViewModel> { RegisterViewModel() }
    viewModel<SetupViewModel> { SetupViewModel() }
    viewModel<DashboardViewModel> { DashboardViewModel() }
    viewModel<MainViewModel> { MainViewModel() }
    viewModel<MapsViewModel> { MapsViewModel() }
    viewModel<PrivacyPolicyViewModel> { PrivacyPolicyViewModel() }
    viewModel<UpdateViewModel> { UpdateViewModel() }
    viewModel<SettingsViewModel> { SettingsViewModel() }
    viewModel<LegalViewModel> { LegalViewModel() }
    viewModel<UnitsViewModel> { UnitsViewModel() }
    // Generic type arguments are erased at runtime, so both SettingsSelectorViewModel entries
    // share one class key. Without distinct qualifiers the two definitions would collide, and
    // callers must pass the same qualifier to get the matching one.
    viewModel<SettingsSelectorViewModel<Settings>>(
        qualifier = Qualifier.SETTINGS_SELECTOR_QUALIFIER
    ) { SettingsSelectorViewModel<Settings>() }
    viewModel<SettingsSelectorViewModel<NotificationSettings>>(
        qualifier = Qualifier.NOTIFICATIONS_SETTINGS_SELECTOR_QUALIFIER
    ) { SettingsSelectorViewModel<NotificationSettings>() }
    viewModel<NotificationsLocationViewModel> { NotificationsLocationViewModel() }
    viewModel<ThemeSelectorViewModel> { ThemeSelectorViewModel() }
    viewModel<EditLocationsListViewModel> { EditLocationsListViewModel() }
    viewModel<AddLocationViewModel> { AddLocationViewModel() }
    viewModel<SummaryViewModel> { SummaryViewModel() }
    viewModel<AddWidgetLocationViewModel> { AddWidgetLocationViewModel() }
}
