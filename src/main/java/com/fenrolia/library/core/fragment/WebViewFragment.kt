/*
 * Shows a URL in a WebView with a progress bar that tracks loading, taking the title, URL and
 * JavaScript flag from the fragment arguments. newInstance packs them into a Bundle, onCreate
 * reads the URL, onViewCreated configures the WebView and starts loading, and onStart puts any
 * title on the host activity. Both views are looked up again on each access: webView throws while
 * no view exists, while progressBar just yields null.
 */
package com.fenrolia.library.core.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.fenrolia.library.core.R

class WebViewFragment : BaseFragment() {

	companion object {
		private const val ARG_TITLE = "TITLE"
		private const val ARG_URL = "URL"
		private const val ARG_ENABLE_JS = "ENABLE_JS"
		
		/**
		 * A null title is stored as it is and later leaves the activity title untouched.
		 */
		fun newInstance(title: String?, url: String, enableJs: Boolean): WebViewFragment {
			val args = Bundle()
			args.putString(ARG_TITLE, title)
			args.putString(ARG_URL, url)
			args.putBoolean(ARG_ENABLE_JS, enableJs)
			val fragment = WebViewFragment()
			fragment.arguments = args
			return fragment
		}
	}

	private var url: String? = null

	override val layoutId: Int
		get() = R.layout.fragment_web_view

	private val webView: WebView
		@JvmName("findWebView") get() = requireView().findViewById(R.id.webView)
	private val progressBar get() = view?.findViewById<ProgressBar>(R.id.progressBar)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		url = arguments?.getString(ARG_URL)
	}

	@SuppressLint("SetJavaScriptEnabled")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// apply settings for webview
		webView.settings.domStorageEnabled = true
		// Falls back to false when the arguments or the flag are absent.
		webView.settings.javaScriptEnabled = arguments?.getBoolean(ARG_ENABLE_JS, false) ?: false
		
		// override web client
		webView.webViewClient = object : WebViewClient() {
			override fun shouldOverrideUrlLoading(
				view: WebView?,
				request: WebResourceRequest?
			): Boolean {
				// Hands the request URL to the string overload below, whose false lets this
				// WebView load the link itself.
				if (view != null && request != null) {
					return shouldOverrideUrlLoading(view, request.url.toString())
				}
				return super.shouldOverrideUrlLoading(view, request)
			}

			override fun onPageStarted(
				view: WebView?,
				url: String?,
				favicon: Bitmap?
			) {
				super.onPageStarted(view, url, favicon)
				// Each page start resets the bar to 0; the chrome client then moves it until
				// onPageFinished sets 100 and hides the bar.
				progressBar?.progress = 0
				progressBar?.visibility = View.VISIBLE
			}

			override fun onPageFinished(view: WebView?, url: String?) {
				super.onPageFinished(view, url)
				progressBar?.progress = 100
				progressBar?.visibility = View.GONE
			}

			override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
				return false
			}
			
		}
		
		webView.webChromeClient = object : WebChromeClient() {
			override fun onProgressChanged(view: WebView, newProgress: Int) {
				progressBar?.progress = newProgress
			}
		}
		
		webView.loadUrl(url)
	}

	override fun onStart() {
		super.onStart()
		arguments?.getString(ARG_TITLE)?.let { activity.title = it }
	}
	
	override fun onPause() {
		super.onPause()
		webView.onPause()
	}
	
	/**
	 * Resumes the WebView before super, the reverse of onPause, which pauses it after super.
	 */
	override fun onResume() {
		webView.onResume()
		super.onResume()
	}
	
	fun getWebView(): WebView = webView
	
}
