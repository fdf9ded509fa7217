/*
 * Vertical two-child LinearLayout that, after the normal layout, shrinks the first child when both
 * children together are taller than the layout, so the second child keeps its full height.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import annotations.Nullable2;

public class ReverseLinearLayout extends LinearLayout {
    public ReverseLinearLayout(Context context) {
        super(context);
    }

    public ReverseLinearLayout(Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
    }

    public ReverseLinearLayout(Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Any child count other than exactly two, or a horizontal orientation, keeps the plain
        // LinearLayout result.
        if (getChildCount() != 2) {
            return;
        }

        if (getOrientation() == VERTICAL) {
            final int h2 = getMeasuredHeight();
            if (h2 > 0) {
                final View child0 = getChildAt(0);
                final View child1 = getChildAt(1);
                final int h0 = child1.getMeasuredHeight();
                final int minimumHeight = child1.getMinimumHeight();
                final int h0Used = Math.max(h0, minimumHeight);
                // A second child with no measured and no minimum height causes no change.
                if (h0Used > 0) {
                    final int h1 = child0.getMeasuredHeight();
                    // shrink the first child so the second one stays fully visible
                    if (h0Used + h1 > h2) {
                        // Example: the layout is 500 px, the second child is measured at 100 with
                        // minimum 120, and the first child is 450; 120 + 450 = 570 > 500, so the
                        // first child's height becomes 500 - 120 = 380 and the second child's
                        // margins are zeroed. setLayoutParams then requests a new layout.
                        final LayoutParams params1 = (LayoutParams) child0.getLayoutParams();
                        params1.height = h2 - h0Used;
                        child0.setLayoutParams(params1);

                        final LayoutParams params0 = (LayoutParams) child1.getLayoutParams();
                        params0.setMargins(0, 0, 0, 0);
                        child1.setLayoutParams(params0);
                    }
                }
            }
        }
    }
}
