/*
 * Contract to request or check a permission, each returning a Boolean. GPS is the only permission
 * defined.
 */
package com.fenrolia.air.domain.manager

interface PermissionsManager {

    fun requestPermission(permission: Permission): Boolean

    fun hasPermission(permission: Permission): Boolean

    enum class Permission {
        GPS
    }

    class PermissionPermanentlyDeniedException : Exception()
}
