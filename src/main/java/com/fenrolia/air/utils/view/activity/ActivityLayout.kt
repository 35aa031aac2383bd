/*
 * Shows one square button per Activity value in a horizontal chain, and swaps the row to a details
 * view when a button with a computed state is tapped. Sensitivity, value and average are stored
 * here, and once all three are set, setValues asks ActivityHelper for each button's state. Tapping
 * a button sets selectedActivity, which notifies the listener, and expands the row. Tapping the
 * details view clears the selection and collapses the row.
 */
package com.fenrolia.air.utils.view.activity

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Activity
import com.fenrolia.air.domain.entity.Sensitivity
import com.fenrolia.air.domain.entity.Value
import kotlin.properties.Delegates

class ActivityLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnActivityInteractionListener {

        fun onActivitySelected(activity: Activity)

        fun onActivityUnselected(activity: Activity)
    }

    private var onActivityInteractionListener: OnActivityInteractionListener? = null

    private var selectedButton: ActivityButton? = null

    /**
     * The callback runs on every assignment, after the new value is stored. A non-null old
     * activity is reported as unselected first, then a non-null new one is reported as selected.
     * Assigning null only reports the unselect.
     */
    var selectedActivity by Delegates.observable<Activity?>(null) { _, oldValue: Activity?, newValue: Activity? ->
        if (oldValue != null) {
            onActivityInteractionListener?.onActivityUnselected(oldValue)
        }
        if (newValue != null) {
            onActivityInteractionListener?.onActivitySelected(newValue)
        }
    }

    private var sensitivity: Sensitivity? = null

    private var value: Value? = null

    private var average: Value? = null

    internal val buttons = ArrayList<ActivityButton>()

    // Expanded: hide the buttons and let the details view fill the row.
    private var isExpanded by Delegates.observable(false) { _, _, newValue: Boolean ->
        val (buttonsVisibility, width) =
            if (newValue) {
                Pair(View.GONE, LayoutParams.MATCH_PARENT)
            } else {
                Pair(View.VISIBLE, 0)
            }
        val activityView = findViewById<ActivityView>(R.id.activityView)
        buttons.forEach {
            it.visibility = buttonsVisibility
        }
        activityView.layoutParams.width = width
    }

    private val activityClickListener = OnClickListener {
        // Views that are not buttons are ignored. selectedButton is recorded before the state
        // check, so a button with no state yet is remembered but opens nothing.
        val activityButton = it as? ActivityButton ?: return@OnClickListener
        selectedButton = activityButton
        val state = activityButton.state ?: return@OnClickListener
        val activityView = findViewById<ActivityView>(R.id.activityView)
        // The details view is filled before selectedActivity changes, so listeners notified by the
        // delegate find it already showing the new activity.
        activityView.set(activityButton.activity, state)
        selectedActivity = activityButton.activity
        isExpanded = true
    }

    private val activityReducedListener = OnClickListener {
        // Clearing the selection reports the previous activity as unselected, and collapsing then
        // shows the buttons again.
        selectedActivity = null
        isExpanded = false
        selectedButton = null
    }

    init {
        inflate(context, R.layout.layout_activity, this)
        ConstraintSet().apply {
            val layoutButtons = findViewById<ConstraintLayout>(R.id.layoutButtons)
            clone(layoutButtons)
            val activityView = findViewById<ActivityView>(R.id.activityView)
            // Requires the inflated activityView to carry a LayoutTransition. CHANGING animates
            // its children when its width switches between 0 and MATCH_PARENT.
            activityView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            findViewById<ActivityView>(R.id.activityView).setOnClickListener(activityReducedListener)
            // In the layout editor no buttons are created, so buttons stays empty and no chain is
            // built.
            if (isInEditMode) {
                return@apply
            }
            Activity.values().forEach {
                val activityButton =
                    ActivityButton(it, context, attrs, defStyleAttr).apply {
                        id = View.generateViewId()
                    }
                layoutButtons.addView(activityButton)
                // Pinning top and bottom to the parent centres each fixed-size button vertically.
                connect(activityButton.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(activityButton.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                val size = resources.getDimensionPixelSize(R.dimen.button_activity_size)
                constrainHeight(activityButton.id, size)
                constrainWidth(activityButton.id, size)
                activityButton.setOnClickListener(activityClickListener)
                buttons.add(activityButton)
            }
            // The chain runs from start to end in RTL-aware order. SPREAD_INSIDE keeps the first
            // and last buttons at the edges and spaces the rest evenly. applyTo commits
            // constraints cloned before the buttons were added.
            val ids = buttons.map { it.id }.toIntArray()
            createHorizontalChainRtl(
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                ids,
                null,
                ConstraintSet.CHAIN_SPREAD_INSIDE
            )
            applyTo(layoutButtons)
        }
    }

    fun getOnActivityInteractionListener(): OnActivityInteractionListener? =
        onActivityInteractionListener

    fun setOnActivityInteractionListener(listener: OnActivityInteractionListener?) {
        onActivityInteractionListener = listener
    }

    fun getSensitivity(): Sensitivity? = sensitivity

    fun setSensitivity(sensitivity: Sensitivity?) {
        this.sensitivity = sensitivity
        setValues()
    }

    fun getValue(): Value? = value

    fun setValue(value: Value?) {
        this.value = value
        setValues()
    }

    fun getAverage(): Value? = average

    fun setAverage(average: Value?) {
        this.average = average
        setValues()
    }

    private fun setValues() {
        // Until sensitivity, value and average are all non-null, each setter only stores its
        // input. The !! calls below depend on this check, because mutable properties cannot be
        // smart-cast.
        if (value == null || average == null || sensitivity == null) {
            return
        }
        buttons.forEach {
            it.state = ActivityHelper.getState(
                it.activity, sensitivity!!, value!!, average!!
            )
        }
        // If an activity is selected, the open details view is refreshed to its new state. If
        // nothing is selected, or getState returns null, the view is left as it was.
        val activity = selectedActivity ?: return
        val state = ActivityHelper.getState(activity, sensitivity!!, value!!, average!!) ?: return
        findViewById<ActivityView>(R.id.activityView).set(activity, state)
    }
}
