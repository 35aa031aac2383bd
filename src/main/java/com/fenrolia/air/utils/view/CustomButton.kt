/*
 * Button that drops to a quarter opacity when disabled and returns to full opacity when enabled.
 */
package com.fenrolia.air.utils.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class CustomButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Button(context, attrs, defStyleAttr) {

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1.0f else 0.25f
    }
}
