/*
 * Gives activities, fragments and cache hosts typed access to the views of the common reader
 * layout, with each accessor bound to one fixed R.id constant. Every public accessor takes an
 * Activity or a Fragment, rejects a null receiver with checkNotNullParameter, casts it to
 * CachedViewHost2 and calls findViewByIdCached with the host itself, the id and the class the
 * result should have. The private host helpers make the same call on a CachedViewHost2 they
 * already hold, so they skip both the null check and the cast. The class declares no fields, so
 * any state kept between lookups lives behind findViewByIdCached on the host object.
 */
package app.reader.views2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.altatro.R;
import com.google.android.material.navigation.NavigationView;

import annotations.NonNull;

import extensions.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

/**
 * Cached view lookups for the views of the common reader layout, reachable from an activity,
 * a fragment or a view cache host.
 */
@SourceDebugExtension({"SMAP\nActivityCommonReader.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityCommonReader.kt\nkotlinx/android/synthetic/main/activity_common_reader/ActivityCommonReaderKt\n*L\n1#1,127:1\n9#1:128\n9#1:129\n16#1:130\n16#1:131\n23#1:132\n23#1:133\n30#1:134\n30#1:135\n37#1:136\n37#1:137\n44#1:138\n44#1:139\n51#1:140\n51#1:141\n58#1:142\n58#1:143\n65#1:144\n65#1:145\n72#1:146\n72#1:147\n79#1:148\n79#1:149\n86#1:150\n86#1:151\n93#1:152\n93#1:153\n100#1:154\n100#1:155\n107#1:156\n107#1:157\n114#1:158\n114#1:159\n121#1:160\n121#1:161\n*S KotlinDebug\n*F\n+ 1 ActivityCommonReader.kt\nkotlinx/android/synthetic/main/activity_common_reader/ActivityCommonReaderKt\n*L\n11#1:128\n13#1:129\n18#1:130\n20#1:131\n25#1:132\n27#1:133\n32#1:134\n34#1:135\n39#1:136\n41#1:137\n46#1:138\n48#1:139\n53#1:140\n55#1:141\n60#1:142\n62#1:143\n67#1:144\n69#1:145\n74#1:146\n76#1:147\n81#1:148\n83#1:149\n88#1:150\n90#1:151\n95#1:152\n97#1:153\n102#1:154\n104#1:155\n109#1:156\n111#1:157\n116#1:158\n118#1:159\n123#1:160\n125#1:161\n*E\n"})
public final class ActivityCommonReaderKt {
    // Host form of the plain frame layout lookup, reading R.id.frameLayout like
    // findFrameLayoutInActivity and findFrameLayoutInFragment. It takes a CachedViewHost2
    // directly, so there is no null check and no cast. A null host would fail only when
    // findViewByIdCached is invoked on it, as a NullPointerException.
    private static final FrameLayout findFrameLayoutInHost(CachedViewHost2 $this$findFrameLayoutInHost) {
        // The host is passed twice, as the call target and as the first argument, so
        // findViewByIdCached receives the same object it was invoked on.
        return $this$findFrameLayoutInHost.findViewByIdCached($this$findFrameLayoutInHost, R.id.frameLayout, FrameLayout.class);
    }

