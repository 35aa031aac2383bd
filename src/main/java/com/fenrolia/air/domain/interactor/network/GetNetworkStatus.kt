package com.fenrolia.air.domain.interactor.network

import com.fenrolia.air.domain.interactor.StreamInteractor
import com.fenrolia.air.domain.manager.NetworkStatusManager
import kotlinx.coroutines.flow.Flow

/**
 * A [StreamInteractor] that provides a stream of network status updates.
 */
class GetNetworkStatus(
    private val networkStatusManager: NetworkStatusManager
) : StreamInteractor<Boolean, Unit>() {

    /**
     * The manager's network-active updates are adapted with asFlow, so each emitted Boolean is the
     * current network state.
     */
    override fun buildStream(params: Unit): Flow<Boolean> =
        networkStatusManager.isNetworkActive().asFlow()
}
