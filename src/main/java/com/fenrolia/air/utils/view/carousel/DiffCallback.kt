package com.fenrolia.air.utils.view.carousel

import androidx.recyclerview.widget.DiffUtil

/**
 * Carousel items are values: two items are the same when all their resources are equal.
 */
class DiffCallback : DiffUtil.ItemCallback<CarouselItem>() {
    override fun areItemsTheSame(oldItem: CarouselItem, newItem: CarouselItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: CarouselItem, newItem: CarouselItem): Boolean = oldItem == newItem
}
