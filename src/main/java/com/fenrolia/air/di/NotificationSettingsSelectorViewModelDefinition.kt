/*
 * Builds the generic settings selector typed to NotificationSettings. It is wired to the get and
 * update bindings that carry notification qualifiers. SettingsSelectorViewModelDefinition builds
 * the same class for Settings.
 */
package com.fenrolia.air.di

import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.interactor.settings.GetSettings
import com.fenrolia.air.domain.interactor.settings.UpdateSettings
import com.fenrolia.air.main.settings.selector.SettingsSelectorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotificationSettingsSelectorViewModelDefinition :
    (Scope, DefinitionParameters) -> SettingsSelectorViewModel<NotificationSettings> {
    override fun invoke(
        scope: Scope, parameters: DefinitionParameters
    ): SettingsSelectorViewModel<NotificationSettings> = SettingsSelectorViewModel(
        getSettings = scope.get(GetSettings.GET_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER),
        updateSettings = scope.get(UpdateSettings.UPDATE_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER),
    )
}
