/*
 * Shows locations in an editable list through data binding, with one row layout for every item.
 * Each row's view holder hands the listener to the layout, and the adapter wires the row's drag
 * button so that a press on it tells the listener a drag is starting for that holder. Rows are
 * diffed by location id.
 */
package com.fenrolia.air.main.dashboard.editLocation

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.fenrolia.air.BR
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.utils.view.list.DataBindingAdapter
import com.fenrolia.air.utils.view.list.DataBindingViewHolder

class EditLocationAdapter(private val listener: EditLocationsListener? = null) :
    DataBindingAdapter<Location>(DiffCallback()) {
    interface EditLocationsListener {
        fun onLocationRemoved(location: Location)
        fun onDragEventStarted(viewHolder: EditLocationViewHolder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<Location> {
        // viewType is the row layout resource id returned by getItemViewType, so it is passed
        // straight to the inflater.
        return EditLocationViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            ), listener
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<Location>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        (holder as? EditLocationViewHolder)?.apply {
            itemView?.findViewById<ImageButton>(R.id.buttonDrag)?.apply {
                // Only a press-down reports the drag start and consumes the event; every other
                // touch action returns false and falls through to default handling.
                setOnTouchListener { _, e ->
                    if(e.actionMasked == MotionEvent.ACTION_DOWN) {
                        this@EditLocationAdapter.listener?.onDragEventStarted(holder as EditLocationViewHolder)
                        true
                    } else false
                }
            }
        }
    }

    override fun getItemViewType(position: Int) = R.layout.layout_row_edit_location

    class DiffCallback : DiffUtil.ItemCallback<Location>() {
        override fun areItemsTheSame(oldItem: Location, newItem: Location) = oldItem.id == newItem.id

        /**
         * Contents are compared by id alone, so a location whose other fields change but whose id
         * stays the same is not rebound by the diff.
         */
        override fun areContentsTheSame(oldItem: Location, newItem: Location) =
            oldItem.id == newItem.id
    }

    class EditLocationViewHolder(
        binding: ViewDataBinding,
        private val listener: EditLocationsListener? = null
    ) : DataBindingViewHolder<Location>(binding) {

        override fun bind(item: Location) {
            super.bind(item)
            // The row layout declares the listener binding variable
            binding.setVariable(BR.listener, listener)
        }
    }
}
