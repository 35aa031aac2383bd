/*
 * Converts a Play services Credential to the app's email credential type.
 */
@file:JvmName("GoogleEmailCredentialsManagerKt")

package com.fenrolia.air.device.credentials

import com.google.android.gms.auth.api.credentials.Credential
import com.fenrolia.air.domain.entity.AuthCredential

/**
 * The id becomes the email, and a null password becomes empty.
 */
fun Credential.toEmailAuthCredential(): AuthCredential.EmailAuthCredential {
    return AuthCredential.EmailAuthCredential(id, password ?: "")
}
