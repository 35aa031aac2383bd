/*
 * JSON model of a sign-in credential, holding the provider type, a key and a token.
 */
package com.fenrolia.air.data.api.retrofit.json

import com.google.gson.annotations.SerializedName

open class AuthCredential(
        val auth_type: AuthCredential.Type,
        val auth_key: String,
        val auth_token: String
) {
    /**
     * Gson writes and reads each provider as its uppercase name.
     */
    enum class Type {
        @SerializedName("FIREBASE")
        FIREBASE,

        @SerializedName("GOOGLE")
        GOOGLE,

        @SerializedName("FACEBOOK")
        FACEBOOK,

        @SerializedName("TWITTER")
        TWITTER
    }
}
