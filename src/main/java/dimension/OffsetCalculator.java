package dimension;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Works out a child view's offsets inside its list: its layout margins, or none when its layout params carry no
 * margins.
 */
public class OffsetCalculator {

    /**
     * Puts the view's left, top, right and bottom margins into outRect.
     */
    public void calculateOffsets(Rect outRect, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // instanceof is false for null params, so a view without layout params gets zero offsets.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            // Every field of outRect is set, so a reused Rect carries nothing over from earlier
            // calls.
            outRect.set(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
