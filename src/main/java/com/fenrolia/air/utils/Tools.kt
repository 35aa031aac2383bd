package com.fenrolia.air.utils

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import java.util.Locale

/**
 * Unit conversions and screen measures for the views.
 */
object Tools {

    @JvmStatic
    fun convertDpToPixel(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    @JvmStatic
    fun convertSpToPixel(context: Context, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)

    /**
     * Width of the screen in pixels, 0 without an activity.
     */
    @JvmStatic
    fun getScreenWidth(activity: Activity?): Int = activity?.resources?.displayMetrics?.widthPixels ?: 0

    /**
     * A resource name made from a code: lower case, with '_' for each character that a resource
     * name can't hold ("FR-IDF" gives "fr_idf").
     */
    @JvmStatic
    fun toIdentifier(code: String): String = code.lowercase(Locale.ROOT).replace(Regex("[^a-z0-9_]"), "_")
}
