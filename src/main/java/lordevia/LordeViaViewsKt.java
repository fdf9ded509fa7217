/*
 * Maps ids from the statistics layout to typed views through static functions that take an
 * Activity or an androidx Fragment as the receiver. Each public function rejects a null receiver,
 * casts it to CachedViewHost2, and then asks that host for the view through findViewByIdCached.
 * The call passes the host itself, the R.id constant and the Class token of the expected widget
 * type. Every id has three overloads: Activity, Fragment, and a private one that already receives
 * a CachedViewHost2 and so needs neither the check nor the cast. The functions keep no state of
 * their own.
 */
package lordevia;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReciteStudyTotalSectionView;
import com.altatro.dict.ui.widget.ScrollWebView;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the recite statistics layout; the receiver must be a {@link CachedViewHost2}.
 */
@SourceDebugExtension("SMAP\nActivityLordeVia.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityLordeVia.kt\nkotlinx/android/synthetic/main/activity_recite_stats/ActivityLordeViaKt\n*L\n1#1,246:1\n9#1:247\n9#1:248\n16#1:249\n16#1:250\n23#1:251\n23#1:252\n30#1:253\n30#1:254\n37#1:255\n37#1:256\n44#1:257\n44#1:258\n51#1:259\n51#1:260\n58#1:261\n58#1:262\n65#1:263\n65#1:264\n72#1:265\n72#1:266\n79#1:267\n79#1:268\n86#1:269\n86#1:270\n93#1:271\n93#1:272\n100#1:273\n100#1:274\n107#1:275\n107#1:276\n114#1:277\n114#1:278\n121#1:279\n121#1:280\n128#1:281\n128#1:282\n135#1:283\n135#1:284\n142#1:285\n142#1:286\n149#1:287\n149#1:288\n156#1:289\n156#1:290\n163#1:291\n163#1:292\n170#1:293\n170#1:294\n177#1:295\n177#1:296\n184#1:297\n184#1:298\n191#1:299\n191#1:300\n198#1:301\n198#1:302\n205#1:303\n205#1:304\n212#1:305\n212#1:306\n219#1:307\n219#1:308\n226#1:309\n226#1:310\n233#1:311\n233#1:312\n240#1:313\n240#1:314\n*S KotlinDebug\n*F\n+ 1 ActivityLordeVia.kt\nkotlinx/android/synthetic/main/activity_recite_stats/ActivityLordeViaKt\n*L\n11#1:247\n13#1:248\n18#1:249\n20#1:250\n25#1:251\n27#1:252\n32#1:253\n34#1:254\n39#1:255\n41#1:256\n46#1:257\n48#1:258\n53#1:259\n55#1:260\n60#1:261\n62#1:262\n67#1:263\n69#1:264\n74#1:265\n76#1:266\n81#1:267\n83#1:268\n88#1:269\n90#1:270\n95#1:271\n97#1:272\n102#1:273\n104#1:274\n109#1:275\n111#1:276\n116#1:277\n118#1:278\n123#1:279\n125#1:280\n130#1:281\n132#1:282\n137#1:283\n139#1:284\n144#1:285\n146#1:286\n151#1:287\n153#1:288\n158#1:289\n160#1:290\n165#1:291\n167#1:292\n172#1:293\n174#1:294\n179#1:295\n181#1:296\n186#1:297\n188#1:298\n193#1:299\n195#1:300\n200#1:301\n202#1:302\n207#1:303\n209#1:304\n214#1:305\n216#1:306\n221#1:307\n223#1:308\n228#1:309\n230#1:310\n235#1:311\n237#1:312\n242#1:313\n244#1:314\n*E\n")
public final class LordeViaViewsKt {
    // Resolves R.id.stats_text_one as a TextView for an Activity receiver. Every public Activity
    // overload below repeats these three steps inline, so a change to how lookups work must be
    // made in each one.
    public static final TextView findTextViewOne(@NotNull Activity activity) {
        // The "<this>" label names the receiver in the failure message. The check runs before the
        // cast because casting null succeeds in Java: without it, a null would get through the
        // cast and fail only when findViewByIdCached is invoked on it.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // An Activity that does not implement CachedViewHost2 throws ClassCastException here,
        // before any lookup. Implementing that interface on the receiver is the precondition for
        // every public function in this class.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // The same object is both the target of the call and its first argument. The host
        // therefore receives itself, the id and TextView.class together. The return type carries
        // no nullability annotation, so the signature alone does not promise a non-null view.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_one, TextView.class);
    }

