// Stand-in for Firebase Instance ID's FirebaseInstanceIdService, which the served firebase-iid no
// longer has: a plain service with the member its subclasses override. Nothing here calls
// onTokenRefresh, as the token never changes (see FirebaseInstanceId).
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
