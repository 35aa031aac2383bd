/*
 * Sign-in credentials; each nested class carries one provider's tokens, an email and password, or
 * nothing.
 */
package com.fenrolia.air.domain.entity

import java.io.Serializable

interface AuthCredential {
    /**
     * This is the only credential here that is Serializable.
     */
    class EmailAuthCredential(
        val email: String,
        val password: String
    ) : AuthCredential, Serializable

    class FacebookAuthCredential(val accessToken: String) : AuthCredential
    class GoogleAuthCredential(val idToken: String, val accessToken: String) : AuthCredential
    class AnonymousAuthCredential: AuthCredential
}
