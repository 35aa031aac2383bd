/*
 * Finishes a pending update through the update manager and returns its Boolean result.
 */
package com.fenrolia.air.domain.interactor.update

import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.manager.UpdateManager

class CompleteUpdate(private val updateManager: UpdateManager) : CompletableInteractor<Boolean, Unit>() {

    /**
     * Takes Unit params, and the Boolean comes straight from completeUpdate.
     */
    override suspend fun executeOnBackground(params: Unit) = updateManager.completeUpdate()
}
