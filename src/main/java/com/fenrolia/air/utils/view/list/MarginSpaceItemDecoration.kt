/*
 * Adds spacing around RecyclerView items. Every item gets the vertical margin above it and the
 * horizontal margin on its left. Only the last item also gets them below and on its right, so the
 * gap between neighbours is never doubled.
 */
package com.fenrolia.air.utils.view.list

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.fenrolia.air.R

class MarginSpaceItemDecoration(
    resources: Resources,
    @DimenRes height: Int? = R.dimen.default_vertical_margin_list,
    @DimenRes width: Int? = null
) : RecyclerView.ItemDecoration() {

    /**
     * A null dimension resource means no margin, and the size is truncated to whole pixels.
     */
    private val verticalMargin = height?.let { resources.getDimension(it).toInt() } ?: 0
    private val horizontalMargin = width?.let { resources.getDimension(it).toInt() } ?: 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top = verticalMargin
        outRect.left = horizontalMargin
        // With no adapter the check yields null, which counts as not last. A view being removed
        // reports position -1 and so never matches.
        if (parent.adapter?.let { adapter ->
                parent.getChildAdapterPosition(view) >= adapter.itemCount - 1
            } == true) {
            outRect.bottom = verticalMargin
            outRect.right = horizontalMargin
        }
    }
}
