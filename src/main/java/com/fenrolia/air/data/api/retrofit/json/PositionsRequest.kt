/*
 * Groups a batch of position samples under a single device key.
 */
package com.fenrolia.air.data.api.retrofit.json

data class PositionsRequest(val device_key: String, val positions: List<Position>)
