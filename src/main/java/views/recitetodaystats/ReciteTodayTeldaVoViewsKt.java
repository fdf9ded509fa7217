/*
 * Gives typed access to the widgets of the today study stats layout. Each widget is reachable from
 * an Activity getter and a Fragment getter, and both delegate to one private binder per resource
 * id. Each getter passes its receiver and "<this>" to b_2.OooOOOo and casts the receiver to
 * CachedViewHost2. The binder then calls findViewByIdCached with the id and the requested class.
 * Four binders return a TextView, for statusText, infoView, detailText and labelText, so the
 * method name, not the return type, picks the widget.
 */
package views.recitetodaystats;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.google.android.material.tabs.TabLayout;

import fx.final_;

import g1.CachedViewHost2;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the today study stats layout; activities and fragments are expected to implement CachedViewHost2.
@SourceDebugExtension("SMAP\nActivityReciteTodayTeldaVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityReciteTodayTeldaVo.kt\nkotlinx/android/synthetic/main/activity_recite_today_study_stats/ActivityReciteTodayTeldaVoKt\n*L\n1#1,71:1\n9#1:72\n9#1:73\n16#1:74\n16#1:75\n23#1:76\n23#1:77\n30#1:78\n30#1:79\n37#1:80\n37#1:81\n44#1:82\n44#1:83\n51#1:84\n51#1:85\n58#1:86\n58#1:87\n65#1:88\n65#1:89\n*S KotlinDebug\n*F\n+ 1 ActivityReciteTodayTeldaVo.kt\nkotlinx/android/synthetic/main/activity_recite_today_study_stats/ActivityReciteTodayTeldaVoKt\n*L\n11#1:72\n13#1:73\n18#1:74\n20#1:75\n25#1:76\n27#1:77\n32#1:78\n34#1:79\n39#1:80\n41#1:81\n46#1:82\n48#1:83\n53#1:84\n55#1:85\n60#1:86\n62#1:87\n67#1:88\n69#1:89\n*E\n")
public final class ReciteTodayTeldaVoViewsKt {
    /**
     * Backs the getStatusTextView pair, which is declared further down.
     */
    private static final TextView bindStatusTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.statusText, TextView.class);
    }

    public static final TextView getTextViewOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        // getTextView maps to R.id.infoView, not a textView id, unlike the book list getter with
        // the same name.
        return bindTextViewAlt((CachedViewHost2) activity);
    }

    public static final TextView getTextViewOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindTextViewAlt((CachedViewHost2) fragment);
    }

    /**
     * Asks for R.id.infoView as a TextView, while the book list binder for the same id asks for a
     * View.
     */
    private static final TextView bindTextViewAlt(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.infoView, TextView.class);
    }

    public static final TextView getDetailTextViewOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindDetailTextView((CachedViewHost2) activity);
    }

    /**
     * Both detail getters share this binder, so the R.id.detailText id is kept in one place.
     */
    private static final TextView bindDetailTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.detailText, TextView.class);
    }

    public static final TextView getDetailTextViewOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindDetailTextView((CachedViewHost2) fragment);
    }

    public static final TextView getStatusTextViewOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        // Routes to R.id.statusText through the binder declared at the top of the class.
        return bindStatusTextView((CachedViewHost2) activity);
    }

    public static final TextView getStatusTextViewOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindStatusTextView((CachedViewHost2) fragment);
    }

    public static final ProgressBar getProgressBarOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindProgressBar((CachedViewHost2) activity);
    }

    public static final ProgressBar getProgressBarOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindProgressBar((CachedViewHost2) fragment);
    }

    /**
     * Resolves R.id.progressBar as the platform ProgressBar class.
     */
    private static final ProgressBar bindProgressBar(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.progressBar, ProgressBar.class);
    }

    public static final LinearLayout getLinearLayoutOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindLinearLayout((CachedViewHost2) fragment);
    }

    public static final LinearLayout getLinearLayoutOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindLinearLayout((CachedViewHost2) activity);
    }

    private static final LinearLayout bindLinearLayout(CachedViewHost2 host) {
        // Resolves R.id.contentLayout as a LinearLayout, and both LinearLayout getters route here.
        return host.findViewByIdCached(host, R.id.contentLayout, LinearLayout.class);
    }

    public static final RecyclerView getRecyclerViewOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindRecyclerView((CachedViewHost2) activity);
    }

    private static final RecyclerView bindRecyclerView(CachedViewHost2 host) {
        // Uses R.id.statsRecyclerView, not the R.id.recyclerView id that the book list uses, so
        // each getRecyclerView method stays tied to its own layout id.
        return host.findViewByIdCached(host, R.id.statsRecyclerView, RecyclerView.class);
    }

    public static final RecyclerView getRecyclerViewOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindRecyclerView((CachedViewHost2) fragment);
    }

    public static final TabLayout getTabLayoutOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindTabLayout((CachedViewHost2) activity);
    }

    private static final Toolbar bindToolbar(CachedViewHost2 host) {
        // Declared apart from its getters, which come further down. It uses the same R.id.toolbar
        // id and appcompat Toolbar class as the book list binder.
        return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
    }

    private static final TabLayout bindTabLayout(CachedViewHost2 host) {
        // Asks for the Material TabLayout class for R.id.tabLayout.
        return host.findViewByIdCached(host, R.id.tabLayout, TabLayout.class);
    }

    public static final TabLayout getTabLayoutOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        // The Fragment must itself implement CachedViewHost2, or this cast throws
        // ClassCastException.
        return bindTabLayout((CachedViewHost2) fragment);
    }

    public static final Toolbar getToolbarOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindToolbar((CachedViewHost2) activity);
    }

    public static final Toolbar getToolbarOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        // Uses the same binder as the Activity variant above, so both getters resolve R.id.toolbar
        // with the same class.
        return bindToolbar((CachedViewHost2) fragment);
    }

    public static final TextView getLabelTextViewOfFragment(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return bindLabelTextView((CachedViewHost2) fragment);
    }

    public static final TextView getLabelTextViewOfActivity(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return bindLabelTextView((CachedViewHost2) activity);
    }

    private static final TextView bindLabelTextView(CachedViewHost2 host) {
        // The last of the four TextView binders, and R.id.labelText backs the getLabelTextView
        // pair.
        return host.findViewByIdCached(host, R.id.labelText, TextView.class);
    }
}
