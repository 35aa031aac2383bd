package com.fenrolia.air.utils.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenrolia.air.BR

/**
 * List adapter whose view type is the layout of the row: each row is inflated as a data binding,
 * gets the [listener] and is bound to its item by a [DataBindingViewHolder].
 */
abstract class DataBindingAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val listener: OnItemClickListener<T>? = null
) : ListAdapter<T, DataBindingViewHolder<T>>(diffCallback) {

    interface OnItemClickListener<T> {
        fun onItemClick(item: T)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<T> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        // The row layouts declare the listener binding variable
        binding.setVariable(BR.listener, listener)
        return onCreateDataBindingViewHolder(binding)
    }

    open fun onCreateDataBindingViewHolder(binding: ViewDataBinding): DataBindingViewHolder<T> =
        DataBindingViewHolder(binding)

    override fun onBindViewHolder(holder: DataBindingViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewAttachedToWindow(holder: DataBindingViewHolder<T>) {
        super.onViewAttachedToWindow(holder)
        holder.onAppear()
    }

    override fun onViewDetachedFromWindow(holder: DataBindingViewHolder<T>) {
        super.onViewDetachedFromWindow(holder)
        holder.onDisappear()
    }
}
