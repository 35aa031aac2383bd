/*
 * Groups a list of measures, a list of map elements and a nullable image string.
 */
package com.fenrolia.air.data.api.retrofit.json

data class FeedData(
    val measures: List<Measure>,
    val elements: List<MapElement>,
    val image: String?
)
