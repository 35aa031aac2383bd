/*
 * Turns each incoming push message into a notification that reopens the app at its splash screen
 * with a request to reset the zone. onCreate looks up the NotificationManager that
 * onMessageReceived later uses, so it has to run first, and the service lifecycle ensures that it
 * does.
 */
package com.fenrolia.air.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.gcm.GcmListenerService;
import com.fenrolia.air.R;
import com.fenrolia.air.activities.SplashscreenActivity;

public class PlumeGcmListenerService extends GcmListenerService {

    NotificationManager mNotificationManager = null;
    /**
     * Because the id is fixed, each new message replaces the previous notification instead of
     * stacking beside it.
     */
    private static final int NOTIFICATION_ID = 476984;

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // If the payload has no "message" key, the notification shows no text.
        String message = data.getString("message");
        // Intent for starting the splash screen
        Intent intent = new Intent(this, SplashscreenActivity.class);
        // Force zone reset on this notification
        intent.putExtra(SplashscreenActivity.EXTRA_RESET_ZONE, true);
        // Clears any existing task so the splash screen starts fresh rather than on top of older
        // activities.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // FLAG_UPDATE_CURRENT with the fixed request code 0 makes the single pending intent take
        // on this intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Use NotificationCompat.Builder to set up our notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.logo_plume)
                .setContentTitle(getText(R.string.app_name))
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Send notification
        mNotificationManager.notify(NOTIFICATION_ID, builder.build());
    }

}
