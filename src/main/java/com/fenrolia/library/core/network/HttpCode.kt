/*
 * Maps a few HTTP status codes to enum constants; valueOf returns UNKNOWN, whose code is 0, for
 * any status that is not listed, such as 418.
 */
package com.fenrolia.library.core.network

@Suppress("SpellCheckingInspection")
enum class HttpCode(val code: Int) {
	// 2xx
	OK(200),
	CREATED(201),
	// 4xx
	BAD_REQUEST(400),
	UNAUTHORIZED(401),
	BAD_AUTHENTICATION(403),
	NOT_FOUND(404),
	CONFLICT(409),
	// 5xx
	INTERNAL_SERVER_ERROR(500),
	BAD_GATEWAY(502),
	UNAVAILABLE(503),
	TIMEOUT(504),
	// others
	UNKNOWN(0);

	companion object {
		fun valueOf(code: Int) = try {
			values().first { it.code == code }
		} catch (ex: NoSuchElementException) {
			UNKNOWN
		}
	}
}
