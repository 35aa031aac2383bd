// Stand-in for GoogleCloudMessaging of Google Cloud Messaging (play-services-gcm, not served here):
// plain, only the scope name that a push token is asked for.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {

    public static final String INSTANCE_ID_SCOPE = "GCM";
}
