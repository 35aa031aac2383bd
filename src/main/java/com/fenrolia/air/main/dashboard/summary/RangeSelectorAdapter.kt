/*
 * Lists summary ranges as selector rows, diffing them so a row is matched by its range and redrawn
 * when its selection or value changes.
 */
package com.fenrolia.air.main.dashboard.summary

import androidx.recyclerview.widget.DiffUtil
import com.fenrolia.air.R
import com.fenrolia.air.utils.view.list.DataBindingAdapter

class RangeSelectorAdapter (
    listener: DataBindingAdapter.OnItemClickListener<SummaryViewModel.SummaryRange>
) : DataBindingAdapter<SummaryViewModel.SummaryRange>(DiffCallback(), listener) {

    /**
     * Every row uses the same layout, whatever its position.
     */
    override fun getItemViewType(position: Int) = R.layout.item_range_selector

    class DiffCallback : DiffUtil.ItemCallback<SummaryViewModel.SummaryRange>() {
        /**
         * Matching on range alone keeps a row's identity when only its selection changes.
         */
        override fun areItemsTheSame(oldItem: SummaryViewModel.SummaryRange, newItem: SummaryViewModel.SummaryRange) = oldItem.range == newItem.range
        override fun areContentsTheSame(oldItem: SummaryViewModel.SummaryRange, newItem: SummaryViewModel.SummaryRange) =
            oldItem.selected == newItem.selected &&
            oldItem.value == newItem.value
    }
}
