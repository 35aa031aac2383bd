/*
 * Offers the same back navigation, progress dialog and web view helpers as BaseActivity, but it
 * sets no content view and adds no fragment, so subclasses do their own layout setup.
 */
package com.fenrolia.library.core.activity

import android.app.ProgressDialog
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

abstract class LegacyBaseActivity : AppCompatActivity() {

    private var progressDialog: ProgressDialog? = null

    /**
     * The home button runs onBackPressed, so it follows any subclass override of back.
     */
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
        dismissProgressDialog()
    }

    fun showProgressDialog(titleId: Int) {
        // Dismissing first keeps progressDialog pointing at the only dialog shown, so
        // dismissProgressDialog and onDestroy can close it.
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
