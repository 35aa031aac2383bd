/*
 * Connects the Play services credentials API to the app's EmailCredentialsManager so the app can
 * pick an email hint, save an email and password, and read a saved one. Each method builds a
 * request on credentialsClient and completes the continuation that await(AwaitContext.MAIN) hands
 * its block. When the API needs a system screen, the method places an ActivityResultListener on
 * the shared activityHandler. That listener's onActivity starts the screen with its request code,
 * and its onResult or onError ends the continuation. Returned credentials are converted by
 * toEmailAuthCredential.
 */
package com.fenrolia.air.device.credentials

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.fenrolia.air.device.EmptyActivityHandler
import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.domain.functional.AwaitContext
import com.fenrolia.air.domain.functional.await
import com.fenrolia.air.domain.manager.EmailCredentialsManager

class GoogleEmailCredentialsManager(
    private val credentialsClient: CredentialsClient,
    private val activityHandler: EmptyActivityHandler
) : EmailCredentialsManager {

    /**
     * Each flow has its own request code: read is 2000, hint is 2001 and store is 2002. Each
     * listener returns its own code from getRequestCode, so the code passed to the started screen
     * tells the flows apart.
     */
    companion object {
        const val RC_READ_CREDENTIALS = 2000
        const val RC_HINT_REQUEST = 2001
        const val RC_STORE_CREDENTIALS = 2002
    }

    /**
     * Shows the email picker with a cancel button and returns the chosen account. If the picked
     * credential has no password, the result's password is empty.
     */
    override fun requestHint(): AuthCredential.EmailAuthCredential {
        return await(AwaitContext.MAIN) { continuation ->
            try {
                val hintPickerConfig = CredentialPickerConfig.Builder()
                    .setShowCancelButton(true)
                    .build()

                val hintRequest = HintRequest.Builder()
                    .setHintPickerConfig(hintPickerConfig)
                    .setEmailAddressIdentifierSupported(true)
                    .build()

                val intent = credentialsClient.getHintPickerIntent(hintRequest)

                // Each flow assigns activityHandler.listener, so starting another flow replaces
                // the listener of one still pending.
                activityHandler.listener = object : EmptyActivityHandler.ActivityResultListener {
                    override fun onActivity(activity: Activity) {
                        // The hint picker arrives as an IntentSender, so it is launched with
                        // startIntentSenderForResult. No fill-in intent, flags or options are
                        // passed.
                        activity.startIntentSenderForResult(intent.intentSender, getRequestCode(), null, 0, 0, 0, Bundle())
                    }

                    override fun onResult(intent: Intent?) {
                        if (intent != null) {
                            // The picked account comes back as a Credential parcel under
                            // Credential.EXTRA_KEY.
                            val credential: Credential = intent.getParcelableExtra(Credential.EXTRA_KEY)
                            continuation.success(credential.toEmailAuthCredential())
                        } else {
                            // A missing result intent fails the call instead of returning an empty
                            // email.
                            continuation.failure(Exception("intent == null"))
                        }
                    }

                    override fun onError(code: Int) {
                        // The error code survives only inside the exception message.
                        continuation.failure(Exception("code: $code"))
                    }

                    override fun getRequestCode(): Int = RC_HINT_REQUEST
                }
            } catch (e: IntentSender.SendIntentException) {
                continuation.failure(e)
            }
        }
    }

    /**
     * Saves the email and password. The call finishes when the save task completes or, if the user
     * must confirm the save, when that prompt ends.
     */
    override fun storeCredential(credential: AuthCredential.EmailAuthCredential) {
        return await(AwaitContext.MAIN) { continuation ->
            val credentialToSave = Credential.Builder(credential.email)
                .setPassword(credential.password)
                .build()

            val saveTask = credentialsClient.save(credentialToSave)

            saveTask.addOnCompleteListener(object : OnCompleteListener<Void> {
                override fun onComplete(task: Task<Void>) {
                    // A ResolvableApiException means the user must confirm the save in a system
                    // dialog, which is started from an activity.
                    if (task.exception is ResolvableApiException) {
                        try {
                            activityHandler.listener = object : EmptyActivityHandler.ActivityResultListener {
                                override fun onActivity(activity: Activity) {
                                    (task.exception as ResolvableApiException).startResolutionForResult(activity, getRequestCode())
                                }

                                // The prompt's outcome is not checked here: onResult and onError
                                // both finish with Unit.
                                override fun onResult(intent: Intent?) {
                                    continuation.success(Unit)
                                }

                                override fun onError(code: Int) {
                                    continuation.success(Unit)
                                }

                                override fun getRequestCode(): Int = RC_STORE_CREDENTIALS
                            }
                        } catch (e: IntentSender.SendIntentException) {
                            continuation.failure(e)
                        }
                        // This return keeps the success call below from completing the
                        // continuation before the prompt's outcome arrives.
                        return
                    }

                    // Reached on a successful save and on any failure that is not resolvable, so
                    // those failures are not passed to the caller.
                    continuation.success(Unit)
                }
            })
        }
    }

    /**
     * Reads a saved password credential. A credential the API returns directly is mapped at once.
     * Otherwise the account chooser is shown.
     */
    override fun getStoredCredential(): AuthCredential.EmailAuthCredential {
        return await(AwaitContext.MAIN) { continuation ->
            val credentialRequest = CredentialRequest.Builder().setPasswordLoginSupported(true).build()
            val credentialRequestResponseTask = credentialsClient.request(credentialRequest)

            credentialRequestResponseTask
                .addOnSuccessListener(object : OnSuccessListener<CredentialRequestResponse> {
                    override fun onSuccess(credentialRequestResponse: CredentialRequestResponse) {
                        continuation.success(credentialRequestResponse.credential.toEmailAuthCredential())
                    }
                })
                .addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(e: Exception) {
                        val resolvable = e as? ResolvableApiException
                        // Only a ResolvableApiException with RESOLUTION_REQUIRED opens the
                        // chooser. Any other failure goes to the caller unchanged.
                        if (resolvable != null && resolvable.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                            activityHandler.listener =
                                object : EmptyActivityHandler.ActivityResultListener {
                                    override fun onActivity(activity: Activity) {
                                        resolvable.startResolutionForResult(activity, getRequestCode())
                                    }

                                    override fun onResult(intent: Intent?) {
                                        if (intent != null) {
                                            val credential: Credential = intent.getParcelableExtra(Credential.EXTRA_KEY)
                                            continuation.success(credential.toEmailAuthCredential())
                                        } else {
                                            continuation.failure(Exception("intent == null"))
                                        }
                                    }

                                    override fun onError(code: Int) {
                                        continuation.failure(Exception("code: $code"))
                                    }

                                    override fun getRequestCode(): Int = RC_READ_CREDENTIALS
                                }
                        } else {
                            continuation.failure(e)
                        }
                    }
                })
        }
    }
}
