/*
 * Versioned holder for the raw NO2 model bytes.
 */
package com.fenrolia.air.domain.entity

class NO2Models(
    override var version: Long,
    var modelNO2: ByteArray
) : Versioning