    // Activity form for R.id.relativeLayout. The declared Activity type does not promise
    // CachedViewHost2, so the activity passed in must implement that interface at runtime.
    public static final RelativeLayout findRelativeLayoutInActivity(@NonNull Activity activity) {
        // checkNotNullParameter throws at once when activity is null and names the receiver as
        // "<this>", so a null never reaches the cast and the call below.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // If the activity does not implement CachedViewHost2, this cast throws ClassCastException
        // before any lookup happens. The RelativeLayout.class argument is what lets the call's
        // result match this method's RelativeLayout return type.
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.relativeLayout, RelativeLayout.class);
    }

    // Fragment counterpart of findRelativeLayoutInActivity. It uses the same id and the same
    // class, so the two differ only in the kind of receiver they cast to CachedViewHost2.
    public static final RelativeLayout findRelativeLayoutInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The cast is applied to the fragment object itself, not to its activity or its root view,
        // so the fragment class must implement CachedViewHost2.
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.relativeLayout, RelativeLayout.class);
    }

    // Host form for R.id.relativeLayout. It matches the public activity and fragment pair above in
    // both id and class.
    private static final RelativeLayout findRelativeLayoutInHost(CachedViewHost2 $this$findRelativeLayoutInHost) {
        return $this$findRelativeLayoutInHost.findViewByIdCached($this$findRelativeLayoutInHost, R.id.relativeLayout, RelativeLayout.class);
    }

    // The drawer layout is read by R.id.drawerLayout through the same cached lookup as the other
    // views. It has no numbered variants.
    public static final DrawerLayout findDrawerLayoutInActivity(@NonNull Activity activity) {
        // The guard runs before the cast because casting null succeeds in Java. Without it, a null
        // activity would surface later as a NullPointerException from calling findViewByIdCached
        // on a null reference.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.drawerLayout, DrawerLayout.class);
    }

    // Host form of the drawer layout lookup. It reads R.id.drawerLayout and requests
    // DrawerLayout.class, like the activity and fragment forms around it.
    private static final DrawerLayout findDrawerLayoutInHost(CachedViewHost2 $this$findDrawerLayoutInHost) {
        return $this$findDrawerLayoutInHost.findViewByIdCached($this$findDrawerLayoutInHost, R.id.drawerLayout, DrawerLayout.class);
    }

    // Fragment form for R.id.drawerLayout. Given the same id and class, it differs from the
    // activity form only in the receiver it casts.
    public static final DrawerLayout findDrawerLayoutInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.drawerLayout, DrawerLayout.class);
    }

    // Plain frame layout accessor. Together with the 2 and 3 variants, three distinct frame layout
    // ids are read: frameLayout, frameLayout2 and frameLayout3.
    public static final FrameLayout findFrameLayoutInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.frameLayout, FrameLayout.class);
    }

    // Fragment form for R.id.frameLayout, paired with findFrameLayoutInActivity above.
    public static final FrameLayout findFrameLayoutInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.frameLayout, FrameLayout.class);
    }

    // The numbered variants differ only in the layout id they read. For example, the 2 suffix
    // reads R.id.frameLayout2 and the plain form reads R.id.frameLayout. Keep the id and the
    // suffix in step when adding new ones.
    public static final FrameLayout findFrameLayoutInActivity2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.frameLayout2, FrameLayout.class);
    }

    // Fragment form for R.id.frameLayout2, paired with findFrameLayoutInActivity2.
    public static final FrameLayout findFrameLayoutInFragment2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.frameLayout2, FrameLayout.class);
    }

    // Host form for R.id.frameLayout2. For frame layouts the suffix and the id agree in every
    // form, activity, fragment and host.
    private static final FrameLayout findFrameLayoutInHost2(CachedViewHost2 $this$findFrameLayoutInHost2) {
        return $this$findFrameLayoutInHost2.findViewByIdCached($this$findFrameLayoutInHost2, R.id.frameLayout2, FrameLayout.class);
    }

    // Relative layouts follow the same scheme as frame layouts: relativeLayout, relativeLayout2
    // and relativeLayout3, each with an activity, a fragment and a host form.
    public static final RelativeLayout findRelativeLayoutInFragment2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.relativeLayout2, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayoutInActivity2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.relativeLayout2, RelativeLayout.class);
    }

    // Host form for R.id.relativeLayout2, reading the same id as the activity and fragment forms
    // just above.
    private static final RelativeLayout findRelativeLayoutInHost2(CachedViewHost2 $this$findRelativeLayoutInHost2) {
        return $this$findRelativeLayoutInHost2.findViewByIdCached($this$findRelativeLayoutInHost2, R.id.relativeLayout2, RelativeLayout.class);
    }

    // First of the image view accessors. Activity forms and fragment forms each cover imageView
    // through imageView7, with each suffix matching its id. For example, findImageViewInActivity5
    // and findImageViewInFragment5 both read R.id.imageView5.
    public static final ImageView findImageViewInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.imageView, ImageView.class);
    }

    // Host form for R.id.imageView, the unsuffixed id shared with findImageViewInActivity and
    // findImageViewInFragment.
    private static final ImageView findImageViewInHost(CachedViewHost2 $this$findImageViewInHost) {
        return $this$findImageViewInHost.findViewByIdCached($this$findImageViewInHost, R.id.imageView, ImageView.class);
    }

    public static final ImageView findImageViewInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.imageView, ImageView.class);
    }

    // Activity form for R.id.imageView2. On the host side, this id is read by the helper suffixed
    // 3.
    public static final ImageView findImageViewInActivity2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.imageView2, ImageView.class);
    }

    private static final ImageView findImageViewInHost2(CachedViewHost2 $this$findImageViewInHost2) {
        // This helper looks up R.id.imageView3, not imageView2, so its number suffix does not
        // match the id it reads. Check the id here rather than the method name before pairing it
        // with a public accessor.
        return $this$findImageViewInHost2.findViewByIdCached($this$findImageViewInHost2, R.id.imageView3, ImageView.class);
    }

    private static final ImageView findImageViewInHost3(CachedViewHost2 $this$findImageViewInHost3) {
        // This helper looks up R.id.imageView2, the id that findImageViewInActivity2 and
        // findImageViewInFragment2 use, even though it carries the suffix 3.
        return $this$findImageViewInHost3.findViewByIdCached($this$findImageViewInHost3, R.id.imageView2, ImageView.class);
    }

    public static final ImageView findImageViewInFragment2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.imageView2, ImageView.class);
    }

    // Activity form for R.id.imageView3. On the host side, this id is read by the helper suffixed
    // 2.
    public static final ImageView findImageViewInActivity3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.imageView3, ImageView.class);
    }

    public static final ImageView findImageViewInFragment3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.imageView3, ImageView.class);
    }

    // Fragment form for R.id.imageView4. From suffix 4 upward, the activity, fragment and host
    // forms all read the id their suffix names.
    public static final ImageView findImageViewInFragment4(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.imageView4, ImageView.class);
    }

    public static final ImageView findImageViewInActivity4(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.imageView4, ImageView.class);
    }

    // Host form for R.id.imageView4, matching findImageViewInActivity4 and
    // findImageViewInFragment4.
    private static final ImageView findImageViewInHost4(CachedViewHost2 $this$findImageViewInHost4) {
        return $this$findImageViewInHost4.findViewByIdCached($this$findImageViewInHost4, R.id.imageView4, ImageView.class);
    }

    // Fragment form for R.id.imageView5.
    public static final ImageView findImageViewInFragment5(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.imageView5, ImageView.class);
    }

    public static final ImageView findImageViewInActivity5(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.imageView5, ImageView.class);
    }

    // Host form for R.id.imageView5.
    private static final ImageView findImageViewInHost5(CachedViewHost2 $this$findImageViewInHost5) {
        return $this$findImageViewInHost5.findViewByIdCached($this$findImageViewInHost5, R.id.imageView5, ImageView.class);
    }

    // Activity form for R.id.imageView6. Its fragment counterpart appears further down, after the
    // relativeLayout3 host helper.
    public static final ImageView findImageViewInActivity6(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.imageView6, ImageView.class);
    }

    // Host form for R.id.relativeLayout3, placed among the image view accessors. The public forms
    // for this id come later in the class, so look members up by id rather than by position.
    private static final RelativeLayout findRelativeLayoutInHost3(CachedViewHost2 $this$findRelativeLayoutInHost3) {
        return $this$findRelativeLayoutInHost3.findViewByIdCached($this$findRelativeLayoutInHost3, R.id.relativeLayout3, RelativeLayout.class);
    }

    // The fragment accessor numbered 6 reads R.id.imageView6, the same id that
    // findImageViewInActivity6 reads, so an activity and a fragment get the same view.
    public static final ImageView findImageViewInFragment6(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.imageView6, ImageView.class);
    }

    // Fragment form for R.id.imageView7, the highest image view id read here.
    public static final ImageView findImageViewInFragment7(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.imageView7, ImageView.class);
    }

    // Host form for R.id.imageView6, matching both public forms for that id.
    private static final ImageView findImageViewInHost6(CachedViewHost2 $this$findImageViewInHost6) {
        return $this$findImageViewInHost6.findViewByIdCached($this$findImageViewInHost6, R.id.imageView6, ImageView.class);
    }

    // Activity form for R.id.imageView7, paired with findImageViewInFragment7.
    public static final ImageView findImageViewInActivity7(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.imageView7, ImageView.class);
    }

    // Host form for R.id.imageView7, completing the three forms for that id.
    private static final ImageView findImageViewInHost7(CachedViewHost2 $this$findImageViewInHost7) {
        return $this$findImageViewInHost7.findViewByIdCached($this$findImageViewInHost7, R.id.imageView7, ImageView.class);
    }

    // The navigation view is looked up by R.id.navigationView and returned as NavigationView. The
    // type comes from the class argument passed to the cache lookup.
    public static final NavigationView findNavigationViewInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.navigationView, NavigationView.class);
    }

    // Host form of the navigation view lookup, requesting NavigationView.class for
    // R.id.navigationView.
    private static final NavigationView findNavigationViewInHost(CachedViewHost2 $this$findNavigationViewInHost) {
        return $this$findNavigationViewInHost.findViewByIdCached($this$findNavigationViewInHost, R.id.navigationView, NavigationView.class);
    }

    // Fragment form for R.id.navigationView. It casts the fragment, not its activity, so the view
    // is found through whichever CachedViewHost2 the fragment itself provides.
    public static final NavigationView findNavigationViewInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.navigationView, NavigationView.class);
    }

    // Activity form for R.id.relativeLayout3, paired with the host helper declared earlier among
    // the image views.
    public static final RelativeLayout findRelativeLayoutInActivity3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.relativeLayout3, RelativeLayout.class);
    }

    // Fragment form for R.id.relativeLayout3.
    public static final RelativeLayout findRelativeLayoutInFragment3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.relativeLayout3, RelativeLayout.class);
    }

    // The constraint layout has an activity form, a fragment form and a host form, but no numbered
    // variants, because only one id, R.id.constraintLayout, is read.
    public static final ConstraintLayout findConstraintLayoutInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.constraintLayout, ConstraintLayout.class);
    }

    // Fragment form for R.id.frameLayout3. The matching activity and host forms follow directly
    // below.
    public static final FrameLayout findFrameLayoutInFragment3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.frameLayout3, FrameLayout.class);
    }

    // Activity form for R.id.frameLayout3.
    public static final FrameLayout findFrameLayoutInActivity3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.frameLayout3, FrameLayout.class);
    }

    // Host form for R.id.frameLayout3, the last of the three frame layout helpers.
    private static final FrameLayout findFrameLayoutInHost3(CachedViewHost2 $this$findFrameLayoutInHost3) {
        return $this$findFrameLayoutInHost3.findViewByIdCached($this$findFrameLayoutInHost3, R.id.frameLayout3, FrameLayout.class);
    }

    // Fragment form for R.id.constraintLayout. It requests ConstraintLayout.class, so the result
    // is typed as the constraint layout, not as a generic view.
    public static final ConstraintLayout findConstraintLayoutInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.constraintLayout, ConstraintLayout.class);
    }

    // The result is typed as plain View because R.id.view is requested with View.class. Callers
    // must cast it themselves to reach any subclass behaviour.
    public static final View findViewInActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.view, View.class);
    }

    // Fragment form for R.id.view, returned as plain View just like the activity form.
    public static final View findViewInFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.view, View.class);
    }

    // Host form for R.id.view. It passes View.class, so even the host path returns a plain View.
    private static final View findViewInHost(CachedViewHost2 $this$findViewInHost) {
        return $this$findViewInHost.findViewByIdCached($this$findViewInHost, R.id.view, View.class);
    }

    // Host form for R.id.constraintLayout. It reads the same id and class as the activity and
    // fragment forms earlier in the class.
    private static final ConstraintLayout findConstraintLayoutInHost(CachedViewHost2 $this$findConstraintLayoutInHost) {
        return $this$findConstraintLayoutInHost.findViewByIdCached($this$findConstraintLayoutInHost, R.id.constraintLayout, ConstraintLayout.class);
    }
}
