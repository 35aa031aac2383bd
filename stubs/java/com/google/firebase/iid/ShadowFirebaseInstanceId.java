// Stand-in for Firebase Instance ID's server side: the served FirebaseInstanceId needs a configured
// FirebaseApp, Google Play services and Google's servers to issue a push token, and none of them exists
// here. This Robolectric shadow (registered in src/test/resources/robolectric.properties) keeps the
// served class and answers the members the app calls: one instance ID and push token per process, made
// on this machine, so that device registration (PUT user/device) can run.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.UserAgentPublisher;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Constructor;
import java.util.UUID;
import java.util.concurrent.Executor;

@Implements(FirebaseInstanceId.class)
public class ShadowFirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String id = UUID.randomUUID().toString();
    private final String token = id + ":" + UUID.randomUUID();

    @Implementation
    protected static synchronized FirebaseInstanceId getInstance() throws ReflectiveOperationException {
        if (instance == null) {
            Constructor<FirebaseInstanceId> constructor = FirebaseInstanceId.class.getDeclaredConstructor(FirebaseApp.class,
                zzao.class, Executor.class, Executor.class, Subscriber.class, UserAgentPublisher.class, HeartBeatInfo.class,
                FirebaseInstallationsApi.class);
            constructor.setAccessible(true);
            instance = constructor.newInstance(null, null, null, null, null, null, null, null);
        }
        return instance;
    }

    /**
     * The served library's own constructor (zzao is its obfuscated metadata class): no Firebase app to
     * read, the instance holds only its ID and token.
     */
    @Implementation
    protected void __constructor__(FirebaseApp app, zzao metadata, Executor executor, Executor fileExecutor,
                                   Subscriber subscriber, UserAgentPublisher publisher, HeartBeatInfo heartBeatInfo,
                                   FirebaseInstallationsApi installations) {
    }

    @Implementation
    protected Task<InstanceIdResult> getInstanceId() {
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
