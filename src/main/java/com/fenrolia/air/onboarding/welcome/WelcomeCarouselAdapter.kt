/*
 * Supplies a diff-based list adapter in which every row, at any position, inflates the welcome
 * carousel item layout.
 */
package com.fenrolia.air.onboarding.welcome

import com.fenrolia.air.R
import com.fenrolia.air.utils.view.carousel.CarouselItem
import com.fenrolia.air.utils.view.carousel.DiffCallback
import com.fenrolia.air.utils.view.list.DataBindingAdapter

class WelcomeCarouselAdapter : DataBindingAdapter<CarouselItem>(DiffCallback()) {
    override fun getItemViewType(position: Int): Int = R.layout.item_welcome_carousel
}
