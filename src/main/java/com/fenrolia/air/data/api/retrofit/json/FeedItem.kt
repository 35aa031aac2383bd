/*
 * Describes one feed entry by id, type string, two dates and a timezone name, with an optional
 * ItemData payload.
 */
package com.fenrolia.air.data.api.retrofit.json

import java.util.Date

data class FeedItem(
    val id: Long,
    val type: String,
    val date: Date,
    val timezone: String, // Timezone name, ie. 'Europe/Paris'
    val updated_at:Date,
    val data: ItemData?
)
