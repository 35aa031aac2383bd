package com.fenrolia.air.models.json;

/**
 * expires is a primitive long, so it stays 0 if never set.
 */
public class SignInResponse {
    public String value;  // The authentication token
    public long expires;  // Expiry timestamp of the token
}
