/*
 * Finds eight views of the reader screen, including three text views, two plain views, a
 * DirectionalViewpager, a RelativeLayout and an EuReaderWebView, each by an id from com.altatro.R.
 * Each method checks the view for null and then passes the id with the expected class to
 * ViewFinder. The methods keep no state, so their order does not matter.
 */
package app.reader.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.teltano.ui.view.DirectionalViewpager;
import com.altatro.teltano.ui.view.EuReaderWebView;

import annotations.NonNull;

import views.ViewFinder;

import checks.Intrinsics;

/**
 * Reader lookups resolve against com.altatro.R.Id, a different table from the dict and teltano
 * finders.
 */
public final class ReaderViewFinderKt {
    /**
     * The three TextView lookups differ only in their ids.
     */
    public static final TextView findFirstTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.oo0O, TextView.class);
    }

    public static final TextView findSecondTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.o00OO, TextView.class);
    }

    /**
     * The view class comes from the teltano package, but its id is from com.altatro.R like every
     * lookup here.
     */
    public static final DirectionalViewpager findDirectionalViewPager(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.o0o0Oo00, DirectionalViewpager.class);
    }

    public static final RelativeLayout findRelativeLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.oOo00oo, RelativeLayout.class);
    }

    /**
     * Passing View.class asks for no narrower type, so callers get a plain View and must check or
     * cast it themselves if they need more.
     */
    public static final View findFirstView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.oOo0O000, View.class);
    }

    public static final View findSecondView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.oOo0, View.class);
    }

    public static final TextView findThirdTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.oOo0O00o, TextView.class);
    }

    /**
     * Reuses the teltano EuReaderWebView class but looks it up by a reader id, not the epub
     * finder's id.
     */
    public static final EuReaderWebView findReaderEpubWebView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.O0OOOO0, EuReaderWebView.class);
    }
}
