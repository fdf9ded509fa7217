/*
 * Lookup helpers for views under the topic_list ids plus the linear_layout and toolbar ids. Each
 * public method takes an Activity or Fragment, checks it for null, casts it to CachedViewHost2 and
 * asks that host for one view by fixed id and class through findViewByIdCached. Each id has an
 * Activity overload, a Fragment overload and a private overload that takes the host itself.
 * Nothing here holds state, and calls may come in any order.
 */
package app.ui.speaking;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;
import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nActivitySpeakingTopicList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivitySpeakingTopicList.kt\nkotlinx/android/synthetic/main/activity_speaking_topic_list/ActivitySpeakingTopicListKt\n*L\n1#1,57:1\n9#1:58\n9#1:59\n16#1:60\n16#1:61\n23#1:62\n23#1:63\n30#1:64\n30#1:65\n37#1:66\n37#1:67\n44#1:68\n44#1:69\n51#1:70\n51#1:71\n*S KotlinDebug\n*F\n+ 1 ActivitySpeakingTopicList.kt\nkotlinx/android/synthetic/main/activity_speaking_topic_list/ActivitySpeakingTopicListKt\n*L\n11#1:58\n13#1:59\n18#1:60\n20#1:61\n25#1:62\n27#1:63\n32#1:64\n34#1:65\n39#1:66\n41#1:67\n46#1:68\n48#1:69\n53#1:70\n55#1:71\n*E\n"})
public final class SpeakingTopicListViewsKt {

    // Activity overload: the receiver is checked for null, then cast to CachedViewHost2, which
    // throws ClassCastException for an Activity that does not implement it.
    public static final TabLayout findTabLayout(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // The host is passed both as the object called and as the first argument, together with
        // the id and the class the result is typed to.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.topic_list_tabs, TabLayout.class);
    }

    // Fragment overload of the same lookup; the overload is chosen by the receiver's static type,
    // so both host kinds must implement CachedViewHost2.
    public static final TabLayout findTabLayout(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.topic_list_tabs, TabLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // R.id.linear_layout is also read by OfflineTranslationEngineViewsKt.findLinearLayout; the
        // same id is resolved against whichever host is passed in.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout, LinearLayout.class);
    }

    public static final ViewPager2 findViewPager(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.topic_list_pager, ViewPager2.class);
    }

    public static final ViewPager2 findViewPager(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.topic_list_pager, ViewPager2.class);
    }

    // Space is returned as its own type, so callers can change its size or visibility like any
    // other View.
    public static final Space findSpace(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.topic_list_space, Space.class);
    }

    public static final Space findSpace(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.topic_list_space, Space.class);
    }

    // Here the Fragment overload is declared before the Activity one, unlike the other pairs;
    // declaration order has no effect on which one is called.
    public static final TextView findTextView(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.topic_list_text, TextView.class);
    }

    public static final TextView findTextView(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.topic_list_text, TextView.class);
    }

    // The toolbar id is shared with CommonObdeLioKt, which looks it up through a View instead
    // of a host.
    public static final Toolbar findToolbar(@NotNull final Activity activity) {
        // The null check comes first, so a null Activity fails with the receiver named before the
        // cast is attempted.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.toolbar, Toolbar.class);
    }

    public static final Toolbar findToolbar(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.toolbar, Toolbar.class);
    }

    // Like every pair in this file, the two findImageView bodies differ only in the declared
    // receiver type.
    public static final ImageView findImageView(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.topic_list_image, ImageView.class);
    }

    public static final ImageView findImageView(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.topic_list_image, ImageView.class);
    }

    // Host-typed lookups; the public variants above cast and query directly.
    private static final TabLayout findTabLayout(CachedViewHost2 cachedViewHost2) {
        // Same lookup as the public findTabLayout overloads, but the caller supplies the host, so
        // no null check or cast runs.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.topic_list_tabs, TabLayout.class);
    }

    private static final LinearLayout findLinearLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout, LinearLayout.class);
    }

    // Each private overload repeats the id and class of its public pair, so changing a view's id
    // means editing three methods.
    private static final ViewPager2 findViewPager(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.topic_list_pager, ViewPager2.class);
    }

    private static final Space findSpace(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.topic_list_space, Space.class);
    }

    private static final TextView findTextView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.topic_list_text, TextView.class);
    }

    private static final Toolbar findToolbar(CachedViewHost2 cachedViewHost2) {
        // R.id.toolbar here is the same id CommonObdeLioKt.findToolbar reads, so renaming it
        // affects both files.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.toolbar, Toolbar.class);
    }

    private static final ImageView findImageView(CachedViewHost2 cachedViewHost2) {
        // Both public findImageView overloads and this one read topic_list_image and return the
        // result as given, with no null handling added here.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.topic_list_image, ImageView.class);
    }
}
