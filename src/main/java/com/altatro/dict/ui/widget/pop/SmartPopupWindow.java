package com.altatro.dict.ui.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup shown beside an anchor view: above, below or level with it (vertical position), to its
 * left or right or aligned with one of its edges (horizontal position), then moved by an offset.
 * Touching outside it closes it.
 */
public class SmartPopupWindow extends PopupWindow {
    public static final int CENTER = 0;
    /** Vertical positions. */
    public static final int ABOVE = 1, BELOW = 2, ALIGN_TOP = 3, ALIGN_BOTTOM = 4;
    /** Horizontal positions. */
    public static final int LEFT = 1, RIGHT = 2, ALIGN_LEFT = 3, ALIGN_RIGHT = 4;

    SmartPopupWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showAtAnchorView(View anchor, int verticalPos, int horizontalPos, int x, int y) {
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        // showAsDropDown places the popup at the anchor's bottom left corner
        int yOff;
        switch (verticalPos) {
            case ABOVE: yOff = -(anchorHeight + height); break;
            case BELOW: yOff = 0; break;
            case ALIGN_TOP: yOff = -anchorHeight; break;
            case ALIGN_BOTTOM: yOff = -height; break;
            default: yOff = -(anchorHeight + height) / 2; break;
        }
        int xOff;
        switch (horizontalPos) {
            case LEFT: xOff = -width; break;
            case RIGHT: xOff = anchorWidth; break;
            case ALIGN_LEFT: xOff = 0; break;
            case ALIGN_RIGHT: xOff = anchorWidth - width; break;
            default: xOff = (anchorWidth - width) / 2; break;
        }
        showAsDropDown(anchor, xOff + x, yOff + y, Gravity.NO_GRAVITY);
    }

    public static class Builder {
        private final View contentView;

        private Builder(View contentView) {
            this.contentView = contentView;
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(contentView);
        }

        public SmartPopupWindow createPopupWindow() {
            return new SmartPopupWindow(contentView);
        }
    }
}
