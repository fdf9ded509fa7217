/*
 * Provides typed accessors for eight widgets of one screen, each reachable from an Activity or a
 * Fragment. Every public accessor rejects a null receiver, casts it to CachedViewHost and calls
 * that host's findViewByIdCached with a fixed resource id and the widget class, so the Activity or
 * Fragment must implement CachedViewHost. The Activity and Fragment forms of one accessor pass the
 * same id and class. A third, private form takes the host directly and skips the null check and
 * the cast. The class holds no fields, so any reuse of found views between calls depends on the
 * host's findViewByIdCached.
 */
package app.views.activity;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;
import annotations.NonNull;

import viewcache.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivitySytebexVideo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivitySytebexVideo.kt\nkotlinx/android/synthetic/main/activity_sytebex_video/ActivitySytebexVideoKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 ActivitySytebexVideo.kt\nkotlinx/android/synthetic/main/activity_sytebex_video/ActivitySytebexVideoKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class ActivitySytebexVideoViewsKt {
    /**
     * checkNotNullParameter throws NullPointerException when activity is null. The cast then
     * throws ClassCastException if the activity does not implement CachedViewHost, so only
     * activities that do may be passed.
     */
    public static final ImageButton findImageButton(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        // The host is both the receiver and the first argument. ImageButton.class matches the
        // declared return type.
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.o00oOoOO, ImageButton.class);
    }

    /**
     * Fragment counterpart of the accessor above, with the same null check, the same cast
     * requirement and the same id and class. The fragment must implement CachedViewHost or the
     * cast fails.
     */
    public static final ImageButton findImageButton(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.o00oOoOO, ImageButton.class);
    }

    /**
     * Takes an already typed host, so it needs neither the null check nor the cast. It repeats the
     * id used by the two public overloads.
     */
    private static final ImageButton findImageButton(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.o00oOoOO, ImageButton.class);
    }

    /**
     * Same pattern as findImageButton, with its own id and ImageView as the class.
     */
    public static final ImageView findImageView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.o00OoO0o, ImageView.class);
    }

    public static final ImageView findImageView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.o00OoO0o, ImageView.class);
    }

    private static final ImageView findImageView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.o00OoO0o, ImageView.class);
    }

    /**
     * Requests the plain View class, so callers receive no narrower type and must cast before
     * using widget-specific methods.
     */
    public static final View findView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.o00OoO, View.class);
    }

    public static final View findView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.o00OoO, View.class);
    }

    private static final View findView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.o00OoO, View.class);
    }

    /**
     * The LinearLayout accessors follow the same three-form pattern: Activity, Fragment and
     * private host.
     */
    public static final LinearLayout findLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.o0OoooOo, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.o0OoooOo, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayout(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.o0OoooOo, LinearLayout.class);
    }

    /**
     * The Fragment overload is declared before the Activity one here. The order is only textual,
     * because Java picks the overload from the argument's static type.
     */
    public static final ConstraintLayout findConstraintLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.oooO0Ooo, ConstraintLayout.class);
    }

    public static final ConstraintLayout findConstraintLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.oooO0Ooo, ConstraintLayout.class);
    }

    private static final ConstraintLayout findConstraintLayout(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.oooO0Ooo, ConstraintLayout.class);
    }

    /**
     * A null argument, or a host that is not a CachedViewHost, fails before any lookup, as in
     * every public accessor here.
     */
    public static final TextView findTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.e9, TextView.class);
    }

    public static final TextView findTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.e9, TextView.class);
    }

    private static final TextView findTextView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.e9, TextView.class);
    }

    /**
     * The FrameLayout accessors use their own id, shared by all three forms.
     */
    public static final FrameLayout findFrameLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.ce, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.ce, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayout(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.ce, FrameLayout.class);
    }

    /**
     * Returns ViewPager2 from androidx under its own id, using the same null check and cast as the
     * others.
     */
    public static final ViewPager2 findViewPager(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.le, ViewPager2.class);
    }

    public static final ViewPager2 findViewPager(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.le, ViewPager2.class);
    }

    /**
     * Each private host form repeats the id of its public pair, so changing a widget's id means
     * editing all three forms.
     */
    private static final ViewPager2 findViewPager(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.le, ViewPager2.class);
    }
}
