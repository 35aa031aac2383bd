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

    // Members the older version v2 calls.

    @JvmStatic
    fun convertPixelsToDp(context: Context, px: Float): Float = px / context.resources.displayMetrics.density

    /** An intent action of the app, e.g. "com.fenrolia.air.action.SETTINGS". */
    @JvmStatic
    fun createIntentActionName(name: String): String = "$PACKAGE.action.$name"

    /** An intent extra of the app within a section, e.g. "com.fenrolia.air.extra.settings.SECTION". */
    @JvmStatic
    fun createIntentExtraName(section: String, name: String): String =
        if (section.isEmpty()) "$PACKAGE.extra.$name" else "$PACKAGE.extra.$section.$name"

    /** The share of max that value reaches, from 0 to 1. */
    @JvmStatic
    fun percentOf(value: Double, max: Double): Float = (value / max).coerceIn(0.0, 1.0).toFloat()

    /** How far value goes past max, as a share of max, from 0 to 1. */
    @JvmStatic
    fun infinitePercentOf(value: Double, max: Double): Float = ((value - max) / max).coerceIn(0.0, 1.0).toFloat()

    @JvmStatic
    fun isEmailValid(email: String?): Boolean = EmailValidator()(email)

    @JvmStatic
    fun isPasswordValid(password: String?): Boolean = PasswordValidator()(password)

    private const val PACKAGE = "com.fenrolia.air"
}
