package com.kf5.sdk.system.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Applies a text size (in dp) to a view and, for a group, to every text view inside it; sizes below the given
 * minimum (such as 0, no size given) leave the views as they are.
 */
public class ViewStyleUtils {

    public static void applyStyle(View view, int textSize, int minSize) {
        // Sizes below the minimum, and null views, change nothing; a null child also ends that
        // branch.
        if (textSize < minSize || view == null) {
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recursion reaches text views at any depth. Views that are neither text views nor
            // groups are left alone.
            for (int i = 0; i < group.getChildCount(); i++) {
                applyStyle(group.getChildAt(i), textSize, minSize);
            }
        }
    }
}
