/*
 * Looks up six views of the key guard screen by fixed resource ids: four TextViews (Q3, o00o0o0o,
 * Q4, J8), a RelativeLayout (oOOoO) and a ViewPager (ic). Each view has three overloads, one for
 * an Activity, one for a Fragment and a private one for a receiver already typed as try_. All
 * three end in the same findViewByIdCached call on a try_. The public overloads first pass the
 * receiver to b_2.OooOOOo with the label "<this>", then cast it to try_, so the Activity or
 * Fragment class must implement try_.
 */
package app.keyguard;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the views of the key guard layout.
@SourceDebugExtension("SMAP\nKeyGuardLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KeyGuardLayout.kt\nkotlinx/android/synthetic/main/key_guard_layout/KeyGuardLayoutKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 KeyGuardLayout.kt\nkotlinx/android/synthetic/main/key_guard_layout/KeyGuardLayoutKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
public final class KeyGuardLayoutKt {
    /**
     * Takes a receiver already typed as try_, so it skips both the "<this>" call and the cast and
     * goes straight to the Q3 TextView lookup the public overloads also make.
     */
    private static final TextView findFirstTextView(try_ this_findViewByIdCached) {
        return this_findViewByIdCached.findViewByIdCached(this_findViewByIdCached, R.id.Q3, TextView.class);
    }

    public static final TextView findSecondTextView(@final_ Activity $this$findSecondTextView) {
        // The receiver reaches b_2.OooOOOo with the label "<this>" before the cast or the lookup
        // is attempted.
        b_2.OooOOOo($this$findSecondTextView, "<this>");
        // The cast succeeds only when the Activity class implements try_; for any other Activity
        // it throws ClassCastException and no lookup happens.
        try_ container = (try_) $this$findSecondTextView;
        // The container is passed both as the object called and as its first argument, along with
        // the id and the expected view class, so the result comes back as a TextView with no cast
        // here.
        return container.findViewByIdCached(container, R.id.o00o0o0o, TextView.class);
    }

    public static final TextView findSecondTextView(@final_ Fragment $this$findSecondTextView) {
        b_2.OooOOOo($this$findSecondTextView, "<this>");
        // Same rule for fragments: a Fragment subclass that does not implement try_ fails here
        // with ClassCastException.
        try_ container = (try_) $this$findSecondTextView;
        return container.findViewByIdCached(container, R.id.o00o0o0o, TextView.class);
    }

    private static final TextView findSecondTextView(try_ this_findViewByIdCached) {
        return this_findViewByIdCached.findViewByIdCached(this_findViewByIdCached, R.id.o00o0o0o, TextView.class);
    }

    public static final RelativeLayout findRelativeLayout(@final_ Activity $this$findRelativeLayout) {
        b_2.OooOOOo($this$findRelativeLayout, "<this>");
        try_ container = (try_) $this$findRelativeLayout;
        // The id oOOoO also appears in the private and Fragment overloads, so changing which view
        // this returns means editing all three calls.
        return container.findViewByIdCached(container, R.id.oOOoO, RelativeLayout.class);
    }

    private static final RelativeLayout findRelativeLayout(try_ this_findViewByIdCached) {
        return this_findViewByIdCached.findViewByIdCached(this_findViewByIdCached, R.id.oOOoO, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayout(@final_ Fragment $this$findRelativeLayout) {
        b_2.OooOOOo($this$findRelativeLayout, "<this>");
        try_ container = (try_) $this$findRelativeLayout;
        return container.findViewByIdCached(container, R.id.oOOoO, RelativeLayout.class);
    }

    public static final TextView findFirstTextView(@final_ Activity $this$findFirstTextView) {
        b_2.OooOOOo($this$findFirstTextView, "<this>");
        try_ container = (try_) $this$findFirstTextView;
        return container.findViewByIdCached(container, R.id.Q3, TextView.class);
    }

    public static final TextView findFirstTextView(@final_ Fragment $this$findFirstTextView) {
        b_2.OooOOOo($this$findFirstTextView, "<this>");
        try_ container = (try_) $this$findFirstTextView;
        return container.findViewByIdCached(container, R.id.Q3, TextView.class);
    }

    public static final TextView findThirdTextView(@final_ Activity $this$findThirdTextView) {
        b_2.OooOOOo($this$findThirdTextView, "<this>");
        try_ container = (try_) $this$findThirdTextView;
        // Q4 is the id for the third TextView; its Fragment and private overloads repeat it and
        // must stay in step.
        return container.findViewByIdCached(container, R.id.Q4, TextView.class);
    }

    public static final TextView findThirdTextView(@final_ Fragment $this$findThirdTextView) {
        b_2.OooOOOo($this$findThirdTextView, "<this>");
        try_ container = (try_) $this$findThirdTextView;
        return container.findViewByIdCached(container, R.id.Q4, TextView.class);
    }

    private static final TextView findThirdTextView(try_ this_findViewByIdCached) {
        return this_findViewByIdCached.findViewByIdCached(this_findViewByIdCached, R.id.Q4, TextView.class);
    }

    public static final TextView findFourthTextView(@final_ Fragment $this$findFourthTextView) {
        b_2.OooOOOo($this$findFourthTextView, "<this>");
        try_ container = (try_) $this$findFourthTextView;
        // J8 is the id for the fourth TextView in all three of its overloads.
        return container.findViewByIdCached(container, R.id.J8, TextView.class);
    }

    public static final TextView findFourthTextView(@final_ Activity $this$findFourthTextView) {
        b_2.OooOOOo($this$findFourthTextView, "<this>");
        try_ container = (try_) $this$findFourthTextView;
        return container.findViewByIdCached(container, R.id.J8, TextView.class);
    }

    private static final TextView findFourthTextView(try_ this_findViewByIdCached) {
        return this_findViewByIdCached.findViewByIdCached(this_findViewByIdCached, R.id.J8, TextView.class);
    }

    public static final ViewPager findViewPager(@final_ Activity $this$findViewPager) {
        b_2.OooOOOo($this$findViewPager, "<this>");
        try_ container = (try_) $this$findViewPager;
        // The ViewPager class is passed as the expected type, so callers get a ViewPager directly
        // for id ic.
        return container.findViewByIdCached(container, R.id.ic, ViewPager.class);
    }

    private static final ViewPager findViewPager(try_ this_findViewByIdCached) {
        return this_findViewByIdCached.findViewByIdCached(this_findViewByIdCached, R.id.ic, ViewPager.class);
    }

    public static final ViewPager findViewPager(@final_ Fragment $this$findViewPager) {
        b_2.OooOOOo($this$findViewPager, "<this>");
        try_ container = (try_) $this$findViewPager;
        // Fragment variant of the ViewPager lookup; it has the same try_ requirement on the
        // receiver as the Activity overload above.
        return container.findViewByIdCached(container, R.id.ic, ViewPager.class);
    }
}
