/*
 * Visibility helpers, plus an inflater that uses this ViewGroup for layout parameters without
 * attaching the result.
 */
package com.fenrolia.library.core.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun View.isVisible(): Boolean = visibility == View.VISIBLE
fun View.visible() {
    visibility = View.VISIBLE
}
/**
 * Sets GONE rather than INVISIBLE, so the view also gives up its layout space.
 */
fun View.invisible() {
    visibility = View.GONE
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)
