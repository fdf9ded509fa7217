/*
 * Finds seven views of the main tab layout by fixed ids: a ConstraintLayout, a Guideline, a
 * FragmentContainerView, an ImageView, a BottomNavigationView and two plain Views. Each view has
 * an Activity form and a Fragment form. Both pass the receiver with "<this>" to b_2.OooOOOo, cast
 * it to CachedViewHost2 and return that host's findViewByIdCached result for the id and class. A
 * private overload for each view starts from a host already in hand. Nothing is stored in this
 * class, so the getters may be called in any order.
 */
package app.views.maintabtrans;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import fx.final_;

import viewcache.CachedViewHost2;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view accessors for the main tab translation layout, callable on an
 * Activity or a Fragment that implements {@link CachedViewHost2}.
 */
@SourceDebugExtension("SMAP\nActivityMainTabTrans.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityMainTabTrans.kt\nkotlinx/android/synthetic/main/activity_main_tab_trans/ActivityMainTabTransKt\n*L\n1#1,57:1\n9#1:58\n9#1:59\n16#1:60\n16#1:61\n23#1:62\n23#1:63\n30#1:64\n30#1:65\n37#1:66\n37#1:67\n44#1:68\n44#1:69\n51#1:70\n51#1:71\n*S KotlinDebug\n*F\n+ 1 ActivityMainTabTrans.kt\nkotlinx/android/synthetic/main/activity_main_tab_trans/ActivityMainTabTransKt\n*L\n11#1:58\n13#1:59\n18#1:60\n20#1:61\n25#1:62\n27#1:63\n32#1:64\n34#1:65\n39#1:66\n41#1:67\n46#1:68\n48#1:69\n53#1:70\n55#1:71\n*E\n")
public final class ActivityMainTabTransKt {

    /**
     * Takes an already cast host, so neither b_2.OooOOOo nor the cast runs; the id matches the
     * public container getters below.
     */
    private static final FragmentContainerView getFragmentContainerView(CachedViewHost2 caches) {
        return caches.findViewByIdCached(caches, R.id.main_tab_container, FragmentContainerView.class);
    }

    public static final ConstraintLayout getConstraintLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        // A ClassCastException here means the activity does not implement CachedViewHost2, and
        // every public getter in this class has that same precondition.
        CachedViewHost2 caches = (CachedViewHost2) activity;
        // Passing ConstraintLayout.class lets the result return as a ConstraintLayout without a
        // cast at the call site.
        return caches.findViewByIdCached(caches, R.id.main_tab_layout, ConstraintLayout.class);
    }

    public static final ConstraintLayout getConstraintLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        // The cast is applied to the fragment itself, not to the activity that hosts it.
        CachedViewHost2 caches = (CachedViewHost2) fragment;
        return caches.findViewByIdCached(caches, R.id.main_tab_layout, ConstraintLayout.class);
    }

    private static final ConstraintLayout getConstraintLayout(CachedViewHost2 caches) {
        return caches.findViewByIdCached(caches, R.id.main_tab_layout, ConstraintLayout.class);
    }

    public static final View getView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) activity;
        // Both this getter and getExtraView return a plain View; they differ only by id,
        // R.id.main_tab_view here against R.id.main_tab_extra_view.
        return caches.findViewByIdCached(caches, R.id.main_tab_view, View.class);
    }

    private static final View getView(CachedViewHost2 caches) {
        return caches.findViewByIdCached(caches, R.id.main_tab_view, View.class);
    }

    public static final View getView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) fragment;
        return caches.findViewByIdCached(caches, R.id.main_tab_view, View.class);
    }

    public static final FragmentContainerView getFragmentContainerView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) activity;
        // Uses the same id as the private overload above, so both paths ask the host for the same
        // container.
        return caches.findViewByIdCached(caches, R.id.main_tab_container, FragmentContainerView.class);
    }

    public static final FragmentContainerView getFragmentContainerView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) fragment;
        return caches.findViewByIdCached(caches, R.id.main_tab_container, FragmentContainerView.class);
    }

    public static final ImageView getImageView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) activity;
        // The pair R.id.main_tab_image and ImageView.class is handed to the host together, and the
        // result is returned as an ImageView.
        return caches.findViewByIdCached(caches, R.id.main_tab_image, ImageView.class);
    }

    public static final ImageView getImageView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) fragment;
        return caches.findViewByIdCached(caches, R.id.main_tab_image, ImageView.class);
    }

    private static final ImageView getImageView(CachedViewHost2 caches) {
        return caches.findViewByIdCached(caches, R.id.main_tab_image, ImageView.class);
    }

    /**
     * The Fragment form is declared before the Activity form here, and the two bodies differ only
     * in which receiver type is cast.
     */
    public static final Guideline getGuideline(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) fragment;
        return caches.findViewByIdCached(caches, R.id.main_tab_guideline, Guideline.class);
    }

    public static final Guideline getGuideline(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) activity;
        return caches.findViewByIdCached(caches, R.id.main_tab_guideline, Guideline.class);
    }

    private static final Guideline getGuideline(CachedViewHost2 caches) {
        return caches.findViewByIdCached(caches, R.id.main_tab_guideline, Guideline.class);
    }

    public static final BottomNavigationView getBottomNavigationView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) activity;
        // BottomNavigationView comes from the Material components library, so this class token
        // names a type from outside the platform and androidx.
        return caches.findViewByIdCached(caches, R.id.main_tab_navigation, BottomNavigationView.class);
    }

    private static final BottomNavigationView getBottomNavigationView(CachedViewHost2 caches) {
        return caches.findViewByIdCached(caches, R.id.main_tab_navigation, BottomNavigationView.class);
    }

    public static final BottomNavigationView getBottomNavigationView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) fragment;
        // Uses the same id and class as the Activity form above.
        return caches.findViewByIdCached(caches, R.id.main_tab_navigation, BottomNavigationView.class);
    }

    public static final View getExtraView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 caches = (CachedViewHost2) activity;
        // Callers get only the View type, so any more specific widget behind
        // R.id.main_tab_extra_view needs its own cast at the call site.
        return caches.findViewByIdCached(caches, R.id.main_tab_extra_view, View.class);
    }

    private static final View getExtraView(CachedViewHost2 caches) {
        return caches.findViewByIdCached(caches, R.id.main_tab_extra_view, View.class);
    }

    public static final View getExtraView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        // Like every Fragment getter here, this fails with ClassCastException if the fragment does
        // not implement CachedViewHost2.
        CachedViewHost2 caches = (CachedViewHost2) fragment;
        return caches.findViewByIdCached(caches, R.id.main_tab_extra_view, View.class);
    }
}
