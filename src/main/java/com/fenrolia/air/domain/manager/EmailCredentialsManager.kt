/*
 * Contract for getting an email credential hint, storing a credential and reading the stored one
 * back. Each returns a non-null credential.
 */
package com.fenrolia.air.domain.manager

import com.fenrolia.air.domain.entity.AuthCredential

interface EmailCredentialsManager {

    fun requestHint(): AuthCredential.EmailAuthCredential

    fun storeCredential(credential: AuthCredential.EmailAuthCredential)

    fun getStoredCredential(): AuthCredential.EmailAuthCredential
}
