/*
 * A base activity that inflates a layout given by the subclass and adds the subclass's fragment to
 * its container on first creation. It also maps the toolbar home button to back and manages a
 * single progress dialog. Subclasses supply layoutId, fragmentContainerId and fragment.
 */
package com.fenrolia.library.core.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class BaseActivity : AppCompatActivity() {

    abstract val layoutId: Int
    abstract val fragmentContainerId: Int
    abstract val fragment: Fragment

    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(fragmentContainerId, fragment).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean =
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed so it does not outlive the activity window.
        dismissProgressDialog()
    }

    fun showProgressDialog(titleId: Int) {
        // Any earlier dialog is dismissed first, so only one dialog is shown and tracked at a
        // time.
        dismissProgressDialog()
        progressDialog = ProgressDialog.show(this, null, getString(titleId), true)
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun launchWebView(titleResource: Int, urlResource: Int, enableJs: Boolean = true) {
        WebViewActivity.launch(this, getString(titleResource), getString(urlResource), enableJs)
    }

    fun launchWebView(title: String?, url: String, enableJs: Boolean = true) {
        WebViewActivity.launch(this, title, url, enableJs)
    }
}
