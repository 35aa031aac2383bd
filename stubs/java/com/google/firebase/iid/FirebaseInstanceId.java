// Stand-in for Firebase Instance ID (firebase-iid): the served client needs Google Play services
// and Google's servers to issue a push token, and neither exists here. This class takes the place
// of the served one (its compiled class replaces the library's in the build) with the members the
// app calls: one instance ID and push token per process, made on this machine, so that device
// registration (PUT user/device) can run.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String id = UUID.randomUUID().toString();
    private final String token = id + ":" + UUID.randomUUID();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
