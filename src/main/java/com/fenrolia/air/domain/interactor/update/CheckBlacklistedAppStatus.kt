/*
 * Interactor that answers whether the installed app version is blacklisted.
 */
package com.fenrolia.air.domain.interactor.update

import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.DeviceRepository

class CheckBlacklistedAppStatus(private val deviceRepository: DeviceRepository) : CompletableInteractor<Boolean, Unit>() {

    /**
     * Negated, so true means the repository did not authorize this version.
     */
    override suspend fun executeOnBackground(params: Unit) = !deviceRepository.isVersionAuthorized()

}
