// Stand-in for InstanceIDListenerService of Google's Instance ID (play-services-iid, not served
// here): plain, with only the members the app calls. The token never changes, so onTokenRefresh is
// only the hook a subclass overrides.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class InstanceIDListenerService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
