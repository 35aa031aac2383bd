// Stand-in for Firebase Authentication's sign-in result (com.google.firebase:firebase-auth, not served
// here): plain, see FirebaseAuth.
package com.google.firebase.auth;

public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }

    /** The provider of the sign-in: e-mail and password, or none for an anonymous user. */
    public AdditionalUserInfo getAdditionalUserInfo() {
        return new AdditionalUserInfo(user.isAnonymous() ? null : EmailAuthProvider.PROVIDER_ID);
    }
}
