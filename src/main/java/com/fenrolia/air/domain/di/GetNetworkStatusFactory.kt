/*
 * Wires GetNetworkStatus to the NetworkStatusManager found in the Koin scope, so the interactor
 * gets network status through that manager.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.network.GetNetworkStatus
import com.fenrolia.air.domain.manager.NetworkStatusManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetNetworkStatusFactory : (Scope, DefinitionParameters) -> GetNetworkStatus {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetNetworkStatus {
        // The manager is looked up by type alone, with no qualifier, so exactly one matching
        // definition is expected.
        return GetNetworkStatus(
            scope.get<NetworkStatusManager>()
        )
    }
}
