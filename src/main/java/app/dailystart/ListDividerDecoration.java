/*
 * Draws a separator below each attached item of a vertical RecyclerView and reserves room for it
 * through item offsets. The separator is either the theme's list divider or a two-colour rectangle
 * built by the second constructor. Its intrinsic height is the thickness that both getItemOffsets
 * and drawVertical use. The orientation checked in setOrientation picks the branch that onDraw and
 * getItemOffsets take, and showFirstDivider decides whether the first child and position 0 get a
 * separator.
 */
package app.dailystart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import annotation.ColorInt;

import app.codec.Decryptor;

import androidx.core.view.ViewCompat;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    /**
     * Single-entry attribute set, so obtainStyledAttributes resolves the theme's
     * android:listDivider drawable at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Used by both the offset and the draw steps; its intrinsic height (vertical) or width
     * (horizontal) is the separator thickness.
     */
    private Drawable divider;
    private int orientation;

    /**
     * Defaults to true, so every item gets a separator until setShowFirstDivider(false) is called.
     */
    private boolean showFirstDivider = true;

    public ListDividerDecoration(Context context, int orientation, int divideHeight) {
        // TypedArray instances are pooled, so this one is recycled as soon as the drawable has
        // been read.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public ListDividerDecoration(@ColorInt final int outerColor,
                                 @ColorInt final int innerColor, int orientation,
                                 final int divideHeight, final int marginLeftAndRight) {

        // Only the thickness along the list's axis matters; -1 for the other dimension means no
        // intrinsic size. Example: VERTICAL with divideHeight 2 gives height 2 and width -1.
        final int intrinsicHeight;
        final int intrinsicWidth;
        if (orientation == VERTICAL) {
            intrinsicHeight = divideHeight;
            intrinsicWidth = -1;
        } else {
            intrinsicHeight = -1;
            intrinsicWidth = divideHeight;
        }
        // One Paint is shared and recoloured on every draw, so setAlpha and setColorFilter affect
        // both rectangles.
        final Paint paint = new Paint();
        divider = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                // Fills the whole bounds in outerColor, then insets the rect horizontally by
                // marginLeftAndRight and fills it in innerColor, leaving outer-colour strips at
                // both ends. Example: bounds 0..100 with margin 16 draw the inner colour over
                // 16..84.
                paint.setColor(outerColor);
                Rect rect = getBounds();
                canvas.drawRect(rect, paint);
                paint.setColor(innerColor);
                rect.left = rect.left + marginLeftAndRight;
                rect.right = rect.right - marginLeftAndRight;
                canvas.drawRect(rect, paint);
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter cf) {
                paint.setColorFilter(cf);
            }

            @Override
            public int getOpacity() {
                return PixelFormat.OPAQUE;
            }

            @Override
            public int getIntrinsicHeight() {
                return intrinsicHeight;
            }

            @Override
            public int getIntrinsicWidth() {
                return intrinsicWidth;
            }
        };
        setOrientation(orientation);
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        throw new UnsupportedOperationException(Decryptor.decrypt(new byte[]{},
                new byte[]{}));
    }

    public void drawVertical(Canvas canvas, RecyclerView parent) {

        // The separator spans the parent's width minus its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Starting at index 1 skips the first attached child, which is the topmost visible view
        // and not necessarily adapter position 0.
        for (int i = (showFirstDivider ? 0 : 1); i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Placed just under the child's bottom margin and shifted by its translationY, so
            // separators move with items while they animate. Example: bottom 200, margin 8 and
            // translation 0.4 give top 208, and with thickness 2 the bottom is 210.
            final int top = child.getBottom() + params.bottomMargin +
                    Math.round(ViewCompat.getTranslationY(child));
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    public void setShowFirstDivider(boolean showFirstDivider) {
        this.showFirstDivider = showFirstDivider;
    }

    public void setOrientation(int orientation) {
        // Accepts only the two RecyclerView constants; any other value throws
        // IllegalArgumentException.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Reserves the divider thickness after each item: at the bottom for vertical lists and at
        // the right for horizontal ones. With showFirstDivider false, position 0 gets no space.
        if (orientation == VERTICAL) {
            if (!showFirstDivider && itemPosition == 0) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {

        // onDraw runs beneath the item views, so the separator fills the gap that getItemOffsets
        // reserved.
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }
}
