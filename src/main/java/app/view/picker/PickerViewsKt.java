/*
 * Supplies five static accessors over a View: a play button, title and subtitle TextViews, and two
 * NumberPickers. Each calls NullChecks.checkNotNullParameter on the receiver and then returns
 * ViewFinder.find's result for its R.id value and the class matching its return type.
 */
package app.view.picker;

import android.view.View;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.altatro.dict.R;

import annotations.NeverNull;

import viewlookup.ViewFinder;

import checks.NullChecks;

public final class PickerViewsKt {
    /**
     * Uses R.id.iconView with ImageButton.class, while ListViewsKt.getThumbImage asks for the same
     * id as an ImageView.
     */
    public static final ImageButton getPlayButton(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.iconView, ImageButton.class);
    }

    public static final TextView getTitleText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.titleText, TextView.class);
    }

    public static final NumberPicker getFirstPicker(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.firstPicker, NumberPicker.class);
    }

    public static final NumberPicker getSecondPicker(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.secondPicker, NumberPicker.class);
    }

    /**
     * Reads R.id.secondaryText, which is shared with the caption and list accessors, rather than
     * an id named after the subtitle.
     */
    public static final TextView getSubtitleText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.secondaryText, TextView.class);
    }
}
