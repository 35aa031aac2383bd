/*
 * Requests a permission through the permissions manager and returns the manager's Boolean answer
 * as the result.
 */
package com.fenrolia.air.domain.interactor.permissions

import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.manager.PermissionsManager
import com.fenrolia.air.domain.manager.PermissionsManager.Permission

/**
 * A [CompletableInteractor] for requesting a permission.
 */
class RequestPermission(
    private val manager: PermissionsManager
) : CompletableInteractor<Boolean, Permission>() {

    /**
     * The call suspends until requestPermission returns, so each execution reflects the outcome of
     * that single request.
     */
    override suspend fun executeOnBackground(params: Permission): Boolean =
        manager.requestPermission(params)
}
