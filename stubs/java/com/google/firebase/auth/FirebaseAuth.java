// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, a sign-in service not served
// here): plain, with only the members the app calls. Accounts live in memory for the process: e-mail
// sign-up and sign-in, anonymous sign-in, linking an anonymous user to an e-mail and password, and
// password-reset requests, which are recorded per e-mail. ID tokens are signed with stubserver.IdTokens so
// that the stand-in API server accepts them. Failures carry Firebase's error codes.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps accounts in process memory and returns tasks that are already complete, unlike Firebase,
 * which completes them after a server call; failures are plain FirebaseAuthException carrying the
 * code, not the SDK's subclasses.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private final Map<String, Integer> passwordResetRequests = new HashMap<>();
    private FirebaseUser currentUser;

    /**
     * Needs no initialized FirebaseApp, unlike Firebase, where this call throws when there is no
     * default app.
     */
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        FirebaseAuthException refused = checkNewEmailAccount(email, password);
        if (refused != null) {
            return Tasks.forException(refused);
        }
        FirebaseUser user = new FirebaseUser(this, UUID.randomUUID().toString(), email, password);
        usersByEmail.put(email, user);
        return signedIn(user);
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        return signedIn(new FirebaseUser(this, UUID.randomUUID().toString(), null, null));
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (!EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED",
                    "The " + credential.provider + " sign-in provider is not enabled."));
        }
        FirebaseUser user = usersByEmail.get(credential.identifier);
        if (user == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier."));
        }
        if (!user.password.equals(credential.secret)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                    "The password is invalid."));
        }
        return signedIn(user);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signInWithCredential(EmailAuthProvider.getCredential(email, password));
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!usersByEmail.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier."));
        }
        // Only counts the request and sends no e-mail, unlike Firebase.
        passwordResetRequests.merge(email, 1, Integer::sum);
        return Tasks.forResult(null);
    }

    /** Stand-in only: how many password-reset e-mails were requested for this address. */
    public synchronized int getPasswordResetRequestCount(String email) {
        return passwordResetRequests.getOrDefault(email, 0);
    }

    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        if (!EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED",
                    "The " + credential.provider + " sign-in provider is not enabled."));
        }
        FirebaseAuthException refused = checkNewEmailAccount(credential.identifier, credential.secret);
        if (refused != null) {
            return Tasks.forException(refused);
        }
        user.email = credential.identifier;
        user.password = credential.secret;
        usersByEmail.put(user.email, user);
        return Tasks.forResult(new AuthResult(user));
    }

    /**
     * The e-mail's format is not checked, unlike Firebase, which rejects a malformed address with
     * ERROR_INVALID_EMAIL.
     */
    private FirebaseAuthException checkNewEmailAccount(String email, String password) {
        if (usersByEmail.containsKey(email)) {
            return new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account.");
        }
        if (password.length() < 6) {
            return new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more.");
        }
        return null;
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }
}
