/*
 * Groups the login email and password fields and registers both with the base Form. The email
 * field is checked by the injected regex validator and the password field by a PasswordValidator.
 * credential reads both values into an EmailAuthCredential, and applyCredential writes a
 * credential back into the fields.
 */
package com.fenrolia.air.onboarding.login

import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.utils.input.EmailRegexValidator
import com.fenrolia.air.utils.input.Field
import com.fenrolia.air.utils.input.Form
import com.fenrolia.air.utils.input.PasswordValidator

class LoginForm(
    emailRegexValidator: EmailRegexValidator
) : Form() {

    val email = Field<String>(emailRegexValidator)
    val password = Field<String>(PasswordValidator())

    init {
        addField(email)
        addField(password)
    }

    val credential: AuthCredential.EmailAuthCredential
        get() = AuthCredential.EmailAuthCredential(email.data.value!!, password.data.value!!)

    fun applyCredential(credential: AuthCredential.EmailAuthCredential) {
        email.data.value = credential.email
        password.data.value = credential.password
    }
}
