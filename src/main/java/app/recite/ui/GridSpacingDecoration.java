/*
 * Spaces RecyclerView items by their adapter position: each item gets spacing above and below,
 * plus horizontal spacing on one side chosen by whether it starts a row of spanCount columns.
 */
package app.recite.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With spanCount 2, positions 0 and 2 get right spacing while 1 and 3 get left, leaving
        // 2×spacing between columns.
        int position = parent.getChildAdapterPosition(view);
        // Items in the first column only get spacing on their right side
        if (position % spanCount == 0) {
            outRect.left = 0;
            outRect.right = spacing;
        } else {
            outRect.left = spacing;
            outRect.right = 0;
        }
        outRect.bottom = outRect.top = spacing;
    }
}
