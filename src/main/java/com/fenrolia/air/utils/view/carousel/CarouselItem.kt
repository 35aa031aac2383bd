/*
 * Holds one carousel page: an image and a title resource, plus an optional message resource.
 */
package com.fenrolia.air.utils.view.carousel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CarouselItem(@DrawableRes val image: Int,
                        @StringRes val title: Int,
                        @StringRes val message: Int? = null,)
