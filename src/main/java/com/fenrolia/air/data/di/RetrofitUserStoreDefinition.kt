/*
 * Builds a RetrofitUserStore for Koin, resolving its single constructor argument from the scope by
 * its inferred type, and ignores the definition parameters.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.api.retrofit.store.RetrofitUserStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RetrofitUserStoreDefinition : Function2<Scope, DefinitionParameters, RetrofitUserStore> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RetrofitUserStore {

        return RetrofitUserStore(
            scope.get()
        )
    }
}
