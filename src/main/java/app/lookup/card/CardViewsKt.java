/*
 * Two lookups that each take a View, pass it to ParameterChecks under the name "<this>", then
 * return ViewFinder.findView for one resource id and widget class. They share no state and can be
 * called in any order.
 */
package app.lookup.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.ViewFinder;

import runtime.ParameterChecks;

public final class CardViewsKt {
    public static final ImageView findAvatarImage(@NonNull View $this$findAvatarImage) {
        ParameterChecks.checkParameterNotNull($this$findAvatarImage, "<this>");
        return ViewFinder.findView($this$findAvatarImage, R.id.o0ooOOOO, ImageView.class);
    }

    /**
     * R.id.J8 is also looked up by PagerViewsKt.findNameText.
     */
    public static final TextView findNameText(@NonNull View $this$findNameText) {
        ParameterChecks.checkParameterNotNull($this$findNameText, "<this>");
        return ViewFinder.findView($this$findNameText, R.id.J8, TextView.class);
    }
}
