/*
 * Input for SignUp: the email credential and whether the user accepted marketing emails.
 */
package com.fenrolia.air.domain.interactor.auth

import com.fenrolia.air.domain.entity.AuthCredential

import java.io.Serializable

data class SignUpParams(val credential: AuthCredential.EmailAuthCredential, val hasNewsletterAuthorization: Boolean) : Serializable
