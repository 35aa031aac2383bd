/*
 * List adapter of autocomplete results that uses one row layout and a name-based diff to update
 * rows.
 */
package com.fenrolia.air.main.dashboard.addLocation

import androidx.recyclerview.widget.DiffUtil
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.AutocompleteResult
import com.fenrolia.air.utils.view.list.DataBindingAdapter

/**
 * Rows of autocomplete results; a tap on a row goes to the listener.
 */
class LocationAutocompleteAdapter(
    listener: DataBindingAdapter.OnItemClickListener<AutocompleteResult>
) : DataBindingAdapter<AutocompleteResult>(DiffCallback(), listener) {

    /**
     * Every position reports the same row layout id as its view type.
     */
    override fun getItemViewType(position: Int) = R.layout.layout_row_location_autocomplete

    class DiffCallback : DiffUtil.ItemCallback<AutocompleteResult>() {
        /**
         * Results with the same name count as the same row, so duplicates by name are matched with
         * each other.
         */
        override fun areItemsTheSame(oldItem: AutocompleteResult, newItem: AutocompleteResult) =
            oldItem.name == newItem.name

        /**
         * Only a name change counts as changed content; other differing fields do not rebind the
         * row.
         */
        override fun areContentsTheSame(oldItem: AutocompleteResult, newItem: AutocompleteResult) =
            oldItem.name == newItem.name
    }
}
