/*
 * Holds one user's id, email, names and debug flag, all mutable.
 */
package com.fenrolia.air.domain.entity

data class User(
  var id: Long,
  var email: String,
  var firstname: String,
  var lastname: String,
  var debug: Boolean
)
