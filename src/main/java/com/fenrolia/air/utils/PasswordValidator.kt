/*
 * Accepts a password only when it is non-null and at least eight characters long.
 */
package com.fenrolia.air.utils

class PasswordValidator : (String?) -> Boolean {
    override fun invoke(password: String?): Boolean {
        return password != null && password.length >= 8
    }
}
