// Stand-in for GcmListenerService of Google Cloud Messaging (play-services-gcm, a push service that
// was shut down and is not served here): plain, with only the members the app calls. No message
// ever arrives; onMessageReceived is the hook a subclass overrides.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
