package com.fenrolia.air

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.ApiServer
import java.io.File
import java.time.Duration

/**
 * The host's part of a run: the stand-in server, the launcher activity as the manifest declares
 * it, and waiting until the screen has settled.
 */
object AppHost {

    /**
     * Starts the stand-in server on a free port and points the app's API at it.
     */
    fun startServer(): ApiServer = ApiServer.start(0).also {
        System.setProperty("api.base.url", "http://127.0.0.1:${it.port()}/2.0/")
    }

    /**
     * Starts the manifest's launcher activity, as the home screen would.
     */
    fun launch(): Activity = start().get()

    /**
     * The same start, giving the activity's controller to pause and resume it.
     */
    fun start(): ActivityController<out Activity> {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val launcher = context.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        intent.setClassName(context, launcher.name)
        val activityClass = Class.forName(launcher.name).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /**
     * Runs the main looper until the shown destinations and texts have stayed the same for a
     * second and a half, or the timeout is over.
     */
    fun settle(activity: Activity, timeoutMillis: Long = 30_000) {
        var last: List<String>? = null
        var stableSince = System.currentTimeMillis()
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            val state = destinations(activity) + visibleTexts(activity.window.decorView)
            if (state != last) {
                last = state
                stableSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - stableSince > 1_500) {
                return
            }
        }
    }

    /**
     * Runs [block] on another thread, as the app's background work runs, while the main looper
     * keeps handling what that work posts to it.
     */
    fun <T> inBackground(block: () -> T): T {
        var result: Result<T>? = null
        val worker = Thread { result = runCatching(block) }.apply { start() }
        while (worker.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            worker.join(10)
        }
        return result!!.getOrThrow()
    }

    /**
     * The current destination of every navigation host, outermost first.
     */
    fun destinations(activity: Activity): List<String> {
        val labels = mutableListOf<String>()
        fun visit(fragmentManager: FragmentManager) {
            fragmentManager.fragments.forEach { fragment ->
                if (fragment is NavHostFragment && fragment.isAdded && !fragment.isDetached) {
                    fragment.navController.currentDestination?.let {
                        labels.add(activity.resources.getResourceEntryName(it.id))
                    }
                }
                if (fragment.isAdded) visit(fragment.childFragmentManager)
            }
        }
        (activity as? FragmentActivity)?.let { visit(it.supportFragmentManager) }
        return labels
    }

    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Draws the activity's window into a PNG file.
     */
    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
