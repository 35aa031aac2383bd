/*
 * Privacy policy record tied to an app type; every field may be null.
 */
package com.fenrolia.air.data.api.retrofit.json

import java.util.Date

data class PrivacyPolicy(val app: Device.AppType?, val version: Int?, val validation_date: Date?)
