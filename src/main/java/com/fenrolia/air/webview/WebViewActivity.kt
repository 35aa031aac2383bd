/*
 * Hosts one WebViewFragment under a toolbar, reading the URL, an optional title and a JavaScript
 * flag from intent extras that launch writes. onCreate makes the toolbar the action bar and
 * finishes at once when no URL extra is present. If a title extra is present, it reaches the
 * action bar through the setTitle override. Back presses first step through the fragment web
 * view's page history and leave the activity only when there is no page to go back to.
 */
package com.fenrolia.air.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.fenrolia.air.R
import com.fenrolia.library.core.activity.BaseActivity

open class WebViewActivity : BaseActivity() {

  override val layoutId = R.layout.layout_web_view

  override val fragmentContainerId = R.id.frameLayout

  /**
   * The title is passed as null, so the fragment never replaces the title; this activity sets it
   * from its own extra in onCreate.
   */
  override val fragment by lazy {
    WebViewFragment.newInstance(null, intent.getStringExtra(EXTRA_WEB_VIEW_URL), intent.getBooleanExtra(EXTRA_WEB_VIEW_ENABLE_JS, false))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    if (intent.hasExtra(EXTRA_WEB_VIEW_URL).not()) {
      finish()
      return
    }
    if (intent.getStringExtra(EXTRA_WEB_VIEW_TITLE) != null) {
      title = intent.getStringExtra(EXTRA_WEB_VIEW_TITLE)
    }
  }

  override fun setTitle(title: CharSequence?) {
    if (supportActionBar != null) {
      supportActionBar!!.title = title
    } else {
      super.setTitle(title)
    }
  }

  override fun onBackPressed() {
    val webView = (supportFragmentManager.findFragmentById(fragmentContainerId) as? WebViewFragment)?.webView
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

    fun launch(
      context: Context,
      title: String?,
      url: String,
      enableJs: Boolean = true
    ) {
      context.startActivity(
        Intent(context, WebViewActivity::class.java)
          .putExtra(EXTRA_WEB_VIEW_TITLE, title)
          .putExtra(EXTRA_WEB_VIEW_URL, url)
          .putExtra(EXTRA_WEB_VIEW_ENABLE_JS, enableJs)
      )
    }
  }
}
