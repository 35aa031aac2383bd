/*
 * Holds a firmware version number with an optional download URL.
 */
package com.fenrolia.air.domain.entity

data class Firmware(var version: Long, var downloadUrl: String? = null)
