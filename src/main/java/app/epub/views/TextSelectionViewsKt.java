/*
 * Looks up thirteen child views of the text selection layout, each by a fixed id, through the
 * host's own findViewByIdCached. Every id has three overloads: public ones taking an Activity or a
 * Fragment, which cast it to CachedViewHost2, and a private one taking a host already cast. Each
 * overload passes the host twice, as the receiver and as the first argument, together with the id
 * and the expected class, which sets the return type. The class keeps no state of its own, and the
 * overloads may be called in any order.
 */
package app.epub.views;

import android.app.Activity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.teltano.R;

import g1.CachedViewHost2;

/**
 * Cached view lookups for the text selection layout; the activity or fragment
 * must itself be a {@link CachedViewHost2}.
 */
public final class TextSelectionViewsKt {
    /**
     * Private form for callers that already hold a CachedViewHost2; it skips the cast and does the
     * same lookup as the Activity and Fragment overloads for R.id.o000o0o.
     */
    private static final TextView findSecondTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.o000o0o, TextView.class);
    }

    public static final ImageView findFirstImageView(Activity activity) {
        // The cast throws ClassCastException when the activity does not implement CachedViewHost2;
        // a null activity passes the cast and then fails with NullPointerException on the call
        // below.
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.o0000OoO, ImageView.class);
    }

    public static final ImageView findFirstImageView(Fragment fragment) {
        // Same rule as for activities: a Fragment subclass that does not implement CachedViewHost2
        // fails here at runtime, not at compile time, because Fragment is not final and the cast
        // to an interface compiles.
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.o0000OoO, ImageView.class);
    }

    private static final ImageView findFirstImageView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.o0000OoO, ImageView.class);
    }

    /**
     * Resources come from the teltano R class, so these ids belong to that module's layouts, not
     * the dictionary app's.
     */
    public static final TextView findFirstTextView(Activity activity) {
        // Uses the same id as the private and Fragment overloads below; all three must name
        // R.id.o000Ooo0 so that every entry point returns the same child.
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.o000Ooo0, TextView.class);
    }

    private static final TextView findFirstTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.o000Ooo0, TextView.class);
    }

    public static final TextView findFirstTextView(Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.o000Ooo0, TextView.class);
    }

    public static final TextView findSecondTextView(Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.o000o0o, TextView.class);
    }

    public static final TextView findSecondTextView(Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.o000o0o, TextView.class);
    }

    public static final ImageView findSecondImageView(Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.o000o0oO, ImageView.class);
    }

    public static final ImageView findSecondImageView(Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.o000o0oO, ImageView.class);
    }

    private static final ImageView findSecondImageView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.o000o0oO, ImageView.class);
    }

    /**
     * Typed as plain View, so the result under R.id.o00O0OOO needs a cast by the caller before any
     * widget-specific call.
     */
    public static final View findView(Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.o00O0OOO, View.class);
    }

    public static final View findView(Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.o00O0OOO, View.class);
    }

    private static final View findView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.o00O0OOO, View.class);
    }

    public static final LinearLayout findLinearLayout(Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        // Returned as LinearLayout, so methods such as setOrientation are reachable on the result
        // without a cast.
        return host.findViewByIdCached(host, R.id.o00O0OOo, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayout(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.o00O0OOo, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.o00O0OOo, LinearLayout.class);
    }

    public static final ImageView findThirdImageView(Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.o00O0ooo, ImageView.class);
    }

    /**
     * The private overload for this id is declared before its public ones; declaration order has
     * no effect in Java, so the overloads for one id may sit anywhere in the class.
     */
    private static final HorizontalScrollView findHorizontalScrollView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.o00OO0O0, HorizontalScrollView.class);
    }

    private static final ImageView findThirdImageView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.o00O0ooo, ImageView.class);
    }

    public static final ImageView findThirdImageView(Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.o00O0ooo, ImageView.class);
    }

    public static final HorizontalScrollView findHorizontalScrollView(Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        // The HorizontalScrollView type lets the caller use scroll methods such as smoothScrollTo
        // on the result without a cast.
        return host.findViewByIdCached(host, R.id.o00OO0O0, HorizontalScrollView.class);
    }

    public static final HorizontalScrollView findHorizontalScrollView(Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.o00OO0O0, HorizontalScrollView.class);
    }

    /**
     * Ordinal names count lookups of one widget type only, so findThirdTextView and
     * findThirdImageView use unrelated ids, R.id.o00ooo00 and R.id.o00O0ooo.
     */
    public static final TextView findThirdTextView(Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.o00ooo00, TextView.class);
    }

    public static final TextView findThirdTextView(Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.o00ooo00, TextView.class);
    }

    private static final TextView findThirdTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.o00ooo00, TextView.class);
    }

    public static final ImageView findFourthImageView(Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.o0ooOoOO, ImageView.class);
    }

    public static final ImageView findFourthImageView(Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.o0ooOoOO, ImageView.class);
    }

    private static final ImageView findFourthImageView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.o0ooOoOO, ImageView.class);
    }

    public static final TextView findFourthTextView(Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        // Changing an id means editing all three overloads for it, here R.id.o0oOo0O0 in this
        // method, its Fragment form and its private form, or the entry points will return
        // different children.
        return host.findViewByIdCached(host, R.id.o0oOo0O0, TextView.class);
    }

    public static final ImageView findFifthImageView(Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        // The fifth ImageView overloads are split around the fourth TextView ones; this Fragment
        // form and the Activity and private forms below all use R.id.o0OOoO.
        return host.findViewByIdCached(host, R.id.o0OOoO, ImageView.class);
    }

    public static final TextView findFourthTextView(Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.o0oOo0O0, TextView.class);
    }

    private static final TextView findFourthTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.o0oOo0O0, TextView.class);
    }

    public static final ImageView findFifthImageView(Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.o0OOoO, ImageView.class);
    }

    private static final ImageView findFifthImageView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.o0OOoO, ImageView.class);
    }

    public static final ImageView findSixthImageView(Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        // Six ImageView ids, four TextView ids and one id each for View, LinearLayout and
        // HorizontalScrollView make up the thirteen looked up here.
        return host.findViewByIdCached(host, R.id.o0Oo0OoO, ImageView.class);
    }

    private static final ImageView findSixthImageView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.o0Oo0OoO, ImageView.class);
    }

    public static final ImageView findSixthImageView(Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.o0Oo0OoO, ImageView.class);
    }
}
