/*
 * Shows one web page in a web view, taking the URL, title and JavaScript flag from the arguments
 * that newInstance writes. onCreate copies the URL, and onViewCreated configures the web view,
 * wires its clients and starts the load. The page client shows the progress bar at 0 when a page
 * starts and hides it at 100 when the page finishes, while the chrome client moves the bar in
 * between. Links keep loading inside this web view, and pause and resume follow the fragment
 * lifecycle.
 */
package com.fenrolia.air.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.fenrolia.air.BaseFragment
import com.fenrolia.air.R
import com.fenrolia.air.utils.view.LollipopFixedWebView
import com.fenrolia.library.core.utils.Log

class WebViewFragment : BaseFragment() {

  override val layoutId = R.layout.fragment_web_view

  private var url: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    url = arguments?.getString(ARG_URL)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<LollipopFixedWebView>(R.id.webView).apply {
      settings.domStorageEnabled = true
      // JavaScript stays off when the flag is missing or when there are no arguments.
      settings.javaScriptEnabled = arguments?.getBoolean(ARG_ENABLE_JS, false) ?: false
      webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
          view: WebView?,
          request: WebResourceRequest?
        ): Boolean {
          // The request overload forwards to the string overload below, which returns false, so
          // every link loads inside this view; a null view or request falls back to the default
          // handling.
          return if (view != null && request != null) {
            shouldOverrideUrlLoading(view, request.url.toString())
          } else {
            super.shouldOverrideUrlLoading(view, request)
          }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
          Log.v("Loading $url")
          super.onPageStarted(view, url, favicon)
          // The progress bar is looked up again through the fragment's view on each call, so a
          // callback that arrives after the view is gone does nothing.
          this@WebViewFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.progress = 0
          this@WebViewFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
          Log.v("$url loaded")
          super.onPageFinished(view, url)
          this@WebViewFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.progress = 100
          this@WebViewFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
          // Return false to automatically continue loading it in our web view.
          return false
        }
      }
      webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, progress: Int) {
          this@WebViewFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.progress = progress
        }
      }

      // Loads the URL copied in onCreate, which is null when no URL argument was set.
      loadUrl(this@WebViewFragment.url)
    }
  }

  override val screenName: String? = null

  override fun onStart() {
    super.onStart()
    val title = arguments?.getString(ARG_TITLE)
    // Only a non-null title replaces the host activity's title, and it is applied again on every
    // start.
    if (title != null) {
      activity?.title = title
    }
  }

  override fun onPause() {
    super.onPause()
    requireView().findViewById<LollipopFixedWebView>(R.id.webView).onPause()
  }

  override fun onResume() {
    // The web view resumes before the fragment's own resume, the reverse of onPause, which pauses
    // the web view after the fragment.
    requireView().findViewById<LollipopFixedWebView>(R.id.webView).onResume()
    super.onResume()
  }

  val webView: WebView?
    get() = view?.findViewById(com.fenrolia.air.data.R.id.webView)

  companion object {

    private const val ARG_URL = "URL"
    private const val ARG_TITLE = "TITLE"
    private const val ARG_ENABLE_JS = "ENABLE_JS"

    @JvmStatic
    fun newInstance(title: String?, url: String, enableJs: Boolean) =
      WebViewFragment().apply {
        arguments = Bundle().apply {
          putString(ARG_TITLE, title)
          putString(ARG_URL, url)
          putBoolean(ARG_ENABLE_JS, enableJs)
        }
      }
  }
}
