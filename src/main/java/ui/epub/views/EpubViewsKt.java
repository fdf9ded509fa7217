/*
 * Finds one ProgressBar in an item view through ViewFinder.findView. Its R class is imported from
 * a different package than the other view lookup files, so the id comes from that package's
 * resources.
 */
package ui.epub.views;

import android.view.View;
import android.widget.ProgressBar;

import com.altatro.teltano.R;

import org.jetbrains.annotations.NotNull;

import viewfinder.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class EpubViewsKt {

    public static final ProgressBar findProgressBar(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        return ViewFinder.findView(itemView, R.id.o0O00O, ProgressBar.class);
    }
}
