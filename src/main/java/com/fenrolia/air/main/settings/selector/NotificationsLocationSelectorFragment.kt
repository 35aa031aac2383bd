/*
 * Lets the user pick which stored location the notification settings follow; the choices come from
 * the view model's location list, which is fetched again on each resume.
 */
package com.fenrolia.air.main.settings.selector

import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.NotificationSettings
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The stored locations; the checked one is the location the notifications are about.
 */
class NotificationsLocationSelectorFragment :
    AbstractSettingsSelectorFragment<NotificationSettings, Location>() {

    override val viewModel: NotificationsLocationViewModel by viewModel()
    override val titleId = R.string.settings_notifications_location
    override val values get() = viewModel.locations
    override val setting = NotificationSettings::location

    override fun nameOf(value: Location) = value.name.orEmpty()

    /**
     * Matched by id, so a stored location is checked even when its other fields differ from the
     * settings' copy; a null location in the settings checks none.
     */
    override fun isSelected(settings: NotificationSettings, value: Location) =
        settings.location?.id == value.id

    override fun onResume() {
        super.onResume()
        viewModel.fetchLocations()
    }
}
