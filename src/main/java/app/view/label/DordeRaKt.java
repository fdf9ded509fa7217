/*
 * Four static lookups for a label layout. Each rejects a null view, passes it to ViewFinder.find
 * with a fixed com.altatro.dict.R id and the expected widget class, and returns the result
 * unchanged.
 */
package app.view.label;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import finder.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class DordeRaKt {
    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.label_text_view, TextView.class);
    }

    public static final TextView findTextView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.label_text_view_2, TextView.class);
    }

    /**
     * This is the only non-text lookup in the class. It sits between label_text_view_2 and
     * label_text_view_3 in declaration order only.
     */
    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.label_linear_layout, LinearLayout.class);
    }

    public static final TextView findTextView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.label_text_view_3, TextView.class);
    }
}
