/*
 * Resolves six child views of a given root View by resource id: a button, a list, two text views,
 * a container and a progress bar. Each method rejects a null root and then hands the root, the id
 * and the expected class to ViewFinder, so the result comes back already typed.
 */
package vg;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import androidx.annotation.NonNull;

import g1.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class FenvaRixKt {

    /**
     * The parameter shares the method's name; it is the root to search, not the Button that is
     * returned.
     */
    public static final Button findButton(@NonNull View findButton) {
        Intrinsics.checkNotNullParameter(findButton, "<this>");
        return ViewFinder.findViewById(findButton, R.id.actionButton, Button.class);
    }

    /**
     * Uses itemRecyclerView, a different id from recyclerView in RecyclerViewsKt and
     * listRecyclerView in ListViewsKt.
     */
    public static final RecyclerView findRecyclerView(@NonNull View findRecyclerView) {
        Intrinsics.checkNotNullParameter(findRecyclerView, "<this>");
        return ViewFinder.findViewById(findRecyclerView, R.id.itemRecyclerView, RecyclerView.class);
    }

    /**
     * titleText and infoText are separate ids, both typed TextView.
     */
    public static final TextView findTitleText(@NonNull View findTitleText) {
        Intrinsics.checkNotNullParameter(findTitleText, "<this>");
        return ViewFinder.findViewById(findTitleText, R.id.titleText, TextView.class);
    }

    /**
     * The id must name a LinearLayout, which is the type the result comes back as.
     */
    public static final LinearLayout findContainerLayout(@NonNull View findContainerLayout) {
        Intrinsics.checkNotNullParameter(findContainerLayout, "<this>");
        return ViewFinder.findViewById(findContainerLayout, R.id.containerLayout, LinearLayout.class);
    }

    public static final TextView findInfoText(@NonNull View findInfoText) {
        Intrinsics.checkNotNullParameter(findInfoText, "<this>");
        return ViewFinder.findViewById(findInfoText, R.id.infoText, TextView.class);
    }

    /**
     * Returns the progressBar child, typed as ProgressBar.
     */
    public static final ProgressBar findProgressBar(@NonNull View findProgressBar) {
        Intrinsics.checkNotNullParameter(findProgressBar, "<this>");
        return ViewFinder.findViewById(findProgressBar, R.id.progressBar, ProgressBar.class);
    }
}
