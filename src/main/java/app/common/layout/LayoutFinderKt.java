/*
 * Looks up one LinearLayout inside the given view by a dict resource id, handing that id and the
 * expected class to ViewFinder.
 */
package app.common.layout;

import android.view.View;
import android.widget.LinearLayout;

import com.altatro.dict.R;

import annotations.NonNull;

import views.ViewFinder;

import checks.Intrinsics;

public final class LayoutFinderKt {
    public static final LinearLayout findLinearLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.oo0O0oOO, LinearLayout.class);
    }
}
