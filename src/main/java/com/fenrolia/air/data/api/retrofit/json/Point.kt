package com.fenrolia.air.data.api.retrofit.json

/**
 * A position sent or received as a latitude and longitude pair; requests such as
 * LocationAddRequest extend it with their own fields.
 */
open class Point(
    val latitude: Double,
    val longitude: Double
)
