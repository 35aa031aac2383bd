/*
 * One page of positions with a more flag, total count and nullable offset.
 */
package com.fenrolia.air.data.api.retrofit.json

data class PositionsResponse(val positions: List<Position>, val more: Boolean, val total: Int, val offset: Int?)
