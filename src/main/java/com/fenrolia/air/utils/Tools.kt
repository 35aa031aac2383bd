package com.fenrolia.air.utils

import android.app.Activity
import android.content.Context
import android.util.TypedValue

/**
 * Screen and unit conversions for views drawn in code.
 */
object Tools {

    /**
     * Width of the display in pixels, or 0 without an activity.
     */
    @JvmStatic
    fun getScreenWidth(activity: Activity?): Int =
        activity?.resources?.displayMetrics?.widthPixels ?: 0

    @JvmStatic
    fun convertDpToPixel(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    @JvmStatic
    fun convertSpToPixel(context: Context, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
}
