package com.fenrolia.air.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.fenrolia.air.PlumeApplication;
import com.fenrolia.air.R;
import com.fenrolia.air.api.APIPlume;
import com.fenrolia.air.models.User;

import java.io.IOException;

/**
 * Gets the push token and keeps it as the user's device token, then posts the app config, which
 * sends it as notif_token. Started by PlumeApplication while the user has no device token, and
 * by PlumeInstanceIDService when the token changes.
 */
public class PlumeRegistrationService extends IntentService {

    public PlumeRegistrationService() {
        super("PlumeRegistrationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            String token = InstanceID.getInstance(this).getToken(
                    getString(R.string.gcm_defaultSenderId), GoogleCloudMessaging.INSTANCE_ID_SCOPE);

            PlumeApplication application = PlumeApplication.getInstance();
            User user = application.getStoredUser();
            user.deviceToken = token;
            application.setUser(user);
            application.apply();

            // The task runs from the main thread. Without an account yet it leaves the config
            // pending, and LoadingActivity posts it after sign-up.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new APIPlume.PostAppConfigTask().execute();
                }
            });
        } catch (IOException e) {
            Log.w("PlumeRegistration", "No push token", e);
        }
    }
}
