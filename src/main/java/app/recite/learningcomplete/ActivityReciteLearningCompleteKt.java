/*
 * Static functions that return typed child views by resource id, each callable on an Activity or a
 * Fragment. Every public function null-checks its receiver through Kotlin's Intrinsics and casts
 * it to CachedViewHost. It then calls that host's findViewByIdCached, passing the host itself, an
 * R.id constant and the class object of the expected view type. The receiver object must therefore
 * implement CachedViewHost, or the cast throws ClassCastException on every call. Each id has three
 * overloads: one for Activity, one for Fragment, and a private one that takes the host directly
 * and skips both the check and the cast. No fields or shared state live here, so whatever the
 * lookup keeps between calls belongs to the host.
 */
package app.recite.learningcomplete;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CheckInWeekView;
import com.altatro.dict.ui.widget.ItemLearningCompleteView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.widget.CountIndicatorView;

import annotation.NonNull;

import viewcache.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityReciteLearningComplete.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityReciteLearningComplete.kt\nkotlinx/android/synthetic/main/activity_recite_learning_complete/ActivityReciteLearningCompleteKt\n*L\n1#1,309:1\n9#1:310\n9#1:311\n16#1:312\n16#1:313\n23#1:314\n23#1:315\n30#1:316\n30#1:317\n37#1:318\n37#1:319\n44#1:320\n44#1:321\n51#1:322\n51#1:323\n58#1:324\n58#1:325\n65#1:326\n65#1:327\n72#1:328\n72#1:329\n79#1:330\n79#1:331\n86#1:332\n86#1:333\n93#1:334\n93#1:335\n100#1:336\n100#1:337\n107#1:338\n107#1:339\n114#1:340\n114#1:341\n121#1:342\n121#1:343\n128#1:344\n128#1:345\n135#1:346\n135#1:347\n142#1:348\n142#1:349\n149#1:350\n149#1:351\n156#1:352\n156#1:353\n163#1:354\n163#1:355\n170#1:356\n170#1:357\n177#1:358\n177#1:359\n184#1:360\n184#1:361\n191#1:362\n191#1:363\n198#1:364\n198#1:365\n205#1:366\n205#1:367\n212#1:368\n212#1:369\n219#1:370\n219#1:371\n226#1:372\n226#1:373\n233#1:374\n233#1:375\n240#1:376\n240#1:377\n247#1:378\n247#1:379\n254#1:380\n254#1:381\n261#1:382\n261#1:383\n268#1:384\n268#1:385\n275#1:386\n275#1:387\n282#1:388\n282#1:389\n289#1:390\n289#1:391\n296#1:392\n296#1:393\n303#1:394\n303#1:395\n*S KotlinDebug\n*F\n+ 1 ActivityReciteLearningComplete.kt\nkotlinx/android/synthetic/main/activity_recite_learning_complete/ActivityReciteLearningCompleteKt\n*L\n11#1:310\n13#1:311\n18#1:312\n20#1:313\n25#1:314\n27#1:315\n32#1:316\n34#1:317\n39#1:318\n41#1:319\n46#1:320\n48#1:321\n53#1:322\n55#1:323\n60#1:324\n62#1:325\n67#1:326\n69#1:327\n74#1:328\n76#1:329\n81#1:330\n83#1:331\n88#1:332\n90#1:333\n95#1:334\n97#1:335\n102#1:336\n104#1:337\n109#1:338\n111#1:339\n116#1:340\n118#1:341\n123#1:342\n125#1:343\n130#1:344\n132#1:345\n137#1:346\n139#1:347\n144#1:348\n146#1:349\n151#1:350\n153#1:351\n158#1:352\n160#1:353\n165#1:354\n167#1:355\n172#1:356\n174#1:357\n179#1:358\n181#1:359\n186#1:360\n188#1:361\n193#1:362\n195#1:363\n200#1:364\n202#1:365\n207#1:366\n209#1:367\n214#1:368\n216#1:369\n221#1:370\n223#1:371\n228#1:372\n230#1:373\n235#1:374\n237#1:375\n242#1:376\n244#1:377\n249#1:378\n251#1:379\n256#1:380\n258#1:381\n263#1:382\n265#1:383\n270#1:384\n272#1:385\n277#1:386\n279#1:387\n284#1:388\n286#1:389\n291#1:390\n293#1:391\n298#1:392\n300#1:393\n305#1:394\n307#1:395\n*E\n")
public final class ActivityReciteLearningCompleteKt {

