/*
 * Builds a RetrofitReviewStore for Koin, resolving both constructor arguments from the scope by
 * their inferred types, and ignores the definition parameters.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.api.retrofit.store.RetrofitReviewStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RetrofitReviewStoreDefinition : Function2<Scope, DefinitionParameters, RetrofitReviewStore> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RetrofitReviewStore {

       return RetrofitReviewStore(
           scope.get(),
           scope.get()
       )
    }

}
