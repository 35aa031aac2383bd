/*
 * Registration email form in which email is the only field registered through addField, while
 * newsletterAuthorization is a Boolean field kept beside it.
 */
package com.fenrolia.air.onboarding.register

import com.fenrolia.air.utils.input.EmailRegexValidator
import com.fenrolia.air.utils.input.Field
import com.fenrolia.air.utils.input.Form

class RegisterEmailForm(emailValidator: EmailRegexValidator): Form() {

  val email = Field(emailValidator)
  val newsletterAuthorization = Field<Boolean>()

  init {
    addField(email)
  }
}
