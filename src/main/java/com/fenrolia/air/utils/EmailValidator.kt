/*
 * Matches against Android's EMAIL_ADDRESS pattern, and null returns false without matching.
 */
package com.fenrolia.air.utils

import android.util.Patterns

class EmailValidator : (String?) -> Boolean {
  override fun invoke(email: String?): Boolean = email != null &&
      Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
