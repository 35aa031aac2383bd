/*
 * Reports whether an update is available, as read from the update manager.
 */
package com.fenrolia.air.domain.interactor.update

import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.manager.UpdateManager

class CheckUpdateAvailability(private val updateManager: UpdateManager) : CompletableInteractor<Boolean, Unit>() {

    /**
     * Takes Unit params, and the value is read on each execution.
     */
    override suspend fun executeOnBackground(params: Unit) = updateManager.isUpdateAvailable
}
