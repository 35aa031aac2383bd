// Stand-in for InstanceID of Google's Instance ID (play-services-iid, not served here), whose real
// client needs Google Play services and Google's servers for a push token: plain, one push token
// per process and sender, made on this machine.
package com.google.android.gms.iid;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class InstanceID {

    private static final InstanceID INSTANCE = new InstanceID();

    private final String id = UUID.randomUUID().toString();
    private final Map<String, String> tokens = new HashMap<>();

    public static InstanceID getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized String getToken(String authorizedEntity, String scope) throws IOException {
        String key = authorizedEntity + "/" + scope;
        if (!tokens.containsKey(key)) {
            tokens.put(key, id + ":" + UUID.randomUUID());
        }
        return tokens.get(key);
    }
}
