/*
 * Finds the TextView with id text_view under a View through ViewFinder.findCachedView, after a
 * null check; the id comes from com.altatro.pdfkit.R.
 */
package app.ui.viewfinder;

import android.view.View;
import android.widget.TextView;

import com.altatro.pdfkit.R;

import annotations.NonNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTextFinderKt {
    public static final TextView findTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findCachedView(view, R.id.text_view, TextView.class);
    }
}
