/*
 * Looks up the single TextView of an outline item, id o00ooOO0, by calling findViewByIdCached on a
 * try_. The Activity and Fragment overloads pass the receiver to b_2.OooOOOo with "<this>" and
 * then cast it to try_, which throws ClassCastException unless the receiver implements try_. The
 * private overload takes a try_ directly and skips both steps.
 */
package app.outline;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.pdfkit.R;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the views of the outline item layout.
@SourceDebugExtension("SMAP\nOutlineItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OutlineItem.kt\nkotlinx/android/synthetic/main/outline_item/OutlineItemKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 OutlineItem.kt\nkotlinx/android/synthetic/main/outline_item/OutlineItemKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class OutlineItemKt {
    public static final TextView findOutlineTextView(@final_ Activity $this$findOutlineTextView) {
        b_2.OooOOOo($this$findOutlineTextView, "<this>");
        try_ container = (try_) $this$findOutlineTextView;
        // The id and the TextView class go to the container together. The Fragment and private
        // overloads repeat the id, so changing it needs all three edits.
        return container.findViewByIdCached(container, R.id.o00ooOO0, TextView.class);
    }

    public static final TextView findOutlineTextView(@final_ Fragment $this$findOutlineTextView) {
        b_2.OooOOOo($this$findOutlineTextView, "<this>");
        try_ container = (try_) $this$findOutlineTextView;
        return container.findViewByIdCached(container, R.id.o00ooOO0, TextView.class);
    }

    private static final TextView findOutlineTextView(try_ this_findViewByIdCached) {
        return this_findViewByIdCached.findViewByIdCached(this_findViewByIdCached, R.id.o00ooOO0, TextView.class);
    }
}
