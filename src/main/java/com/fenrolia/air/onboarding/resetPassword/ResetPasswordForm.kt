/*
 * Holds one email field, checked by the given email validator and registered with the base form.
 */
package com.fenrolia.air.onboarding.resetPassword

import com.fenrolia.air.utils.input.EmailRegexValidator
import com.fenrolia.air.utils.input.Field
import com.fenrolia.air.utils.input.Form

class ResetPasswordForm(validator: EmailRegexValidator) : Form() {
    val email = Field<String>(validator)

    init {
        addField(email)
    }
}
