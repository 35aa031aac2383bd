/*
 * Holds a password field and a confirmation field, each checked by PasswordValidator. The
 * confirmation also takes the password's data as a source and is valid only when it equals the
 * current password value.
 */
package com.fenrolia.air.onboarding.register

import com.fenrolia.air.utils.input.Field
import com.fenrolia.air.utils.input.Form
import com.fenrolia.air.utils.input.PasswordValidator

class PasswordForm : Form() {
    val password = Field(PasswordValidator())
    val passwordConfirmation = Field(PasswordValidator())

    init {
        addField(password)
        addField(passwordConfirmation)
        passwordConfirmation.addSource(password.data)
        passwordConfirmation.addValidator { it == password.data.value }
    }
}
