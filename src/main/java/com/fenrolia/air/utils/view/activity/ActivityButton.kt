/*
 * An image button tied to one Activity that shows that activity's icon on a fixed background and
 * is tinted by an ActivityState. Assigning state to null disables the button and applies the
 * OnSurface100 tint. Any non-null state enables it and uses that state's colorResource.
 */
package com.fenrolia.air.utils.view.activity

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Activity
import com.fenrolia.air.utils.view.activity.ActivityHelper.ActivityState

class ActivityButton @JvmOverloads constructor(
    val activity: Activity,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageButton(context, attrs, defStyle) {

    var state: ActivityState? = null
        set(value) {
            field = value

            // The enabled flag and the tint both come from the new value, so callers only assign
            // state; there is no separate method for enabling or recoloring.
            isEnabled = field != null
            ImageViewCompat.setImageTintList(
                this,
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, value?.colorResource ?: R.color.OnSurface100)
                )
            )
        }


    init {
        setBackgroundResource(R.drawable.bg_activity)
        setImageResource(ActivityHelper.getIcon(activity))
        scaleType = ImageView.ScaleType.CENTER
        // Goes through the setter, so the button starts disabled with the neutral tint.
        state = null
    }
}
