/*
 * Starts an update and exposes its progress as a flow of update statuses.
 */
package com.fenrolia.air.domain.interactor.update

import com.fenrolia.air.domain.interactor.StreamInteractor
import com.fenrolia.air.domain.manager.UpdateManager

class LaunchUpdate(private val updateManager: UpdateManager) : StreamInteractor<UpdateManager.UpdateStatus, Boolean>() {

    /**
     * The Boolean param goes to startUpdate as is, and asFlow turns its result into the stream.
     */
    override fun buildStream(params: Boolean) = updateManager.startUpdate(params).asFlow()
}
