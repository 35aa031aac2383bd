/*
 * A data-binding list adapter for carousel items that reports the given layout resource id as the
 * view type for every position.
 */
package com.fenrolia.air.utils.view.carousel

import androidx.annotation.LayoutRes
import com.fenrolia.air.utils.view.list.DataBindingAdapter

class ItemAdapter(@LayoutRes private val layoutId: Int)
  : DataBindingAdapter<CarouselItem>(DiffCallback()) {
    override fun getItemViewType(position: Int) = layoutId
}
