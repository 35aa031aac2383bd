/*
 * One timestamped float reading, labelled by a free-form type string.
 */
package com.fenrolia.air.domain.entity

import java.util.Date

data class SensorData(
        var id: Long,
        var date: Date,
        var type: String,
        var value: Float
)
