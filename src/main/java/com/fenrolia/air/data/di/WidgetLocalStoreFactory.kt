/*
 * Koin definition that builds WidgetLocalStore from the scope's Context. Though written with
 * function-type syntax, it has the same Function2 shape as the other factories.
 */
package com.fenrolia.air.data.di

import android.content.Context
import com.fenrolia.air.data.preferences.store.WidgetLocalStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WidgetLocalStoreFactory : (Scope, DefinitionParameters) -> WidgetLocalStore {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WidgetLocalStore =
        WidgetLocalStore(scope.get<Context>())
}
