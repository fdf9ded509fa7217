/*
 * Draws one child view of a RecyclerView onto a canvas, shifted by the left and top of a given
 * rectangle and, when the layout manager asks for it, clipped to the list's padded area. draw
 * saves the canvas, clips, translates, draws the child and restores. applyPaddingInsets builds the
 * clip from the list's padding minus an extra inset from OffsetCalculator: taken from the right
 * edge for vertical orientation, from the bottom edge otherwise.
 */
package app.decor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dimension.OffsetCalculator;
import orientation.DirectionResolver;

public class PaddingItemDecoration {

    private final DirectionResolver directionResolver;
    private final OffsetCalculator offsetCalculator;
    /**
     * Scratch rectangle reused by every clipped draw to hold the clip bounds; each call overwrites
     * it.
     */
    private final Rect tempRect = new Rect();

    public PaddingItemDecoration(DirectionResolver direction) {
        this(direction, new OffsetCalculator());
    }

    private PaddingItemDecoration(DirectionResolver direction, OffsetCalculator offsetCalculator) {
        this.directionResolver = direction;
        this.offsetCalculator = offsetCalculator;
    }

    public void draw(RecyclerView recyclerView, Canvas canvas, View childView, Rect outRect) {

        // This save pairs with the restore below, so the clip and translation do not carry over
        // into later drawing on the same canvas.
        canvas.save();

        if (recyclerView.getLayoutManager().getClipToPadding()) {
            applyPaddingInsets(tempRect, recyclerView, childView);
            canvas.clipRect(tempRect);
        }

        canvas.translate(outRect.left, outRect.top);
        childView.draw(canvas);
        canvas.restore();
    }

    /**
     * Computes into outRect the padded area of recyclerView that childView may be drawn in.
     */
    private void applyPaddingInsets(Rect outRect, RecyclerView recyclerView, View childView) {
        // Clip drawing area by considering only padded area
        offsetCalculator.calculateOffsets(outRect, childView);
        int orientation = directionResolver.getOrientation(recyclerView);

        if (orientation == RecyclerView.VERTICAL) {
            // Arguments are evaluated before set runs, so outRect.right still holds the
            // calculator's value when it is subtracted. For example, width 100, right padding 8
            // and offset 4 give a right edge of 100 - 8 - 4 = 88.
            outRect.set(
                    recyclerView.getPaddingLeft(),
                    recyclerView.getPaddingTop(),
                    recyclerView.getWidth() - recyclerView.getPaddingRight() - outRect.right,
                    recyclerView.getHeight() - recyclerView.getPaddingBottom()
            );
        } else {
            outRect.set(
                    recyclerView.getPaddingLeft(),
                    recyclerView.getPaddingTop(),
                    recyclerView.getWidth() - recyclerView.getPaddingRight(),
                    recyclerView.getHeight() - recyclerView.getPaddingBottom() - outRect.bottom
            );
        }
    }

}
