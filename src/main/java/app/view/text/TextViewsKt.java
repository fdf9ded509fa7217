/*
 * Static lookups for three text views and one linear layout. Each null-checks its view and returns
 * ViewFinder.find's result for a fixed id and class.
 */
package app.view.text;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import finder.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewsKt {
    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // ScoreViewsKt reads the same common_view id as an ImageView, so this TextView lookup fits
        // only a layout where that id names a text view.
        return ViewFinder.find(view, R.id.common_view, TextView.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.text_linear_layout, LinearLayout.class);
    }

    public static final TextView findTextView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The ids here are text_view_2 and text_view_3. Each R field named in this class must
        // exist, or the file does not compile.
        return ViewFinder.find(view, R.id.text_view_2, TextView.class);
    }

    public static final TextView findTextView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.text_view_3, TextView.class);
    }
}
