/*
 * Immutable credential body holding an auth type, a key and a token, which Gson serializes under
 * the snake_case field names. Each enum constant has an explicit serialized name, so the wire
 * value does not depend on the constant's Java name.
 */
package com.fenrolia.air.model.json;

import com.google.gson.annotations.SerializedName;

public class AuthCredential extends Object {

    public enum Type {
        @SerializedName("FIREBASE") FIREBASE,
        @SerializedName("GOOGLE") GOOGLE,
        @SerializedName("FACEBOOK") FACEBOOK,
        @SerializedName("TWITTER") TWITTER
    }
    
    public final Type auth_type;
    
    public final String auth_key;
    
    public final String auth_token;

    /**
     * Package-private copy constructor that copies all three fields; RegisterRequest uses it to
     * wrap an existing credential.
     */
    AuthCredential(final AuthCredential credential) {
        this(credential.auth_type, credential.auth_key, credential.auth_token);
    }
    
    public AuthCredential(final Type type, final String key, final String token) {
        this.auth_type = type;
        this.auth_key = key;
        this.auth_token = token;
    }
}
