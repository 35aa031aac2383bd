/*
 * Builds one settings row from layout_settings, with a title, an optional message, either a switch
 * or a caret, and an optional divider. Styled attributes choose which of these appear and can
 * attach a link that opens WebViewActivity on click. The row's height switches between two
 * dimensions depending on whether there is a message or a switch. It is recomputed when the
 * message changes and on attach. Clicks are forwarded to clickListener after the row's own action.
 */
package com.fenrolia.air.utils.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenrolia.air.R
import com.fenrolia.air.webview.WebViewActivity

class SettingsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var title: String? = null
    private var hasSwitch: Boolean = false

    /**
     * Looked up on each access rather than cached.
     */
    val switch: Switch
        get() = findViewById(R.id.switchView)

    /**
     * A blank or null message hides the TextView. Once layoutRoot has layout params, the row is
     * also resized; before that, onAttachedToWindow applies the height.
     */
    var message: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.textMessage).text = message
            findViewById<TextView>(R.id.textMessage).setVisibility(!message.isNullOrBlank())
            if (findViewById<ConstraintLayout>(R.id.layoutRoot).layoutParams != null) {
                updateHeight()
            }
        }

    /**
     * Null counts as enabled; only false disables the switch and swaps in the deactivated text
     * styles.
     */
    var enabled: Boolean? = null
        set(value) {
            field = value
            if (enabled == false) {
                switch.isEnabled = false
                // TextView.setTextAppearance(int) exists only from API 23, so older devices keep
                // their current text styles.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    findViewById<TextView>(R.id.textTitle).setTextAppearance(R.style.BodyPrimaryDesactivatedLeft)
                    findViewById<TextView>(R.id.textMessage).setTextAppearance(R.style.BodySecondaryDesactivatedLeft)
                }
            } else {
                switch.isEnabled = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    findViewById<TextView>(R.id.textTitle).setTextAppearance(R.style.BodyPrimaryLeft)
                    findViewById<TextView>(R.id.textMessage).setTextAppearance(R.style.BodySecondaryLeft)
                }
            }
        }

    var clickListener: OnClickListener? = null

    init {
        inflate(context, R.layout.layout_settings, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingsView)
        // Read before message, because assigning message can call updateHeight, which depends on
        // hasSwitch.
        hasSwitch = typedArray.getBoolean(R.styleable.SettingsView_hasSwitch, false)

        message = typedArray.getString(R.styleable.SettingsView_message)

        title = typedArray.getString(R.styleable.SettingsView_title)
        findViewById<TextView>(R.id.textTitle).text = title

        if (hasSwitch){
            // A row click flips the switch unless the row is disabled, and clickListener is called
            // either way.
            setOnClickListener {
                if (enabled != false) {
                    this@SettingsView.findViewById<Switch>(R.id.switchView).isChecked =
                        !this@SettingsView.findViewById<Switch>(R.id.switchView).isChecked
                }
                clickListener?.onClick(it)
            }
        }

        findViewById<Switch>(R.id.switchView).setVisibility(hasSwitch)
        findViewById<ImageView>(R.id.imageCaret).setVisibility(!hasSwitch)

        // A view keeps only one click listener, so when a row has both a switch and a link, this
        // replaces the toggle listener above.
        typedArray.getString(R.styleable.SettingsView_link)?.let{ url ->
            setOnClickListener {
                WebViewActivity.launch(context, title, url)
                clickListener?.onClick(it)
            }
        }

        findViewById<View>(R.id.viewDivider).setVisibility(typedArray.getBoolean(R.styleable.SettingsView_showDivider, true))

        typedArray.recycle()
    }

    /**
     * Hidden views use GONE so they take no space in the row.
     */
    private fun View.setVisibility(isVisible: Boolean) {
        visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateHeight()
    }

    /**
     * The taller cell is used whenever there is a message or a switch; only a bare title gets the
     * short height.
     */
    private fun updateHeight() {

        val layout = findViewById<ConstraintLayout>(R.id.layoutRoot)
        val layoutParams = layout.layoutParams

        val heightRes = if (message.isNullOrBlank() && !hasSwitch) {
            R.dimen.settings_cell_height
        } else {
            R.dimen.settings_cell_large_height
        }

        layoutParams.height = context.resources.getDimensionPixelSize(heightRes)

        layout.layoutParams = layoutParams
    }
}
