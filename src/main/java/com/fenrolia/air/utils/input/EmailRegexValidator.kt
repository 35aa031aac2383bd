/*
 * Checks a nullable string against a regex compiled on first use; null fails and the whole string
 * must match.
 */
package com.fenrolia.air.utils.input

import java.util.regex.Pattern

class EmailRegexValidator(patternString: String) : (String?) -> Boolean {

    private val pattern: Pattern by lazy { Pattern.compile(patternString) }

    override operator fun invoke(email: String?): Boolean {
        return email?.let { pattern.matcher(email).matches() } ?: false
    }
}
