// Stand-in for Firebase Authentication's Google provider (com.google.firebase:firebase-auth, not served
// here): plain, see FirebaseAuth, which does not offer this provider.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken, accessToken);
    }
}
