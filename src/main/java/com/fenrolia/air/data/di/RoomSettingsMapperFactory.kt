/*
 * Koin definition that returns a new RoomSettingsMapper on every call. It reads nothing from the
 * scope or the parameters, so it has no dependencies.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.db.room.mapper.RoomSettingsMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RoomSettingsMapperFactory : Function2<Scope, DefinitionParameters, RoomSettingsMapper> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RoomSettingsMapper = RoomSettingsMapper()
}
