/*
 * Looks up an ImageButton, a RecyclerView and a TextView under a root view, each by null-checking
 * the root and then passing the id and expected class to ViewFinder.findViewById.
 */
package listing;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

public final class ListViewsKt {
    public static final ImageButton findCloseButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.closeButton, ImageButton.class);
    }

    public static final RecyclerView findListView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.listView, RecyclerView.class);
    }

    /**
     * Uses the same hintText id as FormViewsKt.findCaptionText.
     */
    public static final TextView findHintText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.hintText, TextView.class);
    }
}
