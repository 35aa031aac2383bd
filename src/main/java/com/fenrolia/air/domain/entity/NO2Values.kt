/*
 * Versioned holder of the mics and temperature float arrays.
 */
package com.fenrolia.air.domain.entity

class NO2Values(
    override var version: Long,
    var mics: FloatArray,
    var temperature: FloatArray
) : Versioning
