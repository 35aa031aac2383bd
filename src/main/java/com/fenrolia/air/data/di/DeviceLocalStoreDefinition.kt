/*
 * Builds a DeviceLocalStoreImpl for Koin by resolving the Android Context from the given scope,
 * and ignores the definition parameters.
 */
package com.fenrolia.air.data.di

import android.content.Context
import com.fenrolia.air.data.preferences.store.DeviceLocalStoreImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeviceLocalStoreDefinition : Function2<Scope, DefinitionParameters, DeviceLocalStoreImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeviceLocalStoreImpl {
        // Context must be registered in the scope, or Koin cannot resolve it.
        val context: Context = scope.get()

        return DeviceLocalStoreImpl(context)
    }
}
