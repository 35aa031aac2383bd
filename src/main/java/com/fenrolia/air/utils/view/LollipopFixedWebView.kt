/*
 * WebView created with a context derived from the caller's through an empty Configuration
 * override, and with the attributes and style values passed through unchanged.
 */
package com.fenrolia.air.utils.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

class LollipopFixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WebView(
    context.createConfigurationContext(Configuration()),
    attrs,
    defStyleAttr,
    defStyleRes
)
