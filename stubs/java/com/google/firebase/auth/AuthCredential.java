// Stand-in for Firebase Authentication's sign-in credential (com.google.firebase:firebase-auth, not served
// here): plain, see FirebaseAuth. Made by EmailAuthProvider, GoogleAuthProvider and FacebookAuthProvider.
package com.google.firebase.auth;

public class AuthCredential {

    final String provider;
    final String identifier;
    final String secret;

    AuthCredential(String provider, String identifier, String secret) {
        this.provider = provider;
        this.identifier = identifier;
        this.secret = secret;
    }
}
