/*
 * Static view getters for one screen layout. Each public getter takes an Activity or a Fragment,
 * checks that it is non-null, casts it to g1.try_ and asks that host's findViewByIdCached for one
 * R.id together with the expected view class. The private overloads take a try_ directly and do
 * the same lookup without the check or the cast. Every getter therefore requires its receiver to
 * implement try_, or the cast throws ClassCastException before any lookup runs.
 */
package views;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import fx.final_;

import g1.try_;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * The class has no fields and keeps no state; each call hands the whole lookup to the host object.
 */
@SourceDebugExtension("SMAP\nActivityAiTransBrowserBookmark.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityAiTransBrowserBookmark.kt\nkotlinx/android/synthetic/main/activity_ai_trans_browser_bookmark/ActivityAiTransBrowserBookmarkKt\n*L\n1#1,99:1\n9#1:100\n9#1:101\n16#1:102\n16#1:103\n23#1:104\n23#1:105\n30#1:106\n30#1:107\n37#1:108\n37#1:109\n44#1:110\n44#1:111\n51#1:112\n51#1:113\n58#1:114\n58#1:115\n65#1:116\n65#1:117\n72#1:118\n72#1:119\n79#1:120\n79#1:121\n86#1:122\n86#1:123\n93#1:124\n93#1:125\n*S KotlinDebug\n*F\n+ 1 ActivityAiTransBrowserBookmark.kt\nkotlinx/android/synthetic/main/activity_ai_trans_browser_bookmark/ActivityAiTransBrowserBookmarkKt\n*L\n11#1:100\n13#1:101\n18#1:102\n20#1:103\n25#1:104\n27#1:105\n32#1:106\n34#1:107\n39#1:108\n41#1:109\n46#1:110\n48#1:111\n53#1:112\n55#1:113\n60#1:114\n62#1:115\n67#1:116\n69#1:117\n74#1:118\n76#1:119\n81#1:120\n83#1:121\n88#1:122\n90#1:123\n95#1:124\n97#1:125\n*E\n")
public final class ActivityAiTransBrowserBookmarkKt {
    /**
     * Private try_ overloads skip the null check and the cast, so callers must already hold a try_
     * host.
     */
    private static final View getRootView(try_ host) {
        // rootView is requested only as View, so callers needing a specific layout type must cast
        // the result themselves.
        return host.findViewByIdCached(host, R.id.rootView, View.class);
    }

    public static final TextView getTextView(@final_ Activity activity) {
        // "<this>" is the parameter name reported when the receiver is null, matching a Kotlin
        // extension receiver; the check fails before the cast is tried.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // An Activity that does not implement g1.try_ makes this cast throw ClassCastException.
        try_ host = (try_) activity;
        // The host is passed twice, once as the object called and once as the argument
        // findViewByIdCached takes.
        return host.findViewByIdCached(host, R.id.bookTitleLabel, TextView.class);
    }

    public static final TextView getTextView(@final_ Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The fragment itself, not the activity holding it, must implement try_ for this cast to
        // succeed.
        try_ host = (try_) fragment;
        return host.findViewByIdCached(host, R.id.bookTitleLabel, TextView.class);
    }

    private static final TextView getTextView(try_ host) {
        return host.findViewByIdCached(host, R.id.bookTitleLabel, TextView.class);
    }

    /**
     * secondaryView, like rootView, is typed as plain View rather than a widget subclass.
     */
    public static final View getSecondaryView(@final_ Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ host = (try_) activity;
        return host.findViewByIdCached(host, R.id.secondaryView, View.class);
    }

    private static final View getSecondaryView(try_ host) {
        return host.findViewByIdCached(host, R.id.secondaryView, View.class);
    }

    public static final View getSecondaryView(@final_ Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ host = (try_) fragment;
        return host.findViewByIdCached(host, R.id.secondaryView, View.class);
    }

    public static final View getRootView(@final_ Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ host = (try_) activity;
        return host.findViewByIdCached(host, R.id.rootView, View.class);
    }

    public static final View getRootView(@final_ Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ host = (try_) fragment;
        return host.findViewByIdCached(host, R.id.rootView, View.class);
    }

    /**
     * editText and searchEditText are separate ids; both come back as EditText but name different
     * views in the layout.
     */
    public static final EditText getEditText(@final_ Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ host = (try_) activity;
        return host.findViewByIdCached(host, R.id.editText, EditText.class);
    }

    public static final EditText getEditText(@final_ Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ host = (try_) fragment;
        return host.findViewByIdCached(host, R.id.editText, EditText.class);
    }

    private static final EditText getEditText(try_ host) {
        return host.findViewByIdCached(host, R.id.editText, EditText.class);
    }

    /**
     * Here the Fragment overload appears before the Activity one; their order in the file does not
     * affect which overload a call picks.
     */
    public static final EditText getSearchEditText(@final_ Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ host = (try_) fragment;
        return host.findViewByIdCached(host, R.id.searchEditText, EditText.class);
    }

