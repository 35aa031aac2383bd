package com.fenrolia.air.models.json;

/**
 * Either nested object stays null if never set, so check before reading the token.
 */
public class SignUpResponse {

    public User user;
    public Token token;

    public static class User {
        public String id;
        public String locale;
    }

    public static class Token {
        public String value;  // The authentication token
        public long expires;  // Expiry timestamp of the token
    }

}
