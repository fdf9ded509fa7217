/*
 * Static lookups that take a root View and fetch three child views (an image, a selection handle
 * and a text), each by a fixed id from the imported R class, with the expected widget class passed
 * to ViewFinder.findView.
 */
package app.viewbind.dict;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.TextSelectionHandleView;

import nullness.NonNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class SoldeTorKt {

    public static final ImageView findDictImageView(@NonNull View view) {
        // A null view throws here, before any lookup, and each method in this class repeats the
        // check.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.dict_image, ImageView.class);
    }

    public static final TextSelectionHandleView findDictSelectionHandleView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.selection_handle, TextSelectionHandleView.class);
    }

    public static final TextView findDictTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.dict_text, TextView.class);
    }
}
