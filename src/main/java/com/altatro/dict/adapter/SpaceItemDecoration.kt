/*
 * Gives every RecyclerView item the same pixel offsets, read from a map keyed by the companion's
 * constants. A side whose key is absent is left unchanged.
 */
package com.altatro.dict.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(spaceValueMap: HashMap<String, Int>) : RecyclerView.ItemDecoration() {
    /**
     * The caller's map is kept as-is, so entries changed later apply the next time offsets are
     * computed.
     */
    val spaceValueMap: HashMap<String, Int> = spaceValueMap

    /**
     * There is no position check, so edge items get the same spacing; adjacent items add up, for
     * example bottom 8 plus top 8 gives a 16-pixel gap.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val topDecoration = spaceValueMap[TOP_DECORATION]
        if (topDecoration != null) outRect.top = topDecoration
        val leftDecoration = spaceValueMap[LEFT_DECORATION]
        if (leftDecoration != null) outRect.left = leftDecoration
        val rightDecoration = spaceValueMap[RIGHT_DECORATION]
        if (rightDecoration != null) outRect.right = rightDecoration
        val bottomDecoration = spaceValueMap[BOTTOM_DECORATION]
        if (bottomDecoration != null) outRect.bottom = bottomDecoration
    }

    companion object {
        @JvmField
        val TOP_DECORATION = "top_decoration"
        @JvmField
        val BOTTOM_DECORATION = "bottom_decoration"
        @JvmField
        val LEFT_DECORATION = "left_decoration"
        @JvmField
        val RIGHT_DECORATION = "right_decoration"
    }
}
