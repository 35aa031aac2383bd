/*
 * Lets an Int status be written as code.toHttpCode(), so 404 gives NOT_FOUND.
 */
package com.fenrolia.library.core.network

inline fun Int.toHttpCode() = HttpCode.valueOf(this)
