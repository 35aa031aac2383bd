/*
 * Describes one log record for upload, naming device, user, level, tag and message.
 */
package com.fenrolia.air.data.api.retrofit.json

import com.google.gson.annotations.SerializedName

data class LogEntry(
	@SerializedName("device_id") val deviceId: String,
	val date: Long,
	@SerializedName("user_id") val userId: Long,
	val level: String,
	val tag: String,
	val message: String
) {
	/**
	 * These fixed values sit outside the constructor, so equals ignores them.
	 */
	val app: String = Device.AppType.AIR_REPORT.name
	val platform: String = Device.Type.ANDROID.name
	val version: String = "3.2.00"
	
	@SerializedName("build_number")
	val buildNumber: Int = -1
}
