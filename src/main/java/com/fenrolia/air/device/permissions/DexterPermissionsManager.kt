/*
 * Checks and requests runtime permissions, mapping each domain permission to an Android one. A
 * request runs through await on the main context: it sets a listener on the activity handler, and
 * once that supplies an activity, Dexter asks for the permissions. Its result or error resolves
 * the continuation and then finishes the handler. The caller gets the Boolean carried by the
 * continuation, or its failure.
 */
package com.fenrolia.air.device.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.fenrolia.air.device.EmptyActivityHandler
import com.fenrolia.air.domain.functional.AwaitContext
import com.fenrolia.air.domain.functional.AwaitContinuation
import com.fenrolia.air.domain.functional.await
import com.fenrolia.air.domain.manager.PermissionsManager

class DexterPermissionsManager(context: Context, internal val activityHandler: EmptyActivityHandler): PermissionsManager  {
    private val context: Context = context

    /**
     * The when is exhaustive over Permission, so a new enum value needs a new mapping here; GPS
     * maps to fine location.
     */
    private fun getAndroidPermission(permission: PermissionsManager.Permission): String {
        return when (permission) {
            PermissionsManager.Permission.GPS -> Manifest.permission.ACCESS_FINE_LOCATION
        }
    }

    override fun requestPermission(permission: PermissionsManager.Permission): Boolean {
        return askPermissions(getAndroidPermission(permission))
    }

    /**
     * Only reads the current grant state; it never shows a prompt or touches the activity handler.
     */
    override fun hasPermission(permission: PermissionsManager.Permission): Boolean {
        val result = ActivityCompat.checkSelfPermission(context, getAndroidPermission(permission))

        return (result == PackageManager.PERMISSION_GRANTED)
    }

    private fun askPermissions(
            vararg permissions: String
    ): Boolean = await(AwaitContext.MAIN) { continuation: AwaitContinuation<Boolean> ->
        activityHandler.listener = EmptyActivityHandler.ActivityListener { activity ->
            Dexter.withActivity(activity)
                    .withPermissions(*permissions)
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                            // Always continues the request without showing any rationale to the
                            // user.
                            token?.continuePermissionRequest()
                        }
                        override fun onPermissionsChecked(response: MultiplePermissionsReport?) {
                            // Order matters: a null report gives false, then any permanently
                            // denied permission fails with PermissionPermanentlyDeniedException
                            // even if others were granted, else the result is whether all were
                            // granted.
                            when {
                                response == null -> {
                                    continuation.success(false)
                                }
                                null !== response.deniedPermissionResponses?.find {
                                    it.isPermanentlyDenied
                                } -> {
                                    continuation.failure(PermissionsManager.PermissionPermanentlyDeniedException())
                                }
                                else -> {
                                    continuation.success(response.areAllPermissionsGranted())
                                }
                            }

                            // Runs after whichever branch resolved the continuation, so the
                            // handler is finished in each outcome.
                            activityHandler.finish()
                        }
                    })
                    .withErrorListener(object: PermissionRequestErrorListener {
                        override fun onError(error: DexterError) {
                            // Resolves the same continuation with a failure wrapping the error's
                            // text, then finishes the handler as the listener path does.
                            continuation.failure(Exception("Dexter error: $error"))
                            activityHandler.finish()
                        }
                    })
                    .check()
        }
    }
}
