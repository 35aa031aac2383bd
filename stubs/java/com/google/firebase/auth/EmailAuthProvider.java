// Stand-in for Firebase Authentication's e-mail and password provider (com.google.firebase:firebase-auth,
// not served here): plain, see FirebaseAuth.
package com.google.firebase.auth;

public class EmailAuthProvider {

    static final String PROVIDER_ID = "password";

    public static AuthCredential getCredential(String email, String password) {
        return new AuthCredential(PROVIDER_ID, email, password);
    }
}
