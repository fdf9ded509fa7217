/*
 * Exposes each widget of the book list layout through a pair of public getters, one taking an
 * Activity and one a Fragment, and both getters of a pair call the same private binder. Each
 * getter passes its receiver and the label "<this>" to b_2.OooOOOo, then casts the receiver to
 * CachedViewHost2. The binder then calls findViewByIdCached on that host with a resource id and
 * the class to return. No state is kept in this class, so the getters can be called in any order.
 */
package views.booklist;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;

import fx.final_;

import g1.CachedViewHost2;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the book list layout; activities and fragments are expected to implement CachedViewHost2.
@SourceDebugExtension("SMAP\nActivityBookList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityBookList.kt\nkotlinx/android/synthetic/main/activity_book_list/ActivityBookListKt\n*L\n1#1,57:1\n9#1:58\n9#1:59\n16#1:60\n16#1:61\n23#1:62\n23#1:63\n30#1:64\n30#1:65\n37#1:66\n37#1:67\n44#1:68\n44#1:69\n51#1:70\n51#1:71\n*S KotlinDebug\n*F\n+ 1 ActivityBookList.kt\nkotlinx/android/synthetic/main/activity_book_list/ActivityBookListKt\n*L\n11#1:58\n13#1:59\n18#1:60\n20#1:61\n25#1:62\n27#1:63\n32#1:64\n34#1:65\n39#1:66\n41#1:67\n46#1:68\n48#1:69\n53#1:70\n55#1:71\n*E\n")
public final class BookListViewsKt {
    /**
     * Resolves R.id.iconImage as an ImageView. The host is passed both as the receiver and as the
     * first argument, so the lookup stays tied to that same Activity or Fragment.
     */
    private static final ImageView bindImageView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.iconImage, ImageView.class);
    }

    public static final ConstraintLayout getConstraintLayoutOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        // The parameter type is Activity, so the compiler does not check this cast. An activity
        // that does not implement CachedViewHost2 throws ClassCastException here, after the
        // b_2.OooOOOo call has already run.
        return bindConstraintLayout((CachedViewHost2) activity);
    }

    public static final ConstraintLayout getConstraintLayoutOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindConstraintLayout((CachedViewHost2) fragment);
    }

    /**
     * Both ConstraintLayout getters use this binder, so changing R.id.constraintLayout here
     * changes the Activity path and the Fragment path together.
     */
    private static final ConstraintLayout bindConstraintLayout(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.constraintLayout, ConstraintLayout.class);
    }

    public static final View getViewOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindView((CachedViewHost2) activity);
    }

    /**
     * Resolves R.id.infoView as a plain View. The recite stats binder for the same id asks for a
     * TextView, so the class argument, not the id, sets the return type.
     */
    private static final View bindView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.infoView, View.class);
    }

    public static final View getViewOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindView((CachedViewHost2) fragment);
    }

    public static final ImageView getImageViewOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindImageView((CachedViewHost2) activity);
    }

    public static final ImageView getImageViewOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindImageView((CachedViewHost2) fragment);
    }

    public static final SwipeRefreshLayout getSwipeRefreshLayoutOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindSwipeRefreshLayout((CachedViewHost2) activity);
    }

    public static final SwipeRefreshLayout getSwipeRefreshLayoutOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindSwipeRefreshLayout((CachedViewHost2) fragment);
    }

    /**
     * This is the only binder for R.id.swipeRefreshLayout, and both SwipeRefreshLayout getters
     * route through it.
     */
    private static final SwipeRefreshLayout bindSwipeRefreshLayout(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.swipeRefreshLayout, SwipeRefreshLayout.class);
    }

    public static final RecyclerView getRecyclerViewOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindRecyclerView((CachedViewHost2) fragment);
    }

    public static final RecyclerView getRecyclerViewOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindRecyclerView((CachedViewHost2) activity);
    }

    /**
     * Resolves R.id.recyclerView for both RecyclerView getters. The Fragment getter is declared
     * before the Activity getter, but declaration order has no effect on the lookup.
     */
    private static final RecyclerView bindRecyclerView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.recyclerView, RecyclerView.class);
    }

    public static final TextView getTextViewOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindTextView((CachedViewHost2) activity);
    }

    private static final TextView bindTextView(CachedViewHost2 host) {
        // Looks up R.id.textView, the only TextView id this class resolves.
        return host.findViewByIdCached(host, R.id.textView, TextView.class);
    }

    public static final TextView getTextViewOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindTextView((CachedViewHost2) fragment);
    }

    public static final Toolbar getToolbarOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindToolbar((CachedViewHost2) activity);
    }

    private static final Toolbar bindToolbar(CachedViewHost2 host) {
        // Asks for the appcompat Toolbar class, not the platform android.widget.Toolbar, for
        // R.id.toolbar.
        return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
    }

    public static final Toolbar getToolbarOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindToolbar((CachedViewHost2) fragment);
    }
}
