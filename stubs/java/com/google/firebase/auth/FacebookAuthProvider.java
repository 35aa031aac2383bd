// Stand-in for Firebase Authentication's Facebook provider (com.google.firebase:firebase-auth, not served
// here): plain, see FirebaseAuth, which does not offer this provider.
package com.google.firebase.auth;

public class FacebookAuthProvider {

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", accessToken, null);
    }
}
