/*
 * Image view that places its drawable with a matrix so the picture is centered horizontally and
 * aligned to the bottom edge. setup switches the scale type to MATRIX so the custom matrix is
 * used, and setFrame rebuilds that matrix from the new bounds before the superclass applies them.
 */
package com.fenrolia.air.utils.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import kotlin.math.max

class BottomCropImageView : ImageView {
    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setup()
    }

    private fun setup() {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(frameLeft: Int, frameTop: Int, frameRight: Int, frameBottom: Int): Boolean {
        drawable?.also {
            val viewWidth = (frameRight - frameLeft).toFloat()
            val viewHeight = (frameBottom - frameTop).toFloat()
            val drawableWidth = it.intrinsicWidth.toFloat()
            val drawableHeight = it.intrinsicHeight.toFloat()
            val widthScale = viewWidth / drawableWidth
            val heightScale = viewHeight / drawableHeight

            // Scales up only when the view is larger than the drawable in either dimension, using
            // the larger ratio so the image covers the view; e.g. a 400x300 view and a 200x200
            // drawable give scale 2, so the drawable becomes 400x400.
            val scale = if (viewWidth > drawableWidth || viewHeight > drawableHeight) {
                max(widthScale, heightScale)
            } else {
                1f
            }

            val drawableVisibleWidth = drawableWidth * scale
            val drawableVisibleHeight = drawableHeight * scale

            val matrix = imageMatrix.apply {
                setScale(scale, scale, 0f, 0f)
                // In the 400x400 example the x offset is 0 and the y offset is 300 - 400 = -100,
                // so the bottom stays aligned and the top is cropped.
                postTranslate((viewWidth - drawableVisibleWidth) / 2, viewHeight - drawableVisibleHeight)
            }

            imageMatrix = matrix
        }
        return super.setFrame(frameLeft, frameTop, frameRight, frameBottom)
    }

}
