/*
 * Turns on location services once the GPS permission is held, requesting it first when it is
 * missing. If the request reports permanent denial, the location settings are opened and the
 * permission is checked again; enabling goes ahead only if it is now held, otherwise the original
 * exception is rethrown.
 */
package com.fenrolia.air.domain.interactor.location

import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.manager.LocationStatusManager
import com.fenrolia.air.domain.manager.PermissionsManager

class EnableGPS : CompletableInteractor<Unit, Unit>() {
    private val rootScope = getKoin()._scopeRegistry.rootScope

    private val permissionsManager: PermissionsManager by lazy { rootScope.get<PermissionsManager>() }
    private val locationStatusManager: LocationStatusManager by lazy { rootScope.get<LocationStatusManager>() }

    override suspend fun executeOnBackground(params: Unit) {
        if (!permissionsManager.hasPermission(PermissionsManager.Permission.GPS)) {
            try {
                permissionsManager.requestPermission(PermissionsManager.Permission.GPS)
                // Any exception other than permanent denial from requestPermission propagates and
                // skips enabling.
                enableLocationServices()
            } catch (e: PermissionsManager.PermissionPermanentlyDeniedException) {
                // Let the user grant the permission from the system settings
                locationStatusManager.openLocationSettings()

                // Checked again after openLocationSettings returns; if the permission is still
                // missing, the caller gets the permanent-denial exception.
                if (!permissionsManager.hasPermission(PermissionsManager.Permission.GPS)) {
                    throw e
                }
                enableLocationServices()
            }
        } else {
            enableLocationServices()
        }
    }

    private fun enableLocationServices() {
        locationStatusManager.enableLocationServices()
    }
}
