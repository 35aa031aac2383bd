package com.fenrolia.air.data.db.room.entity

import androidx.room.ColumnInfo

/**
 * Embedded in Location, so each field name here (countryIsoCode as countryCode) becomes a column
 * name there.
 */
data class Address(
    val cityName: String,
    val streetName: String?,
    val countryName: String,
    @ColumnInfo(name = "countryCode")
    val countryIsoCode: String,
    val locale: String
)
