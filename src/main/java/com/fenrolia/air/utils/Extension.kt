/*
 * Extension helpers for the UI layer: a support email chooser, localized text for domain enums and
 * errors, the current locale, list dividers, colour blending, rotated and weather drawables, and
 * clickable links inside string resources. Most helpers map a domain value to a string or drawable
 * resource id and then resolve it through a Context. The support-contact overloads all funnel into
 * one builder. The no-subject variants build a versioned subject first, and the JvmName-annotated
 * top-level functions let Java callers pass the Context explicitly.
 */
package com.fenrolia.air.utils

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Activity
import com.fenrolia.air.domain.entity.AqiUnit
import com.fenrolia.air.domain.entity.Sensitivity
import com.fenrolia.air.domain.entity.SpeedUnit
import com.fenrolia.air.domain.entity.TemperatureUnit
import com.fenrolia.air.domain.entity.Unit
import com.fenrolia.air.domain.entity.User
import com.fenrolia.air.domain.entity.WeatherType
import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.webview.WebViewActivity

import java.util.Locale

/**
 * Builds an ACTION_SEND email intent wrapped in a chooser. The details block collects the user id,
 * the email only when it is non-empty, and then the extra strings in order, joined by newlines and
 * inserted into the contact_body format. For example, a user with id 7, an empty email and the
 * extra "Device: X" gives "User ID: 7\nDevice: X".
 */
fun Context.getSupportContactIntent(
    subject: String,
    user: User?,
    vararg additionalStrings: String
): Intent {
    val strings = mutableListOf<String>()

    if (user != null) {
        strings.add("User ID: ${user.id}")
        if (user.email.isNotEmpty()) {
            strings.add("${getString(R.string.settings_account_email)}: ${user.email}")
        }
    }
    strings.addAll(additionalStrings)

    val details = if (strings.isEmpty()) "" else strings.joinToString(separator = "\n")
    return Intent.createChooser(
        Intent(Intent.ACTION_SEND)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setType("vnd.android.cursor.item/email")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.contact_email)))
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.contact_body, details)),
        getString(R.string.settings_help_contact)
    )
}

fun Context.getSupportContactIntent(user: User?, vararg additionalStrings: String): Intent {
    // The default subject is the contact_email_subject format filled with AppUtils.version.
    val subject = getString(R.string.contact_email_subject, AppUtils.version)
    return getSupportContactIntent(subject, user, *additionalStrings)
}

/**
 * The JvmName is needed because this function and the extension above compile to the same JVM
 * signature (Context, String, User, String[]), which would otherwise clash. The second wrapper
 * shares the name and differs only by its parameter list.
 */
@JvmName("getSupportContactIntentFor")
fun getSupportContactIntent(context: Context, subject: String, user: User?, vararg additionalStrings: String): Intent =
    context.getSupportContactIntent(subject, user, *additionalStrings)

@JvmName("getSupportContactIntentFor")
fun getSupportContactIntent(context: Context, user: User?, vararg additionalStrings: String): Intent =
    context.getSupportContactIntent(user, *additionalStrings)


/**
 * Looks up a string resource by the name held in lokaliseKey at runtime and appends the numeric
 * code in parentheses. An unknown key makes getIdentifier return 0, and getString then throws
 * Resources.NotFoundException.
 */
fun Error.getMessage(context: Context): String {
    return "${context.getString(
        context.resources.getIdentifier(
            lokaliseKey,
            "string",
            context.packageName
        )
    )} (${code})"
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so call this only
 * while attached.
 */
fun Fragment.getErrorMessage(exception: ErrorException): String {
    return requireContext().getErrorMessage(exception)
}

/**
 * Uses the same runtime lookup as Error.getMessage but a different suffix: code 42 produces
 * "<text> (code: 42)" rather than "<text> (42)".
 */
fun Context.getErrorMessage(exception: ErrorException): String {
    return getString(resources.getIdentifier(exception.error.lokaliseKey, "string", packageName)) +
            " (code: ${exception.error.code})"
}

/**
 * On API 24 and above, Android keeps a locale list and this returns its first, preferred entry.
 * Older versions expose only the single deprecated locale field.
 */
val Context.locale: Locale
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales[0]
    } else {
        @Suppress("DEPRECATION")
        resources.configuration.locale
    }

fun RecyclerView.addVerticalDivider(@DrawableRes drawableRes: Int, @DimenRes marginHorizontal: Int? = null){
    // Without a margin resource the divider spans the full width. With one, the same pixel inset
    // is applied to both the left and right sides.
    val horizontalMargin = if (marginHorizontal != null) resources.getDimensionPixelSize(marginHorizontal) else 0
    val decoration = DividerItemDecoration(
        context,
        DividerItemDecoration.VERTICAL
    )
    // The !! means a drawable id that cannot be resolved throws NullPointerException here, not
    // later during drawing.
    decoration.setDrawable(InsetDrawable(ContextCompat.getDrawable(this.context, drawableRes)!!, horizontalMargin, 0, horizontalMargin, 0))
    this.addItemDecoration(decoration)
}

/**
 * Interpolates each ARGB channel: fraction 0 returns color and 1 returns other.
 */
@ColorInt
fun lerpColor(@ColorInt color: Int, @ColorInt other: Int, fraction: Float): Int =
    ArgbEvaluator().evaluate(fraction, color, other) as Int

/**
 * This and the following enum mappers use exhaustive when expressions, so adding an enum constant
 * fails compilation until it gets a string resource.
 */
