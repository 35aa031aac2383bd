/*
 * Runs one pending activity request at a time through EmptyActivity. Assigning a listener starts a
 * new helper, and when it is created the listener receives it through onActivity to launch a
 * screen for a result. That result comes back through onActivityResult, goes to onResult or
 * onError and then finishes the helper. Destroying the current helper clears the listener.
 * openSettings wraps this in await on the main context, so it returns once the settings screen
 * does.
 */
package com.fenrolia.air.device

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenrolia.air.domain.functional.AwaitContext
import com.fenrolia.air.domain.functional.await

class EmptyActivityHandler(
    private val context: Context
) {

    /**
     * The helper now shown, set on creation and cleared when that same instance is destroyed or
     * its listener is replaced.
     */
    private var activity: EmptyActivity? = null

    var listener: ActivityListener? = null
        set(value) {
            // A pending result listener being replaced by another one is cancelled; one whose
            // activity is finishing has had its result already
            if (field != null && value != null && activity?.isFinishing != true) {
                (field as? ActivityResultListener)?.onError(Activity.RESULT_CANCELED)
                activity?.finish()
                activity = null
            }
            field = value
            if (field != null) {
                startActivity()
            }
        }

    private fun startActivity() {
        val intent = Intent(context, EmptyActivity::class.java)
        // Starting an activity from a non-activity context such as the Application needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (context is Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun onActivityCreated(activity: EmptyActivity) {
        this.activity = activity
        listener?.onActivity(activity)
    }

    fun onActivityDestroyed(activity: EmptyActivity) {
        // A finished helper activity is destroyed after the next one shows: it leaves that one alone
        if (activity !== this.activity) return
        this.activity = null
        // This goes through the setter with a null value, so no cancellation is sent and no new
        // helper starts.
        listener = null
    }

    fun finish() {
        activity?.finish()
    }

    fun openSettings(
        requestCode: Int,
        action: String,
        data: Uri? = null
    ) {
        // For example, openSettings(1, action) starts the helper, which starts that action with
        // request code 1, and coming back with RESULT_OK or RESULT_CANCELED completes the await
        // while any other code fails it.
        await<Unit>(AwaitContext.MAIN) { continuation ->
            listener = object : ActivityResultListener {
                override fun onActivity(activity: Activity) {
                    val intent = Intent(action).apply {
                        this.data = data
                    }
                    activity.startActivityForResult(intent, requestCode)
                }

                override fun getRequestCode(): Int {
                    return requestCode
                }

                override fun onResult(intent: Intent?) {
                    continuation.success(Unit)
                }

                override fun onError(code: Int) {
                    // Activity.RESULT_CANCELED is also sent when this listener is replaced. Backing
                    // out of settings therefore resolves as success.
                    if (code == Activity.RESULT_CANCELED) {
                        continuation.success(Unit)
                    } else {
                        continuation.failure(Exception("code: $code"))
                    }
                }
            }
        }
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ): Boolean {
        // Only results whose request code matches the current result listener are handled, and
        // true tells the caller the result was used.
        val listener = listener as? ActivityResultListener
        if (listener != null &&
            requestCode == listener.getRequestCode()
        ) {
            if (resultCode == Activity.RESULT_OK) {
                listener.onResult(intent)
            } else {
                listener.onError(resultCode)
            }
            // The finished helper is then destroyed, and onActivityDestroyed clears the listener.
            finish()
            return true
        }
        return false
    }

    fun interface ActivityListener {
        fun onActivity(activity: Activity)
    }

    interface ActivityResultListener : ActivityListener {
        fun getRequestCode(): Int
        fun onResult(intent: Intent?)
        fun onError(code: Int)
    }
}
