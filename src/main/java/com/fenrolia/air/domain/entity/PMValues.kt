/*
 * Versioned holder of the gaussianParams float array.
 */
package com.fenrolia.air.domain.entity

class PMValues(
    override var version: Long,
    var gaussianParams: FloatArray
) : Versioning