fun Activity.toString(context: Context): String =
    when (this) {
        Activity.RUNNING -> R.string.settings_activity_running
        Activity.CYCLING -> R.string.settings_activity_cycling
        Activity.EATING_OUT -> R.string.settings_activity_eating_out
        Activity.BABY -> R.string.settings_activity_baby
    }.let(context::getString)

fun AqiUnit.toString(context: Context): String =
    when (this) {
        AqiUnit.PI -> R.string.units_aqi_plume
        AqiUnit.AQI -> R.string.units_aqi_us
        AqiUnit.CAQI -> R.string.units_aqi_ue
        AqiUnit.AQI_CN -> R.string.units_aqi_cn
        AqiUnit.AQI_AD -> R.string.units_aqi_ad
    }.let(context::getString)

fun TemperatureUnit.toString(context: Context): String =
    when (this) {
        TemperatureUnit.C -> R.string.units_temperature_celsius
        TemperatureUnit.F -> R.string.units_temperature_fahrenheit
    }.let(context::getString)

fun SpeedUnit.toString(context: Context): String =
    when (this) {
        SpeedUnit.KMH -> R.string.units_speed_kmh
        SpeedUnit.MPH -> R.string.units_speed_mph
    }.let(context::getString)

fun Sensitivity.toString(context: Context): String =
    when (this) {
        Sensitivity.LOW -> R.string.sensitivity_low
        Sensitivity.NORMAL -> R.string.sensitivity_normal
        Sensitivity.HIGH -> R.string.sensitivity_high
    }.let(context::getString)


/**
 * Branch order matters: any unit that converts to an AQI unit takes that unit's name first.
 * Per-hour meters map to km/h only with the KILO prefix, and every other type or prefix yields
 * null, as does a null receiver.
 */
fun Unit?.toString(context: Context): String? =
    when {
        this == null -> null
        this.toAqi() != null -> this.toAqi()!!.nameRes
        this.type == Unit.Type.DEGREES_C -> {
            R.string.summary_weather_temperature_celcius
        }
        this.type == Unit.Type.DEGREES_F -> {
            R.string.summary_weather_temperature_fahrenheit
        }
        this.type == Unit.Type.MILE_PER_HOUR -> {
            R.string.summary_weather_wind_speed_mph
        }
        this.type == Unit.Type.METER_PER_HOUR && this.prefix == Unit.Prefix.KILO -> {
            R.string.summary_weather_wind_speed_kmh
        }
        else -> null
    }?.let(context::getString)

// Wraps the drawable so it is drawn rotated around its center; unchanged when no angle is given.
fun Drawable.rotate(angle: Number?) = if (angle != null) {
    object : LayerDrawable(arrayOf(this)) {
        override fun draw(canvas: Canvas) {
            // Saving and restoring the canvas keeps the rotation from carrying over to anything
            // drawn after this drawable on the same canvas.
            canvas.save()
            canvas.rotate(
                angle.toFloat(),
                bounds.width() / 2f,
                bounds.height() / 2f
            )
            super.draw(canvas)
            canvas.restore()
        }
    }
} else this

/**
 * A null weather type falls back to the thermometer icon, while UNKNOWN deliberately returns no
 * drawable.
 */
fun WeatherType?.getDrawable(context: Context): Drawable? {
    val drawableRes = when (this) {
        null -> R.drawable.ic_thermometer
        WeatherType.CLEAR_DAY -> R.drawable.ic_weather_clear_day
        WeatherType.CLEAR_NIGHT -> R.drawable.ic_weather_clear_night
        WeatherType.CLOUDY -> R.drawable.ic_weather_cloudy
        WeatherType.FOG -> R.drawable.ic_weather_fog
        WeatherType.HAIL -> R.drawable.ic_weather_hail
        WeatherType.PARTLY_CLOUDY_DAY -> R.drawable.ic_weather_partly_cloudy_day
        WeatherType.PARTLY_CLOUDY_NIGHT -> R.drawable.ic_weather_partly_cloudy_night
        WeatherType.RAIN -> R.drawable.ic_weather_rain
        WeatherType.SLEET -> R.drawable.ic_weather_sleet
        WeatherType.SNOW -> R.drawable.ic_weather_snow
        WeatherType.THUNDERSTORM -> R.drawable.ic_weather_thunderstorm
        WeatherType.TORNADO -> R.drawable.ic_weather_tornado
        WeatherType.WIND -> R.drawable.ic_weather_wind
        WeatherType.UNKNOWN -> null
    }
    return if (drawableRes != null) {
        ContextCompat.getDrawable(context, drawableRes)
    } else null
}

fun TextView.addLinks(
    @StringRes text: Int,
    @StyleRes style: Int,
    listener: View.OnClickListener?,
    vararg args: Pair<String, Int>
) {
    // Each pair's first value is both a format argument and the visible link text. The pair's
    // second value is a string resource id, resolved when the link is clicked.
    val appendedText = SpannableString(context.getString(text, *args.map { it.first }.toTypedArray()))
    args.forEach { pair ->
        val start = appendedText.indexOf(pair.first)
        if (start >= 0) {
            val end = start + pair.first.length
            appendedText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // A click opens WebViewActivity with the link text and the resolved
                        // resource string, then forwards the click to the optional listener.
                        WebViewActivity.launch(
                            this@addLinks.context,
                            pair.first,
                            this@addLinks.context.getString(pair.second)
                        )
                        listener?.onClick(widget)
                    }
                },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The text appearance is applied over the same range so the link text takes the given
            // style.
            appendedText.setSpan(TextAppearanceSpan(this.context, style), start, end, 0)
        }
    }
    this.text = appendedText
    // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
    this.movementMethod = LinkMovementMethod.getInstance()
}
