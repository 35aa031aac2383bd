/*
 * Builds a RoomSensorStore for Koin from the sensor DAO of the scope's AppDatabase and a new
 * RoomSensorMapper, and ignores the definition parameters.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.db.room.AppDatabase
import com.fenrolia.air.data.db.room.mapper.RoomSensorMapper
import com.fenrolia.air.data.db.room.store.RoomSensorStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RoomSensorStoreDefinition: Function2<Scope, DefinitionParameters, RoomSensorStore> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RoomSensorStore {
        // Only the DAO is taken, and the database itself is not passed to the store.
        val sensorDao = scope.get<AppDatabase>().sensorDao()

        return RoomSensorStore(
            sensorDao,
            RoomSensorMapper()
        )
    }
}
