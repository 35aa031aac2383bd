/*
 * Registers, refreshes and removes this installation's device record on the server. Each operation
 * waits for the session token, then sends a blocking Retrofit request on the executor. It maps the
 * HTTP status to a DeviceSyncException code and completes with null on success. buildDevice
 * gathers the record from the application, the default locale and timezone, the Firebase instance
 * token and version data; delete sends only the installation key.
 */
package com.fenrolia.air.sync;

import android.os.Build;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.fenrolia.air.Application;
import com.fenrolia.air.data.api.retrofit.json.Device;
import com.fenrolia.air.network.RestClient;
import com.fenrolia.air.network.UserService;
import com.fenrolia.air.utils.AppUtils;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import retrofit2.Response;

public class DeviceSyncManager extends SyncManager {

    /**
     * Indicates that device already exists on the server.
     */
    public static final int ERROR_DEVICE_ALREADY_EXIST = 257;

    /**
     * Indicates that device not found on the server.
     */
    public static final int ERROR_DEVICE_NOT_FOUND = 256;

    /**
     * Service built from the authenticated client; all three requests go through it.
     */
    private UserService mUserService;

    DeviceSyncManager(Executor executor, SessionManager manager) {
        super(executor, manager);
        mUserService = manager.getAuthClient().createService(UserService.class);
    }

    /**
     * Sends the same request as create(), but only 200 counts as success here. A 201 reply ends in
     * ERROR_UNKNOWN.
     */
    @Override
    public Task<Void> sync() {
        // continueWith makes the lambda's return value the task result; any exception thrown here,
        // including from getResult, fails the returned task.
        return getSessionManager().getToken().continueWith(getExecutor(), task -> {
            task.getResult(); // throws if the token request failed

            // buildDevice blocks until the Firebase token arrives; this happens on the executor
            // thread, not the caller's.
            Device device = buildDevice();
            Response<Void> response = mUserService.createOrUpdateDevice(device).execute();
            int statusCode = response.code();

            switch (statusCode) {
                case RestClient.HTTP_CODE_OK:
                    break;
                case RestClient.HTTP_CODE_BAD_AUTHENTICATION:
                    throw new DeviceSyncException("Bad authentication", ERROR_BAD_AUTHENTICATION);
                case RestClient.HTTP_CODE_NOT_FOUND:
                    throw new DeviceSyncException("Device not found", ERROR_DEVICE_NOT_FOUND);

                case RestClient.HTTP_CODE_CONFLICT:
                    throw new DeviceSyncException("Device already exist",
                            ERROR_DEVICE_ALREADY_EXIST);

                default:
                    throw new DeviceSyncException("Response code " + response.code(), ERROR_UNKNOWN);
            }

            return null;
        });
    }

    /**
     * Accepts both 200 and 201. Since there is no 404 case, a 404 reply maps to ERROR_UNKNOWN.
     */
    Task<Void> create() {
        return getSessionManager().getToken().continueWith(getExecutor(), task -> {
            task.getResult(); // throws if the token request failed

            Device device = buildDevice();
            Response<Void> response = mUserService.createOrUpdateDevice(device).execute();
            int statusCode = response.code();

            switch (statusCode) {
                case RestClient.HTTP_CODE_OK:
                case RestClient.HTTP_CODE_CREATED:
                    break;

                case RestClient.HTTP_CODE_BAD_AUTHENTICATION:
                    throw new DeviceSyncException("Bad authentication", ERROR_BAD_AUTHENTICATION);

                case RestClient.HTTP_CODE_CONFLICT:
                    throw new DeviceSyncException("Device already exist",
                            ERROR_DEVICE_ALREADY_EXIST);
                default:
                    throw new DeviceSyncException("Response code " + response.code(), ERROR_UNKNOWN);
            }

            return null;
        });
    }

    Task<Void> delete() {
        return getSessionManager().getToken().continueWith(getExecutor(), task -> {
            task.getResult(); // throws if the token request failed

            // Only the installation key identifies the device to delete, so no full record is
            // built and Firebase is not asked for a token.
            Application app = (Application) getSessionManager().getApplicationContext();
            Device device = new Device();
            device.key = app.getInstallationId();
            Response<Void> response = mUserService.deleteDevice(device).execute();
            int statusCode = response.code();
            switch (statusCode) {
                case RestClient.HTTP_CODE_OK:
                    break;

                case RestClient.HTTP_CODE_BAD_AUTHENTICATION:
                    throw new DeviceSyncException("Bad authentication", ERROR_BAD_AUTHENTICATION);

                case RestClient.HTTP_CODE_NOT_FOUND:
                    throw new DeviceSyncException("Device not found", ERROR_DEVICE_NOT_FOUND);

                default:
                    throw new DeviceSyncException("Response code " + response.code(), ERROR_UNKNOWN);
            }

            return null;
        });
    }

    /**
     * Declares the checked exceptions of Tasks.await; it is called only from the executor lambdas,
     * where any exception fails their task.
     */
    private Device buildDevice() throws ExecutionException, InterruptedException {
        Application app = (Application) getSessionManager().getApplicationContext();
        Locale locale = Locale.getDefault();
        TimeZone timezone = TimeZone.getDefault();

        // Create new device
        Device device = new Device();
        device.type = Device.Type.ANDROID;
        device.key = app.getInstallationId();
        device.password = app.getPassword();
        // Both codes are uppercased; for example, a default locale of en_US gives country "US" and
        // locale "EN".
        device.country = locale.getCountry().toUpperCase();
        device.locale = locale.getLanguage().toUpperCase();
        // Blocks until the Firebase instance id task completes; Tasks.await throws if it is called
        // on the main thread.
        device.notification_token = Tasks.await(FirebaseInstanceId.getInstance().getInstanceId())
                .getToken();
        device.timezone = timezone.getID();
        device.version = AppUtils.getVersion();
        // This is the Android OS release string; the app's own version comes from AppUtils on the
        // line above.
        device.firmware_version = Build.VERSION.RELEASE;
        return device;
    }
}
