/*
 * Review entry for an app and device type; like is optional.
 */
package com.fenrolia.air.data.api.retrofit.json

import java.util.Date

data class ReviewBody(val app: Device.AppType, val type: Device.Type, val version: String, val date: Date, val like: Boolean?)
