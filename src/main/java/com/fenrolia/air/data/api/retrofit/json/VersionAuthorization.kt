/*
 * Wraps a single non-null success flag, so equality compares only that flag.
 */
package com.fenrolia.air.data.api.retrofit.json

data class VersionAuthorization(val success: Boolean)
