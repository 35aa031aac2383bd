// Stand-in for Firebase Authentication's ID token result (com.google.firebase:firebase-auth, not served
// here): plain, see FirebaseAuth.
package com.google.firebase.auth;

public class GetTokenResult {

    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
