/*
 * Lists each level of a unit's AQI scale, each paired with a sample MAX_AQI value in that unit,
 * and renders every row with item_aqi_level.
 */
package com.fenrolia.air.main.dashboard.summary.aqi

import androidx.recyclerview.widget.DiffUtil
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Unit
import com.fenrolia.air.domain.entity.Value
import com.fenrolia.air.utils.toAqi
import com.fenrolia.air.utils.view.list.DataBindingAdapter

class AQILevelAdapter(unit: Unit): DataBindingAdapter<Level>(DiffCallback()) {
    init {
        // Each level is represented by the value in the middle of its range
        val levels = unit.toAqi()?.levels?.map { aqiLevel ->
            Level(
                value = Value(
                    type = Value.Type.MAX_AQI,
                    doubleValue = aqiLevel.range.start + (
                            (aqiLevel.range.endInclusive - aqiLevel.range.start) / 2),
                    unit = unit
                ),
                level = aqiLevel
            )
        }

        submitList(levels)
    }

    override fun getItemViewType(position: Int): Int = R.layout.item_aqi_level

    /**
     * Rows count as the same item when their sample values match, and their content is treated as
     * equal when the value types match.
     */
    class DiffCallback : DiffUtil.ItemCallback<Level>() {
        override fun areItemsTheSame(oldItem: Level, newItem: Level): Boolean =
                oldItem.value.doubleValue == newItem.value.doubleValue

        override fun areContentsTheSame(oldItem: Level, newItem: Level): Boolean =
                oldItem.value.type == newItem.value.type

    }
}
