/*
 * Registration body that adds a locale to a credential, built either from a separate type, key and
 * token or by copying an existing AuthCredential.
 */
package com.fenrolia.air.model.json;

public class RegisterRequest extends AuthCredential {

    public String locale;

    public RegisterRequest(final String locale, final Type type, final String name, final String token) {
        super(type, name, token);
        this.locale = locale;
    }

    public RegisterRequest(final String locale, final AuthCredential auth) {
        super(auth);
        this.locale = locale;
    }
}
