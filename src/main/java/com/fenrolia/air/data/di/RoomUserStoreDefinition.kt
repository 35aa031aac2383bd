/*
 * Builds a RoomUserStore for Koin from the user DAO of the scope's AppDatabase and a new
 * RoomUserMapper, and ignores the definition parameters.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.db.room.AppDatabase
import com.fenrolia.air.data.db.room.mapper.RoomUserMapper
import com.fenrolia.air.data.db.room.store.RoomUserStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RoomUserStoreDefinition : Function2<Scope, DefinitionParameters, RoomUserStore> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RoomUserStore {
        // AppDatabase is looked up in the scope on each invocation.
        val userDao = scope.get<AppDatabase>().userDao()

        return RoomUserStore(
            userDao,
            RoomUserMapper()
        )
    }
}
