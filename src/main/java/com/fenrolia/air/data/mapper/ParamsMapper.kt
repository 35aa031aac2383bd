/*
 * Two-way model/entity conversion that can take extra parameters, null by default.
 */
package com.fenrolia.air.data.mapper

interface ParamsMapper<Entity, Model, Params> {

    fun toEntity(obj: Model, params: Params? = null): Entity

    fun fromEntity(entity: Entity, params: Params? = null): Model

}
