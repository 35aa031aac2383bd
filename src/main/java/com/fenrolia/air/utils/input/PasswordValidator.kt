/*
 * Accepts a password only if it is non-null and at least eight characters long.
 */
package com.fenrolia.air.utils.input

class PasswordValidator : (String?) -> Boolean {

    override operator fun invoke(password: String?): Boolean {
        return password?.run { length >= MINIMUM_LENGTH } ?: false
    }

    companion object {
        const val MINIMUM_LENGTH = 8
    }
}
