/*
 * Runs the Play in-app update flow and reports its progress as a Stream of UpdateStatus. On
 * subscribe, startUpdate's stream posts Idle and installs a listener on EmptyActivityHandler. When
 * that handler supplies an Activity, the stream fetches update info and, if an update is
 * available, launches an immediate or flexible flow whose install-state events become statuses.
 * isUpdateAvailable and completeUpdate wait through await on the main context until their Play
 * task finishes. Ending the stream clears the handler listener and unregisters the install
 * listener.
 */
package com.fenrolia.air.device.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.fenrolia.air.device.EmptyActivityHandler
import com.fenrolia.air.domain.functional.AwaitContext
import com.fenrolia.air.domain.functional.Stream
import com.fenrolia.air.domain.functional.StreamEmitter
import com.fenrolia.air.domain.functional.await
import com.fenrolia.air.domain.manager.UpdateManager

class PlayStoreUpdateManager(private val context: Context,
                             private val activityHandler: EmptyActivityHandler) : UpdateManager {

    /**
     * This one instance must be used both to register and to unregister the install listener, and
     * also for starting the flow and for completeUpdate.
     */
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    override val isUpdateAvailable: Boolean
        get() {
            // A fresh AppUpdateManager is created here instead of using the field. The result is
            // true only for UPDATE_AVAILABLE, and any other availability value gives false.
            return await(AwaitContext.MAIN) { continuation ->
                val task = AppUpdateManagerFactory.create(context).appUpdateInfo

                task.addOnCompleteListener { value ->
                    when (value.isSuccessful) {
                        true -> {
                            val update = value.result
                            continuation.success(update.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
                        }

                        // A failed task is expected to carry an exception, which is handed to the
                        // continuation.
                        false -> continuation.failure(value.exception!!)
                    }
                }
            }
        }

    override fun startUpdate(forced: Boolean): Stream<UpdateManager.UpdateStatus> {
        return object : Stream<UpdateManager.UpdateStatus> {
            /**
             * This stays null until onSubscribe, so install events that arrive before then are
             * dropped by the safe call.
             */
            private var emitter: StreamEmitter<in UpdateManager.UpdateStatus>? = null

            /**
             * Maps each Play install status to a stream status. Any status not listed, such as
             * UNKNOWN, is reported as Unavailable.
             */
            private val listener = InstallStateUpdatedListener { state ->
                val status: UpdateManager.UpdateStatus = when (state.installStatus()) {
                    InstallStatus.DOWNLOADING,
                    InstallStatus.INSTALLING,
                    InstallStatus.PENDING ->
                        UpdateManager.UpdateStatus.Loading

                    InstallStatus.DOWNLOADED ->
                        UpdateManager.UpdateStatus.Downloaded

                    InstallStatus.INSTALLED ->
                        UpdateManager.UpdateStatus.Completed

                    InstallStatus.FAILED ->
                        UpdateManager.UpdateStatus.Failed

                    InstallStatus.CANCELED ->
                        UpdateManager.UpdateStatus.Canceled

                    else ->
                        UpdateManager.UpdateStatus.Unavailable
                }

                Log.d("UPDATE", "Listener received ${state.installStatus()} [${state.installErrorCode()}] for ${state.packageName()}")
                emitter?.post(status)
            }

            override fun onSubscribe(emitter: StreamEmitter<in UpdateManager.UpdateStatus>) {
                this.emitter = emitter
                emitter.post(UpdateManager.UpdateStatus.Idle)

                // The handler holds a single listener slot, so subscribing again replaces the
                // previous flow's listener.
                activityHandler.listener = object : EmptyActivityHandler.ActivityResultListener {
                    override fun getRequestCode(): Int {
                        // This code is passed to startUpdateFlowForResult, so the handler can
                        // route the flow's result back to this listener.
                        return RC_PLAY_STORE_UPDATE
                    }

                    override fun onActivity(activity: Activity) {
                        val task = appUpdateManager.appUpdateInfo

                        task.addOnCompleteListener {
                            if (it.isSuccessful && it.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                                // When forced, IMMEDIATE blocks the app until the update is done.
                                // Otherwise FLEXIBLE downloads in the background.
                                val type = if (forced) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
                                Log.d("UPDATE", "Lauching update with $type type")
                                // The listener is registered before the flow starts, so the
                                // earliest install states are caught.
                                appUpdateManager.registerListener(listener)
                                appUpdateManager.startUpdateFlowForResult(it.result, type, activity, getRequestCode())
                            } else {
                                Log.d("UPDATE", "Update unavailable")
                                emitter.post(UpdateManager.UpdateStatus.Unavailable)
                                // With nothing to install, the host activity is closed and the
                                // handler slot is cleared.
                                activity.finish()
                                activityHandler.listener = null
                            }
                        }
                    }

                    override fun onResult(intent: Intent?) {
                        // Any result maps to Completed, whatever the intent contains.
                        emitter.post(UpdateManager.UpdateStatus.Completed)
                    }

                    // The error code is not inspected, and every error reports Unavailable.
                    override fun onError(code: Int) {
                        emitter.post(UpdateManager.UpdateStatus.Unavailable)
                    }
                }
            }

            /**
             * Runs when the stream ends, detaching both the activity callback and the install
             * listener.
             */
            override fun onTerminated() {
                activityHandler.listener = null
                appUpdateManager.unregisterListener(listener)
            }
        }
    }

    /**
     * Asks Play to install an already downloaded update. The result is true on success, and
     * otherwise the task's exception goes to the continuation.
     */
    override fun completeUpdate(): Boolean {
        return await(AwaitContext.MAIN) { continuation ->
            appUpdateManager.completeUpdate().addOnCompleteListener { task ->
                when (task.isSuccessful) {
                    true -> continuation.success(true)
                    false -> continuation.failure(task.exception!!)
                }
            }
        }
    }

    companion object {
        /**
         * Shared with EmptyActivityHandler through getRequestCode to match activity results.
         */
        const val RC_PLAY_STORE_UPDATE = 4000
    }
}
