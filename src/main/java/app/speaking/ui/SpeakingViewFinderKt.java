/*
 * Finds the single SylaRioCardView in a speaking view by a dict resource id, checking the view for
 * null before ViewFinder does the lookup.
 */
package app.speaking.ui;

import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SylaRioCardView;

import annotations.NonNull;

import views.ViewFinder;

import checks.Intrinsics;

public final class SpeakingViewFinderKt {
    public static final SylaRioCardView findSylaRioCardView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.o0OOOo0o, SylaRioCardView.class);
    }
}
