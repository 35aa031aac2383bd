/*
 * Pairs a device key with a list of numeric priorities.
 */
package com.fenrolia.air.data.api.retrofit.json

data class LocationList(
    val device_key: String,
    val priorities: List<Long>
)
