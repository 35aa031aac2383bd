/*
 * Serializable address value; every field has a default, so Address() builds with no arguments.
 */
package com.fenrolia.air.domain.entity

import java.io.Serializable

data class Address(
    val cityName: String = "-",
    val streetName: String? = null,
    val countryName: String = "",
    val countryIsoCode: String ="",
    val locale: String = ""
): Serializable
