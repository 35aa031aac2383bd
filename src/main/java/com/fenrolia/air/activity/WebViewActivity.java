/*
 * Shows one web page by placing a WebViewFragment as the whole content, set up from intent extras
 * for the URL, an optional title and JavaScript. The back key steps through the page's history
 * before it leaves the activity.
 */
package com.fenrolia.air.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fenrolia.air.webview.WebViewFragment;
import com.fenrolia.air.utils.Tools;

public class WebViewActivity extends BaseActivity {
    public static final String EXTRA_URL = Tools.createIntentExtraName("web", "URL");
    public static final String EXTRA_ENABLE_JS = Tools.createIntentExtraName("web", "ENABLE_JS");
    public static final String EXTRA_TITLE = Tools.createIntentExtraName("web", "TITLE");

    private WebViewFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        String url = intent.getStringExtra(EXTRA_URL);
        // The URL is required; without it the activity closes before any fragment is created,
        // leaving mFragment null.
        if (url == null) {
            finish();
            return;
        }

        if (intent.hasExtra(EXTRA_TITLE)) {
            setTitle(intent.getStringExtra(EXTRA_TITLE));
        }

        // JavaScript stays off unless the caller passes true.
        boolean enableJavascript = intent.getBooleanExtra(EXTRA_ENABLE_JS, false);
        mFragment = WebViewFragment.newInstance(null, url, enableJavascript);
        // Replacing android.R.id.content makes the fragment the whole screen without any
        // setContentView layout.
        getSupportFragmentManager()
            .beginTransaction()
            .replace(android.R.id.content, mFragment)
            .commit();
    }

    /**
     * A null mFragment covers the early finish on a missing URL. Otherwise back goes to the
     * previous page while the WebView has one, and only then closes the activity.
     */
    @Override
    public void onBackPressed() {
        // go back in web history if possible
        if (mFragment == null || !mFragment.getWebView().canGoBack()) {
            super.onBackPressed();
        }
        else {
            mFragment.getWebView().goBack();
        }
    }
}
