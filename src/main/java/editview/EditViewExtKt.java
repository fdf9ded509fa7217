/*
 * Finds eight views beneath a given root View through the static ViewFinder.findView. Each method
 * passes the root, one R.id constant and the class to return. Each method first rejects a null
 * root, and none calls another, so they can be used in any order. Unlike the Activity and Fragment
 * helpers, there is no cast to CachedViewHost2, so any View can serve as the root.
 */
package editview;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class EditViewExtKt {
    public static final TextView findTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // text_view is its own id, separate from first_text_view, second_text_view and
        // third_text_view below. So findTextView and findFirstTextView look up different ids.
        return ViewFinder.findView(view, R.id.text_view, TextView.class);
    }

    public static final View findView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Typed as plain View, so callers get only View methods unless they cast the result
        // themselves.
        return ViewFinder.findView(view, R.id.view, View.class);
    }

    public static final EditText findEditText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.edit_text, EditText.class);
    }

    public static final FrameLayout findFrameLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.frame_layout, FrameLayout.class);
    }

    public static final TextView findFirstTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.first_text_view, TextView.class);
    }

    /**
     * The method says LinearLayout but the id is container_layout; CalriZoExtKt asks for
     * the same id as a FrameLayout, so each layout must declare the class its caller expects.
     */
    public static final LinearLayout findLinearLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.container_layout, LinearLayout.class);
    }

    public static final TextView findSecondTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.second_text_view, TextView.class);
    }

    public static final TextView findThirdTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.third_text_view, TextView.class);
    }
}