    // Host-typed form of the stats_text_one lookup. It skips the null check and the cast, and it
    // uses the same id and class as the public overloads beside it. A null host here fails only at
    // the method call.
    private static final TextView findTextViewOne(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_one, TextView.class);
    }

    // Fragment form of findTextViewOne. The cast applies to the fragment object itself, so the
    // fragment must implement CachedViewHost2; the hosting Activity implementing it is not enough.
    public static final TextView findTextViewOne(@NotNull Fragment fragment) {
        // A null fragment stops here. For example, findTextViewOne((Fragment) null) fails at this
        // check and never reaches the cast or the host.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Because the fragment is cast directly, the lookup goes through the fragment's own
        // findViewByIdCached implementation, not the Activity's.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_one, TextView.class);
    }

    // Returns the view at R.id.stats_image typed as ImageView. Tracing one call: an Activity
    // implementing CachedViewHost2 passes the check, is cast, and yields
    // host.findViewByIdCached(host, R.id.stats_image, ImageView.class).
    public static final ImageView findImageView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_image, ImageView.class);
    }

    // Host-typed image lookup for a caller that already holds a CachedViewHost2, which makes the
    // cast unnecessary.
    private static final ImageView findImageView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_image, ImageView.class);
    }

    // Fragment form of findImageView. All three image overloads share the id and the class token,
    // so changing the id in the layout means updating all three.
    public static final ImageView findImageView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_image, ImageView.class);
    }

    // First of five ScrollWebView lookups, covering stats_web_view_one through
    // stats_web_view_five. The ScrollWebView.class token tells the host which type to return for
    // this id.
    public static final ScrollWebView findScrollWebViewOne(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_web_view_one, ScrollWebView.class);
    }

    // Private host-typed lookup for stats_web_view_one. It differs from the public ones only in
    // omitting the receiver check and cast.
    private static final ScrollWebView findScrollWebViewOne(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_web_view_one, ScrollWebView.class);
    }

    // Fragment form of findScrollWebViewOne. A fragment that lacks CachedViewHost2 throws
    // ClassCastException at the cast instead of yielding any value.
    public static final ScrollWebView findScrollWebViewOne(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_web_view_one, ScrollWebView.class);
    }

    // For stats_web_view_two the public overloads are named getFindScrollWebViewTwo, while the
    // private helper is findScrollWebViewTwo. Outside callers must use the get-prefixed name.
    public static final ScrollWebView getFindScrollWebViewTwo(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_web_view_two, ScrollWebView.class);
    }

    // Host-typed helper for stats_web_view_two. Its private modifier keeps it out of reach of code
    // outside this class.
    private static final ScrollWebView findScrollWebViewTwo(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_web_view_two, ScrollWebView.class);
    }

    // Fragment overload of getFindScrollWebViewTwo. The null check and the cast both throw on
    // unusable input rather than falling back to a default view.
    public static final ScrollWebView getFindScrollWebViewTwo(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_web_view_two, ScrollWebView.class);
    }

    // For stats_web_view_three the Fragment overload is declared before the Activity one.
    // Declaration order has no effect: Java picks an overload from the static type of the
    // argument.
    public static final ScrollWebView getFindScrollWebViewThree(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_web_view_three, ScrollWebView.class);
    }

    // Activity form of getFindScrollWebViewThree. It uses the same stats_web_view_three id and
    // ScrollWebView class as its Fragment twin above.
    public static final ScrollWebView getFindScrollWebViewThree(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_web_view_three, ScrollWebView.class);
    }

    // Private host-typed lookup for the third web view. It has no receiver check, so it assumes a
    // non-null host.
    private static final ScrollWebView findScrollWebViewThree(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_web_view_three, ScrollWebView.class);
    }

    // getFindScrollWebViewFour resolves stats_web_view_four. As with the second and third web
    // views, only its public overloads carry the get prefix.
    public static final ScrollWebView getFindScrollWebViewFour(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_web_view_four, ScrollWebView.class);
    }

    // Host-typed helper for stats_web_view_four. It calls findViewByIdCached directly on the given
    // host.
    private static final ScrollWebView findScrollWebViewFour(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_web_view_four, ScrollWebView.class);
    }

    // Fragment form for the fourth web view. It runs the same check-then-cast order as every other
    // Fragment overload in this class.
    public static final ScrollWebView getFindScrollWebViewFour(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_web_view_four, ScrollWebView.class);
    }

    // The plain View lookups, stats_view_one through stats_view_four, pass View.class. The host is
    // asked for the widest view type, so the caller gets no widget-specific methods without a cast
    // of its own.
    public static final View findViewOne(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_view_one, View.class);
    }

    // Host-typed lookup for stats_view_one, typed only as View.
    private static final View findViewOne(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_view_one, View.class);
    }

    // Fragment form of findViewOne. A null fragment fails at the check and a non-host fragment
    // fails at the cast, in that order.
    public static final View findViewOne(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_view_one, View.class);
    }

    // Resolves stats_view_two as a View for an Activity receiver.
    public static final View findViewTwo(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_view_two, View.class);
    }

    // Private form for stats_view_two. Because the parameter is already a CachedViewHost2, no cast
    // can fail here.
    private static final View findViewTwo(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_view_two, View.class);
    }

    // Fragment form of findViewTwo, built on the same id and View.class.
    public static final View findViewTwo(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_view_two, View.class);
    }

    // Resolves stats_view_three as a View for an Activity receiver.
    public static final View findViewThree(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_view_three, View.class);
    }

    // Host-typed lookup for stats_view_three.
    private static final View findViewThree(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_view_three, View.class);
    }

    // Fragment form of findViewThree. The lookup is answered by the fragment's own host
    // implementation.
    public static final View findViewThree(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_view_three, View.class);
    }

    // Resolves stats_view_four, the last of the plain View ids, for an Activity receiver.
    public static final View findViewFour(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_view_four, View.class);
    }

    // Private form for stats_view_four, with no check or cast.
    private static final View findViewFour(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_view_four, View.class);
    }

    // Fragment form of findViewFour.
    public static final View findViewFour(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_view_four, View.class);
    }

    // The Guideline lookups, stats_guideline_one through stats_guideline_four, pass the
    // ConstraintLayout Guideline class as the expected type.
    public static final Guideline findGuidelineOne(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_guideline_one, Guideline.class);
    }

    // Host-typed lookup for stats_guideline_one.
    private static final Guideline findGuidelineOne(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_guideline_one, Guideline.class);
    }

    // Fragment form of findGuidelineOne. It shares its id and class token with the two overloads
    // above.
    public static final Guideline findGuidelineOne(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_guideline_one, Guideline.class);
    }

    // Resolves stats_guideline_two as a Guideline for an Activity receiver.
    public static final Guideline findGuidelineTwo(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_guideline_two, Guideline.class);
    }

    // For stats_guideline_two the Fragment overload comes before the private one. This changes
    // nothing at call sites.
    public static final Guideline findGuidelineTwo(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_guideline_two, Guideline.class);
    }

    // Private host-typed lookup for stats_guideline_two.
    private static final Guideline findGuidelineTwo(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_guideline_two, Guideline.class);
    }

    // Resolves stats_guideline_three as a Guideline for an Activity receiver.
    public static final Guideline findGuidelineThree(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_guideline_three, Guideline.class);
    }

    // Host-typed lookup for stats_guideline_three.
    private static final Guideline findGuidelineThree(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_guideline_three, Guideline.class);
    }

    // Fragment form of findGuidelineThree.
    public static final Guideline findGuidelineThree(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_guideline_three, Guideline.class);
    }

    // Resolves stats_guideline_four as a Guideline for an Activity receiver.
    public static final Guideline findGuidelineFour(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_guideline_four, Guideline.class);
    }

    // Private form for stats_guideline_four.
    private static final Guideline findGuidelineFour(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_guideline_four, Guideline.class);
    }

    // Fragment form of findGuidelineFour. Like every Fragment overload, it requires the fragment
    // itself to implement CachedViewHost2.
    public static final Guideline findGuidelineFour(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_guideline_four, Guideline.class);
    }

    // Fifth ScrollWebView lookup, for stats_web_view_five. Unlike the second through fourth, its
    // public names carry no get prefix.
    public static final ScrollWebView findScrollWebViewFive(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_web_view_five, ScrollWebView.class);
    }

    // Host-typed helper for stats_web_view_five.
    private static final ScrollWebView findScrollWebViewFive(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_web_view_five, ScrollWebView.class);
    }

    // Fragment form of findScrollWebViewFive.
    public static final ScrollWebView findScrollWebViewFive(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_web_view_five, ScrollWebView.class);
    }

    // Resolves stats_linear_layout with LinearLayout.class as the expected type.
    public static final LinearLayout findLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_linear_layout, LinearLayout.class);
    }

    // Private host-typed lookup for stats_linear_layout.
    private static final LinearLayout findLinearLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_linear_layout, LinearLayout.class);
    }

    // Fragment form of findLinearLayout.
    public static final LinearLayout findLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_linear_layout, LinearLayout.class);
    }

    // The class token is the AppCompat Toolbar from androidx.appcompat.widget, as imported, not
    // the framework android.widget.Toolbar. Callers receive the AppCompat type.
    public static final Toolbar findToolbar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_toolbar, Toolbar.class);
    }

    // Host-typed lookup for stats_toolbar.
    private static final Toolbar findToolbar(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_toolbar, Toolbar.class);
    }

    // Fragment form of findToolbar. It uses the same AppCompat Toolbar class token.
    public static final Toolbar findToolbar(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_toolbar, Toolbar.class);
    }

    // The stats_total_section_one through stats_total_section_four ids resolve to the app's
    // ReciteStudyTotalSectionView, passed as its own class token.
    public static final ReciteStudyTotalSectionView findReciteStudyTotalSectionViewOne(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_total_section_one, ReciteStudyTotalSectionView.class);
    }

    // Private host-typed lookup for stats_total_section_one.
    private static final ReciteStudyTotalSectionView findReciteStudyTotalSectionViewOne(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_total_section_one, ReciteStudyTotalSectionView.class);
    }

    // Fragment form of findReciteStudyTotalSectionViewOne.
    public static final ReciteStudyTotalSectionView findReciteStudyTotalSectionViewOne(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_total_section_one, ReciteStudyTotalSectionView.class);
    }

    // Resolves stats_total_section_two as a ReciteStudyTotalSectionView for an Activity receiver.
    public static final ReciteStudyTotalSectionView findReciteStudyTotalSectionViewTwo(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_total_section_two, ReciteStudyTotalSectionView.class);
    }

    // Host-typed lookup for stats_total_section_two.
    private static final ReciteStudyTotalSectionView findReciteStudyTotalSectionViewTwo(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_total_section_two, ReciteStudyTotalSectionView.class);
    }

    // Fragment form of findReciteStudyTotalSectionViewTwo.
    public static final ReciteStudyTotalSectionView findReciteStudyTotalSectionViewTwo(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_total_section_two, ReciteStudyTotalSectionView.class);
    }

    // Resolves stats_total_section_three for an Activity receiver.
    public static final ReciteStudyTotalSectionView findReciteStudyTotalSectionViewThree(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_total_section_three, ReciteStudyTotalSectionView.class);
    }

    // Private form for stats_total_section_three.
    private static final ReciteStudyTotalSectionView findReciteStudyTotalSectionViewThree(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_total_section_three, ReciteStudyTotalSectionView.class);
    }

    // Fragment form of findReciteStudyTotalSectionViewThree.
    public static final ReciteStudyTotalSectionView findReciteStudyTotalSectionViewThree(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_total_section_three, ReciteStudyTotalSectionView.class);
    }

    // Resolves stats_total_section_four, the last section id, for an Activity receiver.
    public static final ReciteStudyTotalSectionView findReciteStudyTotalSectionViewFour(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_total_section_four, ReciteStudyTotalSectionView.class);
    }

    // Host-typed lookup for stats_total_section_four.
    private static final ReciteStudyTotalSectionView findReciteStudyTotalSectionViewFour(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_total_section_four, ReciteStudyTotalSectionView.class);
    }

    // Fragment form of findReciteStudyTotalSectionViewFour.
    public static final ReciteStudyTotalSectionView findReciteStudyTotalSectionViewFour(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_total_section_four, ReciteStudyTotalSectionView.class);
    }

    // The TextView lookups resume here with stats_text_two, whose private form is declared first.
    // The text ids run through stats_text_fourteen, each resolved with TextView.class.
    private static final TextView findTextViewTwo(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_two, TextView.class);
    }

    // Activity form of findTextViewTwo, with the usual null check before the cast.
    public static final TextView findTextViewTwo(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_two, TextView.class);
    }

    // Fragment form of findTextViewTwo.
    public static final TextView findTextViewTwo(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_two, TextView.class);
    }

    // Resolves stats_text_three as a TextView for an Activity receiver.
    public static final TextView findTextViewThree(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_three, TextView.class);
    }

    // Host-typed lookup for stats_text_three.
    private static final TextView findTextViewThree(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_three, TextView.class);
    }

    // Fragment form of findTextViewThree.
    public static final TextView findTextViewThree(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_three, TextView.class);
    }

    // Resolves stats_text_four for an Activity receiver.
    public static final TextView findTextViewFour(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_four, TextView.class);
    }

    // Private form for stats_text_four.
    private static final TextView findTextViewFour(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_four, TextView.class);
    }

    // Fragment form of findTextViewFour.
    public static final TextView findTextViewFour(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_four, TextView.class);
    }

    // Resolves stats_text_five for an Activity receiver.
    public static final TextView findTextViewFive(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_five, TextView.class);
    }

    // Host-typed lookup for stats_text_five.
    private static final TextView findTextViewFive(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_five, TextView.class);
    }

    // Fragment form of findTextViewFive.
    public static final TextView findTextViewFive(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_five, TextView.class);
    }

    // Private form for stats_text_six, declared ahead of its public overloads.
    private static final TextView findTextViewSix(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_six, TextView.class);
    }

    // Activity form of findTextViewSix.
    public static final TextView findTextViewSix(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_six, TextView.class);
    }

    // Fragment form of findTextViewSix.
    public static final TextView findTextViewSix(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_six, TextView.class);
    }

    // Private form for stats_text_seven.
    private static final TextView findTextViewSeven(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_seven, TextView.class);
    }

    // Activity form of findTextViewSeven.
    public static final TextView findTextViewSeven(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_seven, TextView.class);
    }

    // Fragment form of findTextViewSeven.
    public static final TextView findTextViewSeven(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_seven, TextView.class);
    }

    // Private form for stats_text_eight.
    private static final TextView findTextViewEight(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_eight, TextView.class);
    }

    // Activity form of findTextViewEight.
    public static final TextView findTextViewEight(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_eight, TextView.class);
    }

    // Fragment form of findTextViewEight.
    public static final TextView findTextViewEight(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_eight, TextView.class);
    }

    // Resolves stats_text_nine for an Activity receiver.
    public static final TextView findTextViewNine(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_nine, TextView.class);
    }

    // Host-typed lookup for stats_text_nine.
    private static final TextView findTextViewNine(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_nine, TextView.class);
    }

    // Fragment form of findTextViewNine.
    public static final TextView findTextViewNine(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_nine, TextView.class);
    }

    // Private form for stats_text_ten.
    private static final TextView findTextViewTen(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_ten, TextView.class);
    }

    // Activity form of findTextViewTen.
    public static final TextView findTextViewTen(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_ten, TextView.class);
    }

    // Fragment form of findTextViewTen.
    public static final TextView findTextViewTen(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_ten, TextView.class);
    }

    // Resolves stats_text_eleven for an Activity receiver.
    public static final TextView findTextViewEleven(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_eleven, TextView.class);
    }

    // Host-typed lookup for stats_text_eleven.
    private static final TextView findTextViewEleven(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_eleven, TextView.class);
    }

    // Fragment form of findTextViewEleven.
    public static final TextView findTextViewEleven(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_eleven, TextView.class);
    }

    // Resolves stats_text_twelve for an Activity receiver.
    public static final TextView findTextViewTwelve(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_twelve, TextView.class);
    }

    // Host-typed lookup for stats_text_twelve.
    private static final TextView findTextViewTwelve(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_twelve, TextView.class);
    }

    // Fragment form of findTextViewTwelve.
    public static final TextView findTextViewTwelve(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_twelve, TextView.class);
    }

    // Resolves stats_text_thirteen for an Activity receiver.
    public static final TextView findTextViewThirteen(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_thirteen, TextView.class);
    }

    // Host-typed lookup for stats_text_thirteen.
    private static final TextView findTextViewThirteen(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_thirteen, TextView.class);
    }

    // Fragment form of findTextViewThirteen.
    public static final TextView findTextViewThirteen(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_thirteen, TextView.class);
    }

    // Private form for stats_text_fourteen, the last text id in this class.
    private static final TextView findTextViewFourteen(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_fourteen, TextView.class);
    }

    // Activity form of findTextViewFourteen. A receiver that is not a CachedViewHost2 fails at the
    // cast before any lookup.
    public static final TextView findTextViewFourteen(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_fourteen, TextView.class);
    }

    // Fragment form of findTextViewFourteen. It runs the same null check, cast and host lookup as
    // every other Fragment overload above.
    public static final TextView findTextViewFourteen(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.stats_text_fourteen, TextView.class);
    }
}
