/*
 * Carries a single timezone name as a plain string, with no default.
 */
package com.fenrolia.air.data.api.retrofit.json

data class DataTimezone(val timezone:String)
