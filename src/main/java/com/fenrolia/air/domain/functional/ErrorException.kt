/*
 * Carries an Error; the message reads like "GENERIC_NOT_FOUND {detail}", keeping the braces even
 * when the message is empty.
 */
package com.fenrolia.air.domain.functional

class ErrorException(val error: Error, message: String = "", cause: Throwable? = null): Exception(error.name + " {" + message + "}", cause)
