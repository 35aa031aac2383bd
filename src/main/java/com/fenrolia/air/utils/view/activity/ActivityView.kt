/*
 * Shows the details for one activity: its icon tinted with the state's colour, its name, and the
 * state's recommendation text, all placed in views inflated from layout_activity_details.
 */
package com.fenrolia.air.utils.view.activity

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Activity

class ActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_activity_details, this)
    }

    /**
     * Views are looked up again on every call. The tint comes from the state's colour resource,
     * resolved against this view's context. The recommendation depends on both the state and the
     * activity.
     */
    fun set(activity: Activity, state: ActivityHelper.ActivityState) {
        findViewById<ImageView>(R.id.imageIcon).setImageResource(ActivityHelper.getIcon(activity))
        ImageViewCompat.setImageTintList(
            findViewById(R.id.imageIcon),
            ColorStateList.valueOf(ContextCompat.getColor(context, state.colorResource))
        )
        findViewById<TextView>(R.id.textActivityName).text =
            context.getString(ActivityHelper.getText(activity))
        findViewById<TextView>(R.id.textRecommendations).text =
            context.getString(state.getRecommendation(activity))
    }
}
