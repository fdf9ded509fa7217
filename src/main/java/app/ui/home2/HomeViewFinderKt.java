/*
 * Exposes ten typed views of a home screen, from a title and a toolbar to a RecyclerView, to both
 * Activity and Fragment callers. Each id has a trio: a public Activity getter, a public Fragment
 * getter and a private helper. Both getters check their receiver for null, cast it to
 * CachedViewHost2 and call the same helper, which asks the host's findViewByIdCached for that id
 * and class. Every Activity or Fragment passed in must implement CachedViewHost2, or the cast
 * throws ClassCastException before any lookup happens.
 */
package app.ui.home2;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nTransHomeFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransHomeFragment.kt\nkotlinx/android/synthetic/main/trans_home_fragment/TransHomeFragmentKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 TransHomeFragment.kt\nkotlinx/android/synthetic/main/trans_home_fragment/TransHomeFragmentKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class HomeViewFinderKt {

    public static final TextView getHomeTitle(@NotNull Activity activity) {
        // The null check comes first, so a null Activity fails with an exception naming the
        // parameter instead of a NullPointerException at the helper's call on the host.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Casting to the interface lets the Activity and Fragment getters share findHomeTitle. The
        // cast is checked only at run time.
        return findHomeTitle((CachedViewHost2) activity);
    }

    private static final TextView findHomeTitle(CachedViewHost2 cachedViewHost2) {
        // Passes the host as both the receiver and the first argument. Only the id and the class
        // differ between this helper and the others in the file.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.home_title, TextView.class);
    }

    /**
     * Does the same lookup as getHomeTitle, reached from a Fragment. The Fragment itself is cast
     * and passed, not its view.
     */
    public static final TextView getFragmentHomeTitle(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findHomeTitle((CachedViewHost2) fragment);
    }

    public static final TextView getHomeText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findHomeText((CachedViewHost2) activity);
    }

    /**
     * Shares its shape with findHomeTitle, and both return a TextView, so only the id tells the
     * title and the text apart.
     */
    private static final TextView findHomeText(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.home_text, TextView.class);
    }

    public static final TextView getFragmentHomeText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findHomeText((CachedViewHost2) fragment);
    }

    /**
     * Returns the view under home_button typed as ImageButton. The Fragment variant shares
     * findHomeButton, so both always use the same id and class.
     */
    public static final ImageButton getHomeButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findHomeButton((CachedViewHost2) activity);
    }

    private static final ImageButton findHomeButton(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.home_button, ImageButton.class);
    }

    public static final ImageButton getFragmentHomeButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findHomeButton((CachedViewHost2) fragment);
    }

    public static final LinearLayout getHomeLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findHomeLayout((CachedViewHost2) activity);
    }

    /**
     * home_layout, home_panel and home_container are three separate ids all typed as LinearLayout,
     * so each one has its own helper.
     */
    private static final LinearLayout findHomeLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.home_layout, LinearLayout.class);
    }

    public static final LinearLayout getFragmentHomeLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findHomeLayout((CachedViewHost2) fragment);
    }

    public static final ImageView getHomeImage(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findHomeImage((CachedViewHost2) activity);
    }

    private static final ImageView findHomeImage(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.home_image, ImageView.class);
    }

    public static final ImageView getFragmentHomeImage(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findHomeImage((CachedViewHost2) fragment);
    }

    /**
     * For the panel, the Fragment getter comes before its helper and the Activity getter comes
     * after. Order in the file has no effect, because the getters are paired by the helper they
     * call.
     */
    public static final LinearLayout getFragmentHomePanel(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findHomePanel((CachedViewHost2) fragment);
    }

    private static final LinearLayout findHomePanel(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.home_panel, LinearLayout.class);
    }

    public static final LinearLayout getHomePanel(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findHomePanel((CachedViewHost2) activity);
    }

    public static final RelativeLayout getHomeRelativeLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findHomeRelativeLayout((CachedViewHost2) activity);
    }

    /**
     * RelativeLayout is the android.widget class, so this helper asks for that exact type.
     */
    private static final RelativeLayout findHomeRelativeLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.home_relative_layout, RelativeLayout.class);
    }

    public static final RelativeLayout getFragmentHomeRelativeLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findHomeRelativeLayout((CachedViewHost2) fragment);
    }

    public static final LinearLayout getHomeContainer(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findHomeContainer((CachedViewHost2) activity);
    }

    private static final LinearLayout findHomeContainer(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.home_container, LinearLayout.class);
    }

    public static final LinearLayout getFragmentHomeContainer(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findHomeContainer((CachedViewHost2) fragment);
    }

    public static final RecyclerView getHomeRecyclerView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findHomeRecyclerView((CachedViewHost2) activity);
    }

    private static final RecyclerView findHomeRecyclerView(CachedViewHost2 cachedViewHost2) {
        // The class passed is the androidx RecyclerView, matching the import above.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.home_recycler_view, RecyclerView.class);
    }

    public static final RecyclerView getFragmentHomeRecyclerView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findHomeRecyclerView((CachedViewHost2) fragment);
    }

    public static final Toolbar getFragmentHomeToolbar(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findHomeToolbar((CachedViewHost2) fragment);
    }

    /**
     * Toolbar here is the androidx.appcompat one, not android.widget.Toolbar, so the class
     * argument names the appcompat type.
     */
    private static final Toolbar findHomeToolbar(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.home_toolbar, Toolbar.class);
    }

    /**
     * This is the Activity variant of the toolbar lookup. It shares findHomeToolbar with
     * getFragmentHomeToolbar, so both always use the same id and class.
     */
    public static final Toolbar getHomeToolbar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findHomeToolbar((CachedViewHost2) activity);
    }
}
