// Stand-in for Firebase Authentication's signed-in user (com.google.firebase:firebase-auth, not served
// here): plain, see FirebaseAuth. ID tokens are signed with stubserver.IdTokens for one hour.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import stubserver.IdTokens;

public class FirebaseUser {

    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final FirebaseAuth auth;
    private final String uid;
    volatile String email;
    volatile String password;

    FirebaseUser(FirebaseAuth auth, String uid, String email, String password) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    /** Firebase's own provider id, which every user has. */
    public String getProviderId() {
        return "firebase";
    }

    public boolean isAnonymous() {
        return email == null;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        long expiresAt = System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_SECONDS;
        return Tasks.forResult(new GetTokenResult(IdTokens.sign(uid, email, isAnonymous(), expiresAt)));
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.link(this, credential);
    }
}
