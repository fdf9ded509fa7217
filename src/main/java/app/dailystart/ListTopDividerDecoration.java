/*
 * Draws one separator above the first attached child of a vertical RecyclerView, painted over the
 * items, and reserves room for it only at adapter position 0. The separator is the theme's list
 * divider, a Drawable passed in by the caller, or a rectangle in a single colour. Its intrinsic
 * height is the thickness that both getItemOffsets and drawTopDivider use. setOrientation
 * validates the orientation on which both methods branch.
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

import app.callback.StringDecoder;

import annotation.ColorInt;

public class ListTopDividerDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    /**
     * Single-entry attribute set, so index 0 of the styled attributes is the theme's
     * android:listDivider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable divider;
    private int orientation;

    public ListTopDividerDecoration(Context context, int orientation) {
        // The pooled TypedArray is recycled as soon as the drawable has been read.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public ListTopDividerDecoration(Drawable divider, int orientation) {
        // The drawable is stored as given and is called directly by the offset and draw steps.
        this.divider = divider;
        setOrientation(orientation);
    }

    public ListTopDividerDecoration(@ColorInt final int color, int orientation,
                                    final int divideHeight) {

        // The thickness goes on the list's axis; -1 for the other intrinsic dimension means no
        // intrinsic size.
        final int intrinsicHeight;
        final int intrinsicWidth;
        if (orientation == VERTICAL) {
            intrinsicHeight = divideHeight;
            intrinsicWidth = -1;
        } else {
            intrinsicHeight = -1;
            intrinsicWidth = divideHeight;
        }
        final Paint paint = new Paint();
        // The colour is set once, so each draw is a solid fill of the whole bounds.
        paint.setColor(color);
        divider = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                canvas.drawRect(getBounds(), paint);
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
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public void drawTopDivider(Canvas canvas, RecyclerView parent) {

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        // Index 0 is the first attached child; if no child is attached, nothing is drawn.
        View child = parent.getChildAt(0);
        if (child == null) {
            return;
        }

        // The band ends at the child's top and extends upward by the thickness, filling the top
        // offset that getItemOffsets reserved. Example: child top 30 and thickness 2 give bounds
        // from 28 to 30.
        final int bottom = child.getTop();
        //只绘制第一条item的头分割线
        final int top = bottom - divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == VERTICAL) {
            // Only adapter position 0 gets a top offset, and only once the list has an attached
            // child; every other item gets no extra space.
            if (itemPosition == 0 && parent.getChildAt(0) != null) {
                outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
            //分割线设置到drawOverView
        } else {
            // Horizontal lists reserve the divider's intrinsic width on the right of every item.
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent) {

        // onDrawOver runs after the children have drawn, so the separator is painted on top of the
        // item views.
        if (orientation == VERTICAL) {
            drawTopDivider(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }
}