    // Activity overload for R.id.checkInWeekView, returned as a CheckInWeekView; every Activity
    // overload below follows the same three steps.
    public static final CheckInWeekView checkInWeekView(@NonNull Activity activity) {
        // A null activity throws here, and the error names the parameter "<this>", which is the
        // receiver of the Kotlin extension. The failure therefore points at the caller rather than
        // at the cast that follows.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast is not checked at compile time: an Activity whose class does not implement
        // CachedViewHost passes the null check and then throws ClassCastException here.
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        // The host is both the receiver and the first argument, alongside the id and the class
        // object that matches this method's declared return type CheckInWeekView.
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.checkInWeekView, CheckInWeekView.class);
    }

    // Fragment counterpart with the same id and class; the Fragment object itself is cast, so the
    // Fragment must implement CachedViewHost, not just its Activity.
    public static final CheckInWeekView checkInWeekView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.checkInWeekView, CheckInWeekView.class);
    }

    // Private variant for code that already holds a host: it has no null check and no cast, so a
    // null host fails at the method call instead of at a named parameter check.
    private static final CheckInWeekView checkInWeekView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.checkInWeekView, CheckInWeekView.class);
    }

    // Returns the ConstraintLayout registered under R.id.cl from an Activity host.
    public static final ConstraintLayout cl(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.cl, ConstraintLayout.class);
    }

    // Fragment form of cl; a Fragment that is not a CachedViewHost fails at the cast even if its
    // Activity is one.
    public static final ConstraintLayout cl(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.cl, ConstraintLayout.class);
    }

    // cl lookup straight on a host, with no receiver validation.
    private static final ConstraintLayout cl(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.cl, ConstraintLayout.class);
    }

    // Fragment overload placed before its Activity twin; the order is irrelevant because Java
    // picks the overload by the static argument type.
    public static final CountIndicatorView countIndicatorView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.countIndicatorView, CountIndicatorView.class);
    }

    // Activity lookup of R.id.countIndicatorView, typed as CountIndicatorView.
    public static final CountIndicatorView countIndicatorView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.countIndicatorView, CountIndicatorView.class);
    }

    // Direct-host form of countIndicatorView, skipping the Intrinsics check.
    private static final CountIndicatorView countIndicatorView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.countIndicatorView, CountIndicatorView.class);
    }

    // Fragment lookup of R.id.frameLayout as a FrameLayout.
    public static final FrameLayout frameLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.frameLayout, FrameLayout.class);
    }

    // Activity lookup of R.id.frameLayout; the FrameLayout class object passed matches the return
    // type.
    public static final FrameLayout frameLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.frameLayout, FrameLayout.class);
    }

    // frameLayout for a caller that already has the host, with no null check or cast.
    private static final FrameLayout frameLayout(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.frameLayout, FrameLayout.class);
    }

    // frameLayout2 uses its own id, R.id.frameLayout2, with the same FrameLayout type as
    // frameLayout; the trailing digit is part of the id name, not an index.
    public static final FrameLayout frameLayout2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.frameLayout2, FrameLayout.class);
    }

    // Fragment form of frameLayout2, resolved against the Fragment as host.
    public static final FrameLayout frameLayout2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.frameLayout2, FrameLayout.class);
    }

    // Host form of frameLayout2.
    private static final FrameLayout frameLayout2(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.frameLayout2, FrameLayout.class);
    }

    // Fragment lookup of the Guideline under R.id.guideline.
    public static final Guideline guideline(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.guideline, Guideline.class);
    }

    // Activity form of guideline: a null activity throws from the Intrinsics check before the cast
    // runs.
    public static final Guideline guideline(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.guideline, Guideline.class);
    }

    // Host form of guideline, without receiver checks.
    private static final Guideline guideline(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.guideline, Guideline.class);
    }

    // Activity lookup of a second Guideline, R.id.guideline2, separate from guideline.
    public static final Guideline guideline2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.guideline2, Guideline.class);
    }

    // Fragment form of guideline2.
    public static final Guideline guideline2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.guideline2, Guideline.class);
    }

    // Host form of guideline2.
    private static final Guideline guideline2(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.guideline2, Guideline.class);
    }

    // ImageView lookups span four ids, imageView through imageView4, each with its own three
    // overloads. This one is the Activity form for R.id.imageView.
    public static final ImageView imageView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.imageView, ImageView.class);
    }

    // Fragment form for R.id.imageView; the cast applies to the Fragment, not to its Activity.
    public static final ImageView imageView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.imageView, ImageView.class);
    }

    // Host form for R.id.imageView.
    private static final ImageView imageView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.imageView, ImageView.class);
    }

    // Activity lookup of R.id.imageView2. It has the same ImageView type as imageView but a
    // distinct id constant, so callers must pick the method that matches the layout id.
    public static final ImageView imageView2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.imageView2, ImageView.class);
    }

    // Fragment form for R.id.imageView2.
    public static final ImageView imageView2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.imageView2, ImageView.class);
    }

    // Host form for R.id.imageView2, with no null check or cast.
    private static final ImageView imageView2(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.imageView2, ImageView.class);
    }

    // Activity lookup of R.id.imageView3 as an ImageView.
    public static final ImageView imageView3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.imageView3, ImageView.class);
    }

    // Fragment form for R.id.imageView3.
    public static final ImageView imageView3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.imageView3, ImageView.class);
    }

    // Host form for R.id.imageView3.
    private static final ImageView imageView3(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.imageView3, ImageView.class);
    }

    // Activity lookup of R.id.imageView4, the last of the ImageView ids here.
    public static final ImageView imageView4(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.imageView4, ImageView.class);
    }

    // Fragment form for R.id.imageView4.
    public static final ImageView imageView4(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.imageView4, ImageView.class);
    }

    // Host form for R.id.imageView4.
    private static final ImageView imageView4(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.imageView4, ImageView.class);
    }

    // ItemLearningCompleteView lookups cover four ids, from itemLearningCompleteView to
    // itemLearningCompleteView4; this is the Fragment form for the first.
    public static final ItemLearningCompleteView itemLearningCompleteView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.itemLearningCompleteView, ItemLearningCompleteView.class);
    }

    // Activity form for R.id.itemLearningCompleteView, with the same id and class as the Fragment
    // overload above.
    public static final ItemLearningCompleteView itemLearningCompleteView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.itemLearningCompleteView, ItemLearningCompleteView.class);
    }

    // Host form for R.id.itemLearningCompleteView.
    private static final ItemLearningCompleteView itemLearningCompleteView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.itemLearningCompleteView, ItemLearningCompleteView.class);
    }

    // Fragment lookup of R.id.itemLearningCompleteView2, typed as ItemLearningCompleteView like
    // the others in this group.
    public static final ItemLearningCompleteView itemLearningCompleteView2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.itemLearningCompleteView2, ItemLearningCompleteView.class);
    }

    // Activity form for R.id.itemLearningCompleteView2.
    public static final ItemLearningCompleteView itemLearningCompleteView2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.itemLearningCompleteView2, ItemLearningCompleteView.class);
    }

    // Host form for R.id.itemLearningCompleteView2.
    private static final ItemLearningCompleteView itemLearningCompleteView2(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.itemLearningCompleteView2, ItemLearningCompleteView.class);
    }

    // Fragment lookup of R.id.itemLearningCompleteView3.
    public static final ItemLearningCompleteView itemLearningCompleteView3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.itemLearningCompleteView3, ItemLearningCompleteView.class);
    }

    // Activity form for R.id.itemLearningCompleteView3.
    public static final ItemLearningCompleteView itemLearningCompleteView3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.itemLearningCompleteView3, ItemLearningCompleteView.class);
    }

    // Host form for R.id.itemLearningCompleteView3, skipping receiver validation.
    private static final ItemLearningCompleteView itemLearningCompleteView3(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.itemLearningCompleteView3, ItemLearningCompleteView.class);
    }

    // Fragment lookup of R.id.itemLearningCompleteView4.
    public static final ItemLearningCompleteView itemLearningCompleteView4(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.itemLearningCompleteView4, ItemLearningCompleteView.class);
    }

    // Activity form for R.id.itemLearningCompleteView4.
    public static final ItemLearningCompleteView itemLearningCompleteView4(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.itemLearningCompleteView4, ItemLearningCompleteView.class);
    }

    // Host form for R.id.itemLearningCompleteView4.
    private static final ItemLearningCompleteView itemLearningCompleteView4(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.itemLearningCompleteView4, ItemLearningCompleteView.class);
    }

    // R.id.layout is requested with View.class, so the result is typed only as View, and callers
    // must cast it themselves to reach any subclass methods.
    public static final View layout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.layout, View.class);
    }

    // Fragment form of layout, also typed as plain View.
    public static final View layout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.layout, View.class);
    }

    // Host form of layout.
    private static final View layout(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.layout, View.class);
    }

    // Fragment lookup of the LinearLayout under R.id.linearLayout; linearLayout2 and linearLayout3
    // below each use their own ids.
    public static final LinearLayout linearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.linearLayout, LinearLayout.class);
    }

    // Activity form for R.id.linearLayout.
    public static final LinearLayout linearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.linearLayout, LinearLayout.class);
    }

    // Host form for R.id.linearLayout.
    private static final LinearLayout linearLayout(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.linearLayout, LinearLayout.class);
    }

    // Fragment lookup of R.id.linearLayout2 as a LinearLayout.
    public static final LinearLayout linearLayout2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.linearLayout2, LinearLayout.class);
    }

    // Activity form for R.id.linearLayout2.
    public static final LinearLayout linearLayout2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.linearLayout2, LinearLayout.class);
    }

    // Host form for R.id.linearLayout2.
    private static final LinearLayout linearLayout2(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.linearLayout2, LinearLayout.class);
    }

    // Fragment lookup of R.id.linearLayout3 as a LinearLayout.
    public static final LinearLayout linearLayout3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.linearLayout3, LinearLayout.class);
    }

    // Activity form for R.id.linearLayout3.
    public static final LinearLayout linearLayout3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.linearLayout3, LinearLayout.class);
    }

    // Host form for R.id.linearLayout3.
    private static final LinearLayout linearLayout3(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.linearLayout3, LinearLayout.class);
    }

    // Activity lookup of the Lottie library's LottieAnimationView under R.id.lottieAnimationView.
    public static final LottieAnimationView lottieAnimationView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.lottieAnimationView, LottieAnimationView.class);
    }

    // Fragment form of lottieAnimationView.
    public static final LottieAnimationView lottieAnimationView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.lottieAnimationView, LottieAnimationView.class);
    }

    // Host form of lottieAnimationView.
    private static final LottieAnimationView lottieAnimationView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.lottieAnimationView, LottieAnimationView.class);
    }

    // Activity lookup of the AndroidX RecyclerView under R.id.recyclerView.
    public static final RecyclerView recyclerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recyclerView, RecyclerView.class);
    }

    // Fragment form of recyclerView; the Fragment must be the CachedViewHost.
    public static final RecyclerView recyclerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recyclerView, RecyclerView.class);
    }

    // Host form of recyclerView.
    private static final RecyclerView recyclerView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recyclerView, RecyclerView.class);
    }

    // Activity lookup of the RelativeLayout under R.id.relativeLayout.
    public static final RelativeLayout relativeLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.relativeLayout, RelativeLayout.class);
    }

    // Fragment form for R.id.relativeLayout.
    public static final RelativeLayout relativeLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.relativeLayout, RelativeLayout.class);
    }

    // Host form for R.id.relativeLayout.
    private static final RelativeLayout relativeLayout(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.relativeLayout, RelativeLayout.class);
    }

    // Fragment lookup of R.id.relativeLayout2, a separate id with the same RelativeLayout type.
    public static final RelativeLayout relativeLayout2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.relativeLayout2, RelativeLayout.class);
    }

    // Activity form for R.id.relativeLayout2.
    public static final RelativeLayout relativeLayout2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.relativeLayout2, RelativeLayout.class);
    }

    // Host form for R.id.relativeLayout2.
    private static final RelativeLayout relativeLayout2(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.relativeLayout2, RelativeLayout.class);
    }

    // RoundTextView lookups cover four ids, roundTextView through roundTextView4; this is the
    // Activity form for R.id.roundTextView.
    public static final RoundTextView roundTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.roundTextView, RoundTextView.class);
    }

    // Fragment form for R.id.roundTextView.
    public static final RoundTextView roundTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.roundTextView, RoundTextView.class);
    }

    // Host form for R.id.roundTextView.
    private static final RoundTextView roundTextView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.roundTextView, RoundTextView.class);
    }

    // Activity lookup of R.id.roundTextView2 as a RoundTextView.
    public static final RoundTextView roundTextView2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.roundTextView2, RoundTextView.class);
    }

    // Fragment form for R.id.roundTextView2.
    public static final RoundTextView roundTextView2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.roundTextView2, RoundTextView.class);
    }

    // Host form for R.id.roundTextView2.
    private static final RoundTextView roundTextView2(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.roundTextView2, RoundTextView.class);
    }

    // Fragment lookup of R.id.roundTextView3.
    public static final RoundTextView roundTextView3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.roundTextView3, RoundTextView.class);
    }

    // Activity form for R.id.roundTextView3.
    public static final RoundTextView roundTextView3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.roundTextView3, RoundTextView.class);
    }

    // Host form for R.id.roundTextView3.
    private static final RoundTextView roundTextView3(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.roundTextView3, RoundTextView.class);
    }

    // Fragment lookup of R.id.roundTextView4.
    public static final RoundTextView roundTextView4(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.roundTextView4, RoundTextView.class);
    }

    // Activity form for R.id.roundTextView4.
    public static final RoundTextView roundTextView4(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.roundTextView4, RoundTextView.class);
    }

    // Host form for R.id.roundTextView4.
    private static final RoundTextView roundTextView4(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.roundTextView4, RoundTextView.class);
    }

    // Activity lookup of R.id.space. The type is the androidx.legacy Space imported above, not
    // android.widget.Space, so the class object passed is that legacy class.
    public static final Space space(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.space, Space.class);
    }

    // Fragment form of space, using the same legacy Space class.
    public static final Space space(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.space, Space.class);
    }

    // Host form of space.
    private static final Space space(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.space, Space.class);
    }

    // TextView lookups span textView and textView2 through textView10, each under its own id; this
    // is the Activity form for R.id.textView.
    public static final TextView textView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView, TextView.class);
    }

    // Fragment form for R.id.textView.
    public static final TextView textView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView, TextView.class);
    }

    // Host form for R.id.textView.
    private static final TextView textView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView, TextView.class);
    }

    // textView10 sits before textView2 in this file but resolves its own id, R.id.textView10. The
    // digits are part of the name and do not index into the other TextView ids.
    public static final TextView textView10(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView10, TextView.class);
    }

    // Fragment form for R.id.textView10.
    public static final TextView textView10(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView10, TextView.class);
    }

    // Host form for R.id.textView10.
    private static final TextView textView10(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView10, TextView.class);
    }

    // Fragment lookup of R.id.textView2 as a TextView.
    public static final TextView textView2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView2, TextView.class);
    }

    // Activity form for R.id.textView2.
    public static final TextView textView2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView2, TextView.class);
    }

    // Host form for R.id.textView2.
    private static final TextView textView2(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView2, TextView.class);
    }

    // Activity lookup of R.id.textView3.
    public static final TextView textView3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView3, TextView.class);
    }

    // Fragment form for R.id.textView3.
    public static final TextView textView3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView3, TextView.class);
    }

    // Host form for R.id.textView3.
    private static final TextView textView3(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView3, TextView.class);
    }

    // Activity lookup of R.id.textView4.
    public static final TextView textView4(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView4, TextView.class);
    }

    // Fragment form for R.id.textView4.
    public static final TextView textView4(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView4, TextView.class);
    }

    // Host form for R.id.textView4.
    private static final TextView textView4(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView4, TextView.class);
    }

    // Fragment lookup of R.id.textView5.
    public static final TextView textView5(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView5, TextView.class);
    }

    // Activity form for R.id.textView5.
    public static final TextView textView5(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView5, TextView.class);
    }

    // Host form for R.id.textView5.
    private static final TextView textView5(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView5, TextView.class);
    }

    // Fragment lookup of R.id.textView6.
    public static final TextView textView6(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView6, TextView.class);
    }

    // Activity form for R.id.textView6.
    public static final TextView textView6(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView6, TextView.class);
    }

    // Host form for R.id.textView6.
    private static final TextView textView6(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView6, TextView.class);
    }

    // Activity lookup of R.id.textView7.
    public static final TextView textView7(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView7, TextView.class);
    }

    // Fragment form for R.id.textView7.
    public static final TextView textView7(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView7, TextView.class);
    }

    // Host form for R.id.textView7.
    private static final TextView textView7(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView7, TextView.class);
    }

    // Fragment lookup of R.id.textView8.
    public static final TextView textView8(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView8, TextView.class);
    }

    // Activity form for R.id.textView8.
    public static final TextView textView8(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView8, TextView.class);
    }

    // Host form for R.id.textView8.
    private static final TextView textView8(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView8, TextView.class);
    }

    // Fragment lookup of R.id.textView9.
    public static final TextView textView9(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView9, TextView.class);
    }

    // Activity form for R.id.textView9.
    public static final TextView textView9(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView9, TextView.class);
    }

    // Host form for R.id.textView9.
    private static final TextView textView9(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.textView9, TextView.class);
    }

    // Activity lookup of R.id.viewPager2. The 2 comes from the ViewPager2 class name and is not a
    // second instance of some other id.
    public static final ViewPager2 viewPager2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.viewPager2, ViewPager2.class);
    }

    // Fragment form of viewPager2, typed as the AndroidX ViewPager2.
    public static final ViewPager2 viewPager2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.viewPager2, ViewPager2.class);
    }

    // Host form of viewPager2.
    private static final ViewPager2 viewPager2(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.viewPager2, ViewPager2.class);
    }

    // Activity lookup of the AndroidX CardView under R.id.cardView.
    public static final CardView cardView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.cardView, CardView.class);
    }

    // Fragment form of cardView.
    public static final CardView cardView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.cardView, CardView.class);
    }

    // Host form of cardView.
    private static final CardView cardView(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.cardView, CardView.class);
    }

    // Fragment lookup of R.id.view, typed only as View like layout, so any narrower use needs a
    // cast by the caller.
    public static final View view(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.view, View.class);
    }

    // Activity form for R.id.view.
    public static final View view(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.view, View.class);
    }

    // Host form for R.id.view.
    private static final View view(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.view, View.class);
    }

    // constraintLayout2 returns a ConstraintLayout like cl, but under its own id,
    // R.id.constraintLayout2; this is the Fragment form.
    public static final ConstraintLayout constraintLayout2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.constraintLayout2, ConstraintLayout.class);
    }

    // Activity form for R.id.constraintLayout2.
    public static final ConstraintLayout constraintLayout2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.constraintLayout2, ConstraintLayout.class);
    }

    // Host form for R.id.constraintLayout2.
    private static final ConstraintLayout constraintLayout2(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.constraintLayout2, ConstraintLayout.class);
    }

    // Activity lookup of R.id.constraintLayout3, a third ConstraintLayout id alongside cl and
    // constraintLayout2.
    public static final ConstraintLayout constraintLayout3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.constraintLayout3, ConstraintLayout.class);
    }

    // Fragment form for R.id.constraintLayout3; the Fragment itself is cast to CachedViewHost.
    public static final ConstraintLayout constraintLayout3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost cachedViewHost = (CachedViewHost) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.constraintLayout3, ConstraintLayout.class);
    }

    // Host form for R.id.constraintLayout3, without the null check or cast of the public
    // overloads.
    private static final ConstraintLayout constraintLayout3(CachedViewHost cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.constraintLayout3, ConstraintLayout.class);
    }
}
