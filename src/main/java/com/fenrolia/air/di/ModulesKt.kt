/*
 * Registers view models for the app's screens in one Koin module, pairing each class with a
 * definition object that Koin calls when a screen asks for that view model. Koin runs a definition
 * only on request, so the order of the registrations here does not matter, but the module must be
 * loaded into Koin before any screen asks. Two entries share one generic class and are told apart
 * only by the names in Qualifier.
 */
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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This top-level value is what must be handed to Koin's module list; until it is loaded, any
 * lookup of these view models fails at runtime.
 */
val viewModelModule: Module = module {

    // Each definition resolves the constructor arguments from the Koin graph, and from the
    // parameters the screen passes where it takes any.
    viewModel<SplashViewModel>(definition = SplashViewModelDefinition.invoke)
    viewModel<WelcomeViewModel>(definition = WelcomeViewModelDefinition)
    viewModel<LoginViewModel>(definition = LoginViewModelDefinition)
    viewModel<ResetPasswordViewModel>(definition = ResetPasswordViewModelDefinition)
    viewModel<RegisterViewModel>(definition = RegisterViewModelDefinition)
    viewModel<SetupViewModel>(definition = SetupViewModelDefinition)
    viewModel<DashboardViewModel>(definition = DashboardViewModelDefinition)
    viewModel<MainViewModel>(definition = MainViewModelDefinition)
    viewModel<MapsViewModel>(definition = MapsViewModelDefinition)
    viewModel<PrivacyPolicyViewModel>(definition = PrivacyPolicyViewModelDefinition.invoke)
    viewModel<UpdateViewModel>(definition = UpdateViewModelDefinition.invoke)
    viewModel<SettingsViewModel>(definition = SettingsViewModelDefinition.invoke)
    viewModel<UnitsViewModel>(definition = UnitsViewModelDefinition)
    viewModel<LegalViewModel>(definition = LegalViewModelDefinition.invoke)
    // One view model class for both selectors: the qualifiers keep the settings types apart.
    viewModel<SettingsSelectorViewModel<Settings>>(
        qualifier = Qualifier.SETTINGS_SELECTOR_QUALIFIER,
        definition = SettingsSelectorViewModelDefinition
    )
    // Type arguments are erased at runtime, so Koin sees both selector entries as the same class.
    // Without distinct qualifiers this registration would clash with the one above, and a screen
    // asking for either selector must pass the matching qualifier.
    viewModel<SettingsSelectorViewModel<NotificationSettings>>(
        qualifier = Qualifier.NOTIFICATIONS_SETTINGS_SELECTOR_QUALIFIER,
        definition = NotificationSettingsSelectorViewModelDefinition
    )
    viewModel<NotificationsLocationViewModel>(definition = NotificationsLocationViewModelDefinition)
    viewModel<ThemeSelectorViewModel>(definition = ThemeSelectorViewModelDefinition)
    viewModel<EditLocationsListViewModel>(definition = EditLocationsListViewModelDefinition)
    viewModel<AddLocationViewModel>(definition = AddLocationViewModelDefinition)
    viewModel<SummaryViewModel>(definition = SummaryViewModelDefinition)
    // A view model class that is not listed here has no definition, so asking Koin for it throws
    // when the screen first resolves it.
    viewModel<AddWidgetLocationViewModel>(definition = AddWidgetLocationViewModelDefinition)
}
