/*
 * Static helpers that look up three child views of a given view by resource id, typed as
 * ImageView, plain View and TextView, through ViewFinder.findView.
 */
package app.ui.icon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;

import annotations.NonNull;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class IconViews {

    public static final ImageView findIconImageView(@NonNull View view) {
        // Throws right away if view is null, reporting it as the receiver "<this>"; each helper
        // here starts this way.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.oOOo00oO, ImageView.class);
    }

    public static final View findIconView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.oooO, View.class);
    }

    public static final TextView findIconTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.z4, TextView.class);
    }
}
