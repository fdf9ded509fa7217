/*
 * Gives typed access to the views of the recite main tab layout. It covers five view kinds, and
 * each kind has an Activity getter and a Fragment getter that share one private binder. Each
 * getter hands its receiver and the label "<this>" to b_2.OooOOOo and casts the receiver to
 * CachedViewHost2. The binder calls findViewByIdCached on that host with a resource id and the
 * class to return. No fields are kept here, so calls can come in any order.
 */
package views.maintabrecite;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import fx.final_;

import g1.CachedViewHost2;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the recite main tab layout; activities and fragments are expected to implement CachedViewHost2.
@SourceDebugExtension("SMAP\nActivityMainTabRecite.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityMainTabRecite.kt\nkotlinx/android/synthetic/main/activity_main_tab_recite/ActivityMainTabReciteKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 ActivityMainTabRecite.kt\nkotlinx/android/synthetic/main/activity_main_tab_recite/ActivityMainTabReciteKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n")
public final class MainTabReciteViewsKt {
    /**
     * Resolves R.id.fragmentContainer and asks for it as a FragmentContainerView, so callers get
     * that class directly.
     */
    private static final FragmentContainerView bindFragmentContainerView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.fragmentContainer, FragmentContainerView.class);
    }

    public static final ConstraintLayout getConstraintLayoutOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        // An Activity that does not implement CachedViewHost2 fails at this cast with
        // ClassCastException.
        return bindConstraintLayout((CachedViewHost2) activity);
    }

    public static final ConstraintLayout getConstraintLayoutOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindConstraintLayout((CachedViewHost2) fragment);
    }

    private static final ConstraintLayout bindConstraintLayout(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.constraintLayout, ConstraintLayout.class);
    }

    public static final View getViewOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindView((CachedViewHost2) activity);
    }

    /**
     * Resolves R.id.backgroundView as a plain View. The book list getter with the same name uses
     * R.id.infoView, so the two getViewOfActivity methods reach different widgets.
     */
    private static final View bindView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.backgroundView, View.class);
    }

    public static final View getViewOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindView((CachedViewHost2) fragment);
    }

    public static final FragmentContainerView getFragmentContainerViewOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindFragmentContainerView((CachedViewHost2) activity);
    }

    public static final FragmentContainerView getFragmentContainerViewOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindFragmentContainerView((CachedViewHost2) fragment);
    }

    public static final ImageView getImageViewOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindImageView((CachedViewHost2) activity);
    }

    public static final ImageView getImageViewOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindImageView((CachedViewHost2) fragment);
    }

    private static final ImageView bindImageView(CachedViewHost2 host) {
        // Uses R.id.mainImage. The book list version of this getter resolves R.id.iconImage
        // instead.
        return host.findViewByIdCached(host, R.id.mainImage, ImageView.class);
    }

    public static final BottomNavigationView getBottomNavigationViewOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        // The Fragment itself is cast, not its host activity, so the Fragment class must implement
        // CachedViewHost2.
        return bindBottomNavigationView((CachedViewHost2) fragment);
    }

    public static final BottomNavigationView getBottomNavigationViewOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindBottomNavigationView((CachedViewHost2) activity);
    }

    private static final BottomNavigationView bindBottomNavigationView(CachedViewHost2 host) {
        // Asks for the Material BottomNavigationView class for R.id.bottomNavigation.
        return host.findViewByIdCached(host, R.id.bottomNavigation, BottomNavigationView.class);
    }
}
