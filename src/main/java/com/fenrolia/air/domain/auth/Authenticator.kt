/*
 * Declares an authentication contract: sign-in with any credential, sign-up and account linking
 * only with email credentials, sign-out, password-change requests and session-state checks.
 */
package com.fenrolia.air.domain.auth

import com.fenrolia.air.domain.entity.AuthCredential

interface Authenticator {

    fun signIn(authCredential: AuthCredential)

    fun signUp(authCredential: AuthCredential.EmailAuthCredential)

    fun signOut()

    fun linkUser(authCredential: AuthCredential.EmailAuthCredential)

    fun requestPasswordChange(email: String)

    fun isAnonymous(): Boolean

    fun isSignedIn(): Boolean
}
