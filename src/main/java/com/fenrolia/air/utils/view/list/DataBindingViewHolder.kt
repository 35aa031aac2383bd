/*
 * Wraps a data-binding layout as a RecyclerView holder that is also its own LifecycleOwner.
 * Construction leaves the lifecycle at CREATED. onAppear and onDisappear move it between STARTED
 * and CREATED, and bind pushes each item into the layout's item variable.
 */
package com.fenrolia.air.utils.view.list

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.fenrolia.air.BR

open class DataBindingViewHolder<T>(
    protected val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun onAppear() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun onDisappear() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun getLifecycle(): LifecycleRegistry = lifecycleRegistry

    open fun bind(item: T) {
        // The layouts declare the item binding variable
        binding.setVariable(BR.item, item)
        // Runs the pending bindings now, so the row shows the new item at once rather than on a
        // later frame.
        binding.executePendingBindings()
    }
}
