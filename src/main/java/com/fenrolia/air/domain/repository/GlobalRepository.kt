/*
 * Contract with a single argument-less, result-less deleteAll operation.
 */
package com.fenrolia.air.domain.repository

interface GlobalRepository {

    fun deleteAll()
}
