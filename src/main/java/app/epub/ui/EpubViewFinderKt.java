/*
 * Finds eight views of the epub reader screen, among them the reader web view, its pager, a
 * loading view and two text views, each by a teltano resource id. Every method takes the same two
 * steps: check the passed view against null, then ask ViewFinder for the child with that id, typed
 * as the class it returns. The methods share no state and can be called in any order.
 */
package app.epub.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.teltano.R;
import com.altatro.teltano.ui.view.EuReaderWebView;
import com.altatro.teltano.ui.view.LoadingView;
import com.altatro.teltano.ui.view.WebViewPager;

import annotations.NonNull;

import views.ViewFinder;

import checks.Intrinsics;

/**
 * Every lookup here uses ids from the teltano R.identifiers table, so the passed view must come
 * from an teltano layout that defines them.
 */
public final class EpubViewFinderKt {
    public static final RelativeLayout findRelativeLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.o00oOOo, RelativeLayout.class);
    }

    /**
     * Uses the epub id for EuReaderWebView; the reader finder looks up the same class under
     * another id, so pick the finder that matches the layout in use.
     */
    public static final EuReaderWebView findReaderWebView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.o00O0o0, EuReaderWebView.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.o00OOOo0, LinearLayout.class);
    }

    public static final LoadingView findLoadingView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.o00Ooo00, LoadingView.class);
    }

    /**
     * Primary and secondary text views are told apart only by id, as both pass TextView.class.
     */
    public static final TextView findPrimaryTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.o0, TextView.class);
    }

    public static final TextView findSecondaryTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.o00oOo, TextView.class);
    }

    public static final FrameLayout findFrameLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.o0Oo0, FrameLayout.class);
    }

    public static final WebViewPager findWebViewPager(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.o0ooO0O0, WebViewPager.class);
    }
}
