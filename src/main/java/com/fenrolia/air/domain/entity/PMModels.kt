/*
 * Versioned holder of the PM10 and PM2.5 model bytes.
 */
package com.fenrolia.air.domain.entity

class PMModels(
    override var version: Long,
    var modelPM10: ByteArray,
    var modelPM25: ByteArray
) : Versioning
