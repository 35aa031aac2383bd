/*
 * Groups log entries with a path; both properties are mutable.
 */
package com.fenrolia.air.data.api.retrofit.json

data class LogFile(
	var content: List<LogEntry>,
	var path: String
)
