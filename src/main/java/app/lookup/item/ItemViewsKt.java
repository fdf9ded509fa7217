/*
 * Three lookups on a View, returning an ImageView, a TextView and a LinearLayout. Each checks the
 * receiver with ParameterChecks, then asks ViewFinder.findView for one id and the widget class it
 * expects. No state is kept between calls.
 */
package app.lookup.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.ViewFinder;

import runtime.ParameterChecks;

public final class ItemViewsKt {
    /**
     * The ImageView is found under R.id.oOOo0OoO; the requested class fixes the return
     * type.
     */
    public static final ImageView findImageView(@NonNull View $this$findImageView) {
        ParameterChecks.checkParameterNotNull($this$findImageView, "<this>");
        return ViewFinder.findView($this$findImageView, R.id.oOOo0OoO, ImageView.class);
    }

    /**
     * The TextView under R.id.oo0O0O0 comes back already typed, so callers can set its text
     * without a cast.
     */
    public static final TextView findTextView(@NonNull View $this$findTextView) {
        ParameterChecks.checkParameterNotNull($this$findTextView, "<this>");
        return ViewFinder.findView($this$findTextView, R.id.oo0O0O0, TextView.class);
    }

    /**
     * The LinearLayout is found under R.id.O1 within the receiver's subtree.
     */
    public static final LinearLayout findLinearLayout(@NonNull View $this$findLinearLayout) {
        ParameterChecks.checkParameterNotNull($this$findLinearLayout, "<this>");
        return ViewFinder.findView($this$findLinearLayout, R.id.O1, LinearLayout.class);
    }
}
