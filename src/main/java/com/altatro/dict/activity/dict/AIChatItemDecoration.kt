/*
 * Adds spacing below chat list rows: each row gets a bottom gap of the line1_height dimension,
 * except rows of the estimate view type, which get none.
 */
package com.altatro.dict.activity.dict

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.altatro.dict.R

class AIChatItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // If the adapter is null, the comparison is false, so the row gets the spaced branch.
        if (parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view)) == AIChatAdapter.Type.ESTIMATE) {
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.set(0, 0, 0, parent.context.resources.getDimensionPixelSize(R.dimen.line1_height))
        }
    }
}
