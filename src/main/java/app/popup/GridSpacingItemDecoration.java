/*
 * Gives each cell of a fixed-column grid left and right insets so that every gap between columns
 * is spacing pixels wide, and optionally adds the same spacing at the outer edges. spanCount must
 * not be zero, because every offset divides by it.
 */
package app.popup;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Spreads the spacing evenly over the columns of a grid.
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int column = childAdapterPosition % this.spanCount;
        if (this.includeEdge) {
            int spacing = this.spacing;
            // With spanCount 3 and spacing 30, the columns get left/right insets of 30/10, 20/20
            // and 10/30. Each inner gap is 10+20 = 30, and each cell loses 40 pixels, so all cells
            // keep the same width.
            rect.left = spacing - ((spacing * column) / this.spanCount);
            rect.right = (spacing * (column + 1)) / this.spanCount;
            if (childAdapterPosition < this.spanCount) {
                rect.top = spacing;
            }
            rect.bottom = spacing;
            return;
        }
        int spacing = this.spacing;
        // Without edges, the same setup gives 0/20, 10/10 and 20/0, so inner gaps stay 30 and the
        // outer edges get nothing. Only rows after the first get a top inset.
        rect.left = (spacing * column) / this.spanCount;
        rect.right = spacing - ((spacing * (column + 1)) / this.spanCount);
        if (childAdapterPosition >= this.spanCount) {
            rect.top = spacing;
        }
    }
}
