/*
 * Contract to check whether an update is available, start one as forced or not while streaming its
 * status, and complete it.
 */
package com.fenrolia.air.domain.manager

import com.fenrolia.air.domain.functional.Stream

interface UpdateManager {

    val isUpdateAvailable: Boolean

    fun startUpdate(forced: Boolean): Stream<UpdateStatus>

    fun completeUpdate(): Boolean

    /**
     * A closed set of seven singleton states, so a when over UpdateStatus can be exhaustive
     * without an else branch.
     */
    sealed class UpdateStatus {
        object Idle : UpdateStatus()
        object Loading : UpdateStatus()
        object Downloaded : UpdateStatus()
        object Completed : UpdateStatus()
        object Failed : UpdateStatus()
        object Canceled : UpdateStatus()
        object Unavailable : UpdateStatus()
    }
}
