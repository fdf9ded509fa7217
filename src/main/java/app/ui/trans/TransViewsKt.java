/*
 * Finds two TextViews and a TransConfigWebView inside a root View by resource id. Each method
 * null-checks its receiver and delegates to ViewFinder.findViewById with the expected class.
 */
package app.ui.trans;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.dsbridge.trans.TransConfigWebView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import views.ViewFinder;

public final class TransViewsKt {
    public static final TextView findFirstTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.o00ooOo0, TextView.class);
    }

    public static final TextView findSecondTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.a5, TextView.class);
    }

    /**
     * Asks for the TransConfigWebView type directly, so callers get that view class without a
     * cast.
     */
    public static final TransConfigWebView findTransConfigWebView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.Xc, TransConfigWebView.class);
    }
}
