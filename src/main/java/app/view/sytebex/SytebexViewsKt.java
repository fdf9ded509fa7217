package app.view.sytebex;

import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.sytebex.SytebexSentenceRecyclerView;

import org.jetbrains.annotations.NotNull;

import finder.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * The only finder for the sytebex package. It returns the app's own RecyclerView subtype so
 * callers get its extra methods without a cast.
 */
public final class SytebexViewsKt {
    public static final SytebexSentenceRecyclerView findSytebexSentenceRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The id is sytebex_sentence_list while the type is SytebexSentenceRecyclerView. Both
        // must change together if the layout changes.
        return ViewFinder.find(view, R.id.sytebex_sentence_list, SytebexSentenceRecyclerView.class);
    }
}
