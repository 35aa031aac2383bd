/*
 * Builds a RoomLocationStore for Koin from the location DAO of the scope's AppDatabase and a new
 * RoomLocationMapper, and ignores the definition parameters.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.db.room.AppDatabase
import com.fenrolia.air.data.db.room.mapper.RoomLocationMapper
import com.fenrolia.air.data.db.room.store.RoomLocationStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RoomLocationStoreDefinition : Function2<Scope, DefinitionParameters, RoomLocationStore> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RoomLocationStore {
        // AppDatabase must be resolvable in the scope, and only its DAO is passed on.
        val locationDao = scope.get<AppDatabase>().locationDao()

        return RoomLocationStore(
            locationDao,
            RoomLocationMapper()
        )
    }
}
