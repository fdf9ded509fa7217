/*
 * Finds the child with id appButton under a given View as an AppButton, throwing
 * NullPointerException for a null receiver before calling ViewFinder.find.
 */
package app.obdelio.button;

import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import annotations.NonNull;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class AppButtonViewFinderKt {

    public static final AppButton findAppButton(@NonNull View findAppButton) {
        Intrinsics.checkNotNullParameter(findAppButton, "<this>");
        return ViewFinder.find(findAppButton, R.id.appButton, AppButton.class);
    }
}
