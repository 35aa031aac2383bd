package com.fenrolia.air.data.db.room.entity

/**
 * Embedded in Location, so each field name here becomes a column name there.
 */
data class Address(
    val cityName: String,
    val streetName: String?,
    val countryName: String,
    val countryIsoCode: String,
    val locale: String
)
