/*
 * Shows a URL in a WebViewFragment under a toolbar. It is started through launch(), which passes
 * the title, URL and JavaScript flag as intent extras. BaseActivity adds the lazily built
 * fragment, and both back presses and the home button walk the web view's history before leaving.
 */
package com.fenrolia.library.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.fenrolia.library.core.R
import com.fenrolia.library.core.fragment.WebViewFragment

open class WebViewActivity : BaseActivity() {

    override val layoutId = R.layout.activity_web_view
    override val fragmentContainerId = R.id.frameLayout
    /**
     * The fragment is lazy so the intent is read only when BaseActivity first asks for it. A
     * missing JavaScript extra means disabled here, although launch() defaults to enabled.
     */
    override val fragment by lazy {
        WebViewFragment.newInstance(null, intent.getStringExtra(EXTRA_WEB_VIEW_URL),
                intent.getBooleanExtra(EXTRA_WEB_VIEW_ENABLE_JS, false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // With no URL there is nothing to show, so the activity closes instead of loading.
        if (!intent.hasExtra(EXTRA_WEB_VIEW_URL)) {
            finish()
            return
        }

        if (intent.getStringExtra(EXTRA_WEB_VIEW_TITLE) != null) {
            title = intent.getStringExtra(EXTRA_WEB_VIEW_TITLE)
        }
    }

    /**
     * Titles, including the one set in onCreate, go to the toolbar once it is the support action
     * bar.
     */
    override fun setTitle(title: CharSequence?) {
        if (supportActionBar != null) {
            supportActionBar?.title = title
        } else {
            super.setTitle(title)
        }
    }

    override fun onBackPressed() {
        val webView = (supportFragmentManager.findFragmentById(fragmentContainerId) as? WebViewFragment)?.getWebView()
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val EXTRA_WEB_VIEW_TITLE = "com.fenrolia.extra.EXTRA_WEB_VIEW_TITLE"
        const val EXTRA_WEB_VIEW_URL = "com.fenrolia.extra.EXTRA_WEB_VIEW_URL"
        const val EXTRA_WEB_VIEW_ENABLE_JS = "com.fenrolia.extra.EXTRA_WEB_VIEW_ENABLE_JS"

        fun launch(context: Context, title: String?, url: String, enableJs: Boolean = true) {
            Intent(context, WebViewActivity::class.java).apply {
                putExtra(EXTRA_WEB_VIEW_TITLE, title)
                putExtra(EXTRA_WEB_VIEW_URL, url)
                putExtra(EXTRA_WEB_VIEW_ENABLE_JS, enableJs)
            }.also { context.startActivity(it) }
        }
    }
}
