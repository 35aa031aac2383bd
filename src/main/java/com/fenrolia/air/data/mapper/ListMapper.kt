/*
 * Converts lists item by item in both directions, keeping order, using the wrapped single-item
 * mapper.
 */
package com.fenrolia.air.data.mapper

class ListMapper<A, B> (private val baseMapper: Mapper<A, B>): Mapper<List<A>, List<B>> {

    override fun toEntity(obj: List<B>): List<A> = obj.map {
        baseMapper.toEntity(it)
    }

    override fun fromEntity(entity: List<A>): List<B> = entity.map {
        baseMapper.fromEntity(it)
    }

}
