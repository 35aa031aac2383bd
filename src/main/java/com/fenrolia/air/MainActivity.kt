/*
 * Hosts the navigation graph in a single activity layout. Up navigation goes to whichever
 * NavController is currently published, or else to the one in navHostFragment. Lifecycle
 * transitions of every fragment in the tree are logged. Results delivered to the activity are
 * pushed down to the fragments inside the nav host, so those fragments receive onActivityResult
 * even though the activity got it.
 */
package com.fenrolia.air

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.fenrolia.library.core.utils.Log

class MainActivity : AppCompatActivity() {

    /**
     * Public so other code can publish the active controller; when it is null or holds no value
     * yet, Up navigation falls back to the default controller.
     */
    var currentNavController: LiveData<NavController>? = null
    var parentNavController: NavController? = null

    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentViewDestroyed(fm, f)
        }

        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            super.onFragmentCreated(fm, f, savedInstanceState)
            log(f, "onCreate")
        }

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentDestroyed(fm, f)
            log(f, "onDestroy")
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            super.onFragmentPaused(fm, f)
            log(f, "onPause")
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)
            log(f, "onResume")
        }

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            super.onFragmentStarted(fm, f)
            log(f, "onStart")
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            super.onFragmentStopped(fm, f)
            log(f, "onStop")
        }

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState)
            log(f, "onViewCreated")
        }

        // Produces lines such as "LoginFragment onResume()", taking the name from the runtime
        // class rather than the declared type.
        private fun log(fragment: Fragment, lifecycleEvent: String) {
            Log.v(t = null, message = "${fragment.javaClass.simpleName} $lifecycleEvent()", tag = "LifecycleEvent")
        }
    }


    private fun getDefaultNavController(): NavController {
        return findNavController(R.id.navHostFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Passing true registers the callbacks recursively, so fragments nested in child managers,
        // including those inside the NavHostFragment, are logged too.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentLifecycleCallbacks,
            true
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        return (currentNavController?.value ?: getDefaultNavController()).navigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forward the result to the fragments hosted inside the nav host
        val navHost = supportFragmentManager.fragments.first() as? NavHostFragment
        // Only the first top-level fragment is checked; if it is not a NavHostFragment the safe
        // cast gives null and the result is dropped, otherwise every child fragment of the host
        // gets the same request code, result code and data.
        navHost?.let { navFragment ->
            navFragment.childFragmentManager.fragments.forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
