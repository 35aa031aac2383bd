/*
 * Rates how advisable each activity is from an air-quality reading, and supplies the color, advice
 * text, icon and label the UI shows for it. getState finds a threshold in matrices by the
 * reading's unit type, then the activity, then the sensitivity's ordinal. It then compares the
 * reading against that threshold and against an average reading. The resulting ActivityState
 * carries a tint color and one advice string per activity, which ActivityButton uses for its tint.
 * getIcon and getText map each activity to its drawable and its label.
 */
package com.fenrolia.air.utils.view.activity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Activity
import com.fenrolia.air.domain.entity.Activity.*
import com.fenrolia.air.domain.entity.Sensitivity
import com.fenrolia.air.domain.entity.Unit.Type
import com.fenrolia.air.domain.entity.Unit.Type.*
import com.fenrolia.air.domain.entity.Value

object ActivityHelper {
    private val matrix: Map<Activity, Array<Int>> = mapOf(
        RUNNING to arrayOf(50, 75, 100),
        CYCLING to arrayOf(75, 100, 100),
        BABY to arrayOf(50, 50, 50),
        EATING_OUT to arrayOf(100, 125, 150)
    )

    /**
     * Each array holds one threshold per Sensitivity, indexed by its ordinal. Reordering the
     * Sensitivity entries therefore changes which threshold applies, and a sensitivity past the
     * array's end makes getState return null.
     */
    private val matrices: Map<Type, Map<Activity, Array<Int>>> = mapOf(
        P_AQI to mapOf(
            RUNNING to arrayOf(50, 75, 100),
            CYCLING to arrayOf(75, 100, 100),
            BABY to arrayOf(50, 50, 50),
            EATING_OUT to arrayOf(100, 125, 150)
        ),
        US_AQI to mapOf(
            RUNNING to arrayOf(75, 100, 150),
            CYCLING to arrayOf(100, 150, 150),
            BABY to arrayOf(75, 75, 75),
            EATING_OUT to arrayOf(100, 150, 200)
        ),
        CN_AQI to mapOf(
            RUNNING to arrayOf(100, 150, 200),
            CYCLING to arrayOf(150, 200, 200),
            BABY to arrayOf(100, 100, 100),
            EATING_OUT to arrayOf(150, 200, 250)
        ),
        EU_AQI to mapOf(
            RUNNING to arrayOf(50, 75, 100),
            CYCLING to arrayOf(75, 100, 100),
            BABY to arrayOf(50, 50, 50),
            EATING_OUT to arrayOf(100, 125, 150)
        ),
        AD_AQI to mapOf(
            RUNNING to arrayOf(50, 100, 150),
            CYCLING to arrayOf(100, 150, 150),
            BABY to arrayOf(75, 75, 75),
            EATING_OUT to arrayOf(100, 150, 200)
        )
    )

    enum class ActivityState(
        @ColorRes
        val colorResource: Int,
        private val recommendations: Map<Activity, Int>
    ) {
        GOOD(
            R.color.colorActivityStateGood, mapOf(
                RUNNING to R.string.summary_activity_running_recommendation_good,
                CYCLING to R.string.summary_activity_cycling_recommendation_good,
                BABY to R.string.summary_activity_baby_recommendation_good,
                EATING_OUT to R.string.summary_activity_eating_out_recommendation_good
            )
        ),
        CAREFUL(
            R.color.colorActivityStateCareful, mapOf(
                RUNNING to R.string.summary_activity_running_recommendation_careful,
                CYCLING to R.string.summary_activity_cycling_recommendation_careful,
                BABY to R.string.summary_activity_baby_recommendation_careful,
                EATING_OUT to R.string.summary_activity_eating_out_recommendation_careful
            )
        ),
        AVOID(
            R.color.colorActivityStateAvoid, mapOf(
                RUNNING to R.string.summary_activity_running_recommendation_avoid,
                CYCLING to R.string.summary_activity_cycling_recommendation_avoid,
                BABY to R.string.summary_activity_baby_recommendation_avoid,
                EATING_OUT to R.string.summary_activity_eating_out_recommendation_avoid
            )
        );

        @StringRes
        fun getRecommendation(activity: Activity) = recommendations.getValue(activity)
    }

    private fun getStep(sensitivity: Sensitivity, activity: Activity, type: Type): Int? {
        // Returns null when the unit type has no table, the activity has no array, or the ordinal
        // is past the end of the array. For example, US_AQI with RUNNING and the second
        // Sensitivity gives 100.
        return matrices[type]?.get(activity)?.getOrNull(sensitivity.ordinal)
    }

    fun getState(
        activity: Activity,
        sensitivity: Sensitivity,
        value: Value,
        averageValue: Value
    ): ActivityState? {
        // When no threshold exists the result is null, which leaves an ActivityButton disabled
        // with its neutral tint.
        val step = getStep(sensitivity, activity, value.unit.type) ?: return null

        // GOOD needs the reading below both the threshold and the average. AVOID needs it at or
        // above the threshold and strictly above the average. Every other case is CAREFUL. With a
        // step of 100, value 80 and average 90 give GOOD, 120 and 110 give AVOID, and 120 and 130
        // give CAREFUL. Value 90 with average 90 also gives CAREFUL, because neither strict
        // comparison with the average holds.
        return when {
            value.doubleValue < step && value.doubleValue < averageValue.doubleValue -> ActivityState.GOOD
            value.doubleValue >= step && value.doubleValue > averageValue.doubleValue -> ActivityState.AVOID
            else -> ActivityState.CAREFUL
        }
    }

    @DrawableRes
    fun getIcon(activity: Activity): Int {
        // The when has no else branch, so it must list every Activity value. An added Activity
        // will not compile until it is mapped here and in getText.
        return when (activity) {
            RUNNING -> R.drawable.ic_running
            CYCLING -> R.drawable.ic_cycling
            EATING_OUT -> R.drawable.ic_eating_out
            BABY -> R.drawable.ic_sensitive
        }
    }

    @StringRes
    fun getText(activity: Activity): Int {
        return when (activity) {
            RUNNING -> R.string.summary_activity_running
            CYCLING -> R.string.summary_activity_cycling
            EATING_OUT -> R.string.summary_activity_eating_out
            BABY -> R.string.summary_activity_baby
        }
    }
}