    public static final EditText getSearchEditText(@final_ Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ host = (try_) activity;
        return host.findViewByIdCached(host, R.id.searchEditText, EditText.class);
    }

    private static final EditText getSearchEditText(try_ host) {
        return host.findViewByIdCached(host, R.id.searchEditText, EditText.class);
    }

    /**
     * Requesting frameLayout as FrameLayout lets callers use FrameLayout methods on the result
     * without another cast.
     */
    public static final FrameLayout getFrameLayout(@final_ Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ host = (try_) activity;
        return host.findViewByIdCached(host, R.id.frameLayout, FrameLayout.class);
    }

    private static final FrameLayout getFrameLayout(try_ host) {
        return host.findViewByIdCached(host, R.id.frameLayout, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout(@final_ Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ host = (try_) fragment;
        return host.findViewByIdCached(host, R.id.frameLayout, FrameLayout.class);
    }

    /**
     * linearLayout and containerLayout are both looked up as LinearLayout; the getter name alone
     * tells which id is used.
     */
    public static final LinearLayout getLinearLayout(@final_ Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ host = (try_) activity;
        return host.findViewByIdCached(host, R.id.linearLayout, LinearLayout.class);
    }

    /**
     * Same lookup as the public containerLayout getters, minus the null check and cast.
     */
    private static final LinearLayout getContainerLayout(try_ host) {
        return host.findViewByIdCached(host, R.id.containerLayout, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout(try_ host) {
        return host.findViewByIdCached(host, R.id.linearLayout, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout(@final_ Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ host = (try_) fragment;
        return host.findViewByIdCached(host, R.id.linearLayout, LinearLayout.class);
    }

    public static final LinearLayout getContainerLayout(@final_ Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ host = (try_) activity;
        return host.findViewByIdCached(host, R.id.containerLayout, LinearLayout.class);
    }

    public static final LinearLayout getContainerLayout(@final_ Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ host = (try_) fragment;
        return host.findViewByIdCached(host, R.id.containerLayout, LinearLayout.class);
    }

    /**
     * titleView and subtitleView are distinct ids, both returned as TextView so their text can be
     * set directly.
     */
    public static final TextView getTitleView(@final_ Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ host = (try_) fragment;
        return host.findViewByIdCached(host, R.id.titleView, TextView.class);
    }

    public static final TextView getTitleView(@final_ Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ host = (try_) activity;
        return host.findViewByIdCached(host, R.id.titleView, TextView.class);
    }

    private static final TextView getTitleView(try_ host) {
        return host.findViewByIdCached(host, R.id.titleView, TextView.class);
    }

    public static final TextView getSubtitleView(@final_ Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ host = (try_) fragment;
        return host.findViewByIdCached(host, R.id.subtitleView, TextView.class);
    }

    public static final TextView getSubtitleView(@final_ Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ host = (try_) activity;
        return host.findViewByIdCached(host, R.id.subtitleView, TextView.class);
    }

    private static final TextView getSubtitleView(try_ host) {
        return host.findViewByIdCached(host, R.id.subtitleView, TextView.class);
    }

    /**
     * actionView, closeView and backView are all requested as TextView as well, not as buttons or
     * image views.
     */
    public static final TextView getActionView(@final_ Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ host = (try_) activity;
        return host.findViewByIdCached(host, R.id.actionView, TextView.class);
    }

    /**
     * Each id has an Activity and a Fragment getter; both route through the same try_ call, so
     * they return the same view when both receivers are the same host.
     */
    public static final TextView getCloseView(@final_ Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ host = (try_) fragment;
        return host.findViewByIdCached(host, R.id.closeView, TextView.class);
    }

    public static final TextView getActionView(@final_ Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ host = (try_) fragment;
        return host.findViewByIdCached(host, R.id.actionView, TextView.class);
    }

    private static final TextView getActionView(try_ host) {
        return host.findViewByIdCached(host, R.id.actionView, TextView.class);
    }

    public static final TextView getCloseView(@final_ Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ host = (try_) activity;
        return host.findViewByIdCached(host, R.id.closeView, TextView.class);
    }

    private static final TextView getCloseView(try_ host) {
        return host.findViewByIdCached(host, R.id.closeView, TextView.class);
    }

    /**
     * backView has all three forms, public Activity and Fragment getters plus the private try_
     * overload, like the other ids.
     */
    public static final TextView getBackView(@final_ Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try_ host = (try_) activity;
        return host.findViewByIdCached(host, R.id.backView, TextView.class);
    }

    private static final TextView getBackView(try_ host) {
        return host.findViewByIdCached(host, R.id.backView, TextView.class);
    }

    public static final TextView getBackView(@final_ Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try_ host = (try_) fragment;
        return host.findViewByIdCached(host, R.id.backView, TextView.class);
    }
}
