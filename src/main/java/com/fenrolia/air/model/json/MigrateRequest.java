/*
 * Request body that adds a user id and a device key to a credential. The constructor's name
 * argument becomes the credential's auth_key.
 */
package com.fenrolia.air.model.json;

public class MigrateRequest extends AuthCredential {
    
    public final long user_id;
    
    public final String device_key;
    
    public MigrateRequest(final long id, final String key, final Type type, final String name, final String token) {
        super(type, name, token);
        this.user_id = id;
        this.device_key = key;
    }
}
