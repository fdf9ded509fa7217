/*
 * Looks up the parts of a radio selection layout under a root View: one RadioGroup, five
 * RadioButtons and two TextViews. Every getter checks the root for null, then passes its own
 * resource id and class to ViewFinder.findView. No getter relies on another, so any of them can be
 * called alone and in any order.
 */
package app.ui.radio;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class RadioViewFinderKt {
    /**
     * The five button getters differ only in their id, first through fifth. Adding a sixth button
     * means a new id and a new getter shaped like these.
     */
    public static final RadioButton getRadioFirst(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.radio_first, RadioButton.class);
    }

    public static final RadioButton getRadioSecond(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.radio_second, RadioButton.class);
    }

    public static final RadioButton getRadioThird(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.radio_third, RadioButton.class);
    }

    public static final RadioButton getRadioFourth(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.radio_fourth, RadioButton.class);
    }

    /**
     * The group getter sits between the fourth and fifth buttons. Its place in the file has no
     * bearing on which view is returned.
     */
    public static final RadioGroup getRadioGroup(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.radio_group, RadioGroup.class);
    }

    public static final RadioButton getRadioFifth(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.radio_fifth, RadioButton.class);
    }

    public static final TextView getRadioTitle(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.radio_title, TextView.class);
    }

    public static final TextView getRadioText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.radio_text, TextView.class);
    }
}
