/*
 * Two-way conversion contract between a model type and an entity type.
 */
package com.fenrolia.air.data.mapper

interface Mapper<Entity, Model> {

    fun toEntity(obj: Model): Entity

    fun fromEntity(entity: Entity): Model

}
