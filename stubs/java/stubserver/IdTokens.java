// Stand-in for Firebase Auth ID tokens: the sign-in stand-in signs them and the API server stand-in
// checks them. Format: <base64url(json payload)>.<base64url(HMAC-SHA256 of the first part)>, payload
// {"uid", "email", "anonymous", "exp"} (exp in epoch seconds). The key is a fixed constant: this is a
// stand-in, not security.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class IdTokens {

    private static final byte[] KEY = "stubserver-id-token-key".getBytes(StandardCharsets.UTF_8);

    private IdTokens() {
    }

    public static final class Claims {
        public final String uid;
        public final String email;
        public final boolean anonymous;
        public final long expiresAt;

        Claims(String uid, String email, boolean anonymous, long expiresAt) {
            this.uid = uid;
            this.email = email;
            this.anonymous = anonymous;
            this.expiresAt = expiresAt;
        }
    }

    public static String sign(String uid, String email, boolean anonymous, long expiresAtEpochSeconds) {
        JsonObject payload = new JsonObject();
        payload.addProperty("uid", uid);
        payload.addProperty("email", email);
        payload.addProperty("anonymous", anonymous);
        payload.addProperty("exp", expiresAtEpochSeconds);
        String body = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        return body + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(hmac(body));
    }

    /** The claims of a well-formed, correctly signed, unexpired token; null otherwise. */
    public static Claims verify(String token) {
        try {
            int dot = token.indexOf('.');
            String body = token.substring(0, dot);
            // Only this HMAC and exp are checked, unlike Firebase's verifyIdToken, which checks an
            // RS256 signature against Google's public keys and also requires the project's aud and
            // iss claims.
            if (!MessageDigest.isEqual(hmac(body), Base64.getUrlDecoder().decode(token.substring(dot + 1)))) {
                return null;
            }
            JsonObject payload = new Gson().fromJson(
                    new String(Base64.getUrlDecoder().decode(body), StandardCharsets.UTF_8), JsonObject.class);
            long expiresAt = payload.get("exp").getAsLong();
            if (expiresAt < System.currentTimeMillis() / 1000) {
                return null;
            }
            return new Claims(payload.get("uid").getAsString(),
                    payload.get("email").isJsonNull() ? null : payload.get("email").getAsString(),
                    payload.get("anonymous").getAsBoolean(), expiresAt);
        } catch (RuntimeException malformed) {
            return null;
        }
    }

    private static byte[] hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
