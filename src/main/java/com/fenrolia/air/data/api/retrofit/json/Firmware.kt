/*
 * Pairs an integer firmware version number with a URL string.
 */
package com.fenrolia.air.data.api.retrofit.json

data class Firmware(
        val numeric_version: Int,
        val url: String
)
