/*
 * Finds the child views of a note layout by fixed resource ids, each function passing the root
 * view, one R id and the expected widget class to ViewFinder.findView. The functions keep no state
 * and can be called in any order. Each one rejects a null root before looking anything up.
 */
package ui.note.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewfinder.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class NoteViewsKt {

    /**
     * The null check names the parameter "<this>", the label Kotlin uses for an extension
     * receiver. The same check opens every function here.
     */
    public static final TextView findLabelView(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.we, TextView.class);
    }

    /**
     * CardViewsKt also declares findRelativeContainer, with a different id. Call sites get
     * whichever file they import.
     */
    public static final RelativeLayout findRelativeContainer(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.oO0OoO0, RelativeLayout.class);
    }

    /**
     * Same name as in SoldeTorKt but a different id. The import decides which layout id is used.
     */
    public static final TextView findCaptionView(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.ooOoO0oo, TextView.class);
    }

    public static final LinearLayout findLinearContainer(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.O0000OOO, LinearLayout.class);
    }

    /**
     * Same name as in SoldeTorKt but a different id. Keep callers on the matching file.
     */
    public static final TextView findDetailView(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.Gd, TextView.class);
    }

    public static final TextView findValueView(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.Ud, TextView.class);
    }

    /**
     * Tag, value, note text and footnote lookups each use their own id, so the views they return
     * are distinct.
     */
    public static final TextView findTagView(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.Td, TextView.class);
    }

    public static final TextView findNoteTextView(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.me, TextView.class);
    }

    public static final TextView findFootnoteView(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.ne, TextView.class);
    }

    /**
     * Requests LinearLayout just as findLinearContainer does, but under its own id, so the two
     * return different containers.
     */
    public static final LinearLayout findListContainer(@NotNull View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        return ViewFinder.findView(root, R.id.ye, LinearLayout.class);
    }
}
