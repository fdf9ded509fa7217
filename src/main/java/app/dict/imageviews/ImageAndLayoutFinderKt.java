/*
 * Static lookups of child views under a given View, each for a fixed R.id. Each method passes its
 * receiver, with the name "<this>", to b_2.OooOOOo before returning catch_.OooO00o(view, id,
 * class). Six methods return ImageView, two return FrameLayout, one returns LinearLayout and one
 * returns AppButton.
 */
package app.dict.imageviews;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import fx.final_;

import g1.catch_;

import o8.b_2;

public final class ImageAndLayoutFinderKt {
    public static final ImageView findIconA(@final_ View findIconA) {
        b_2.OooOOOo(findIconA, "<this>");
        // Returns the view found for iconA, typed as ImageView by the class argument.
        return catch_.OooO00o(findIconA, R.id.iconA, ImageView.class);
    }

    public static final LinearLayout findContainerLayout(@final_ View findContainerLayout) {
        b_2.OooOOOo(findContainerLayout, "<this>");
        return catch_.OooO00o(findContainerLayout, R.id.containerLayout, LinearLayout.class);
    }

    public static final AppButton findActionButton(@final_ View findActionButton) {
        b_2.OooOOOo(findActionButton, "<this>");
        // The only lookup here typed to AppButton rather than a platform widget, for id
        // actionButton.
        return catch_.OooO00o(findActionButton, R.id.actionButton, AppButton.class);
    }

    public static final ImageView findIconB(@final_ View findIconB) {
        b_2.OooOOOo(findIconB, "<this>");
        return catch_.OooO00o(findIconB, R.id.iconB, ImageView.class);
    }

    public static final ImageView findIconC(@final_ View findIconC) {
        b_2.OooOOOo(findIconC, "<this>");
        return catch_.OooO00o(findIconC, R.id.iconC, ImageView.class);
    }

    public static final ImageView findIconD(@final_ View findIconD) {
        b_2.OooOOOo(findIconD, "<this>");
        return catch_.OooO00o(findIconD, R.id.iconD, ImageView.class);
    }

    public static final FrameLayout findFrameA(@final_ View findFrameA) {
        b_2.OooOOOo(findFrameA, "<this>");
        // FrameLayout lookup for frameA; frameB, at the end of the class, is the other FrameLayout
        // lookup.
        return catch_.OooO00o(findFrameA, R.id.frameA, FrameLayout.class);
    }

    public static final ImageView findIconE(@final_ View findIconE) {
        b_2.OooOOOo(findIconE, "<this>");
        return catch_.OooO00o(findIconE, R.id.iconE, ImageView.class);
    }

    /**
     * iconE and iconF are separate ids, so each has its own method even though both return
     * ImageView.
     */
    public static final ImageView findIconF(@final_ View findIconF) {
        b_2.OooOOOo(findIconF, "<this>");
        return catch_.OooO00o(findIconF, R.id.iconF, ImageView.class);
    }

    public static final FrameLayout findFrameB(@final_ View findFrameB) {
        b_2.OooOOOo(findFrameB, "<this>");
        return catch_.OooO00o(findFrameB, R.id.frameB, FrameLayout.class);
    }
}
