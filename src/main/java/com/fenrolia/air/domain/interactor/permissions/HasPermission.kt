package com.fenrolia.air.domain.interactor.permissions

import com.fenrolia.air.domain.interactor.SynchronousInteractor
import com.fenrolia.air.domain.manager.PermissionsManager
import com.fenrolia.air.domain.manager.PermissionsManager.Permission

/**
 * A [SynchronousInteractor] for checking if the application has a specified permission.
 */
class HasPermission(
    private val manager: PermissionsManager
) : SynchronousInteractor<Boolean, Permission>() {

    /**
     * This runs on the caller's thread without suspending, and it only checks the permission,
     * never requests it.
     */
    override fun runOnForeground(params: Permission): Boolean = manager.hasPermission(params)
}
