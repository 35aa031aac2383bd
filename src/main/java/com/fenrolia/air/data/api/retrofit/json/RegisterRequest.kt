/*
 * Adds locale, app type and optional email to the inherited credential fields.
 */
package com.fenrolia.air.data.api.retrofit.json

/**
 * Only locale is mutable; type, key and token go to AuthCredential.
 */
class RegisterRequest(var locale: String,
                      val app: Device.AppType,
                      val email: String?,
                      type: AuthCredential.Type,
                      auth_key: String,
                      auth_token: String): AuthCredential(type, auth_key, auth_token)
