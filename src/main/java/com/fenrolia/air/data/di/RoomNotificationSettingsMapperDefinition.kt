/*
 * Builds a RoomNotificationSettingsMapper for Koin around a new RoomLocationMapper; it needs
 * nothing from the scope and ignores the definition parameters.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.db.room.mapper.RoomLocationMapper
import com.fenrolia.air.data.db.room.mapper.RoomNotificationSettingsMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RoomNotificationSettingsMapperDefinition :
    Function2<Scope, DefinitionParameters, RoomNotificationSettingsMapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RoomNotificationSettingsMapper {
        // Each call yields a new mapper instance.
        return RoomNotificationSettingsMapper(
            RoomLocationMapper()
        )
    }
}
