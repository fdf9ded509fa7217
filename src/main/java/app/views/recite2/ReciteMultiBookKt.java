/*
 * Looks up seven views by resource id: a ProgressBar, two LinearLayouts, a RecyclerView, an
 * EditText, an AppButton and a Toolbar. Each view has one public accessor for an Activity and one
 * for a Fragment. Each public accessor rejects a null receiver, casts it to CachedViewHost2 and
 * passes the host, the id and the expected class to the host's findViewByIdCached, so the
 * receiver's runtime class must implement CachedViewHost2. The Activity and Fragment overloads of
 * a view read the same id. The private overloads take the host directly and skip both the null
 * check and the cast.
 */
package app.views.recite2;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view accessors for the activity_recite_multi_book layout.
@SourceDebugExtension("SMAP\nActivityReciteMultiBook.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityReciteMultiBook.kt\nkotlinx/android/synthetic/main/activity_recite_multi_book/ActivityReciteMultiBookKt\n*L\n1#1,57:1\n9#1:58\n9#1:59\n16#1:60\n16#1:61\n23#1:62\n23#1:63\n30#1:64\n30#1:65\n37#1:66\n37#1:67\n44#1:68\n44#1:69\n51#1:70\n51#1:71\n*S KotlinDebug\n*F\n+ 1 ActivityReciteMultiBook.kt\nkotlinx/android/synthetic/main/activity_recite_multi_book/ActivityReciteMultiBookKt\n*L\n11#1:58\n13#1:59\n18#1:60\n20#1:61\n25#1:62\n27#1:63\n32#1:64\n34#1:65\n39#1:66\n41#1:67\n46#1:68\n48#1:69\n53#1:70\n55#1:71\n*E\n")
public final class ReciteMultiBookKt {
    /**
     * The null check runs before the cast, so a null Activity fails in checkNotNullParameter. A
     * non-null Activity that does not implement CachedViewHost2 fails with ClassCastException
     * instead.
     */
    public static final ProgressBar findProgressBar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        int id = R.id.progress_bar;
        ProgressBar progressBar = host.findViewByIdCached(host, id, ProgressBar.class);
        return progressBar;
    }

    /**
     * Uses linear_layout, while findLinearLayoutAlt reads linear_layout_alt. Both return
     * LinearLayout, so the compiler cannot catch a swapped id.
     */
    public static final LinearLayout findLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        int id = R.id.linear_layout;
        LinearLayout linearLayout = host.findViewByIdCached(host, id, LinearLayout.class);
        return linearLayout;
    }

    public static final RecyclerView findRecyclerView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        int id = R.id.recycler_view;
        RecyclerView recyclerView = host.findViewByIdCached(host, id, RecyclerView.class);
        return recyclerView;
    }

    /**
     * EditText.class is handed to the host together with the id, so the lookup and the declared
     * return type both ask for an EditText.
     */
    public static final EditText findEditText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        int id = R.id.edit_text;
        EditText editText = host.findViewByIdCached(host, id, EditText.class);
        return editText;
    }

    public static final LinearLayout findLinearLayoutAlt(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        int id = R.id.linear_layout_alt;
        LinearLayout linearLayout = host.findViewByIdCached(host, id, LinearLayout.class);
        return linearLayout;
    }

    /**
     * AppButton here reads app_button, while FenvaRixKt reads view_app_button. The two ids must
     * not be swapped.
     */
    public static final AppButton findAppButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        int id = R.id.app_button;
        AppButton appButton = host.findViewByIdCached(host, id, AppButton.class);
        return appButton;
    }

    public static final Toolbar findToolbar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        // Toolbar is the androidx.appcompat.widget class named in the imports. Changing that
        // import changes which class literal is requested here and in the other two Toolbar
        // accessors.
        int id = R.id.toolbar;
        Toolbar toolbar = host.findViewByIdCached(host, id, Toolbar.class);
        return toolbar;
    }

    /**
     * The Fragment overloads mirror the Activity ones id for id. A change to an id in one overload
     * has to be made in its twin, or the two kinds of host would see different views.
     */
    public static final ProgressBar findProgressBar(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        int id = R.id.progress_bar;
        ProgressBar progressBar = host.findViewByIdCached(host, id, ProgressBar.class);
        return progressBar;
    }

    public static final LinearLayout findLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        int id = R.id.linear_layout;
        LinearLayout linearLayout = host.findViewByIdCached(host, id, LinearLayout.class);
        return linearLayout;
    }

    public static final RecyclerView findRecyclerView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        int id = R.id.recycler_view;
        RecyclerView recyclerView = host.findViewByIdCached(host, id, RecyclerView.class);
        return recyclerView;
    }

    public static final EditText findEditText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        int id = R.id.edit_text;
        EditText editText = host.findViewByIdCached(host, id, EditText.class);
        return editText;
    }

    public static final LinearLayout findLinearLayoutAlt(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        int id = R.id.linear_layout_alt;
        LinearLayout linearLayout = host.findViewByIdCached(host, id, LinearLayout.class);
        return linearLayout;
    }

    /**
     * Reads app_button like the Activity overload. The Fragment's runtime class must implement
     * CachedViewHost2, or the cast throws ClassCastException.
     */
    public static final AppButton findAppButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        int id = R.id.app_button;
        AppButton appButton = host.findViewByIdCached(host, id, AppButton.class);
        return appButton;
    }

    public static final Toolbar findToolbar(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        int id = R.id.toolbar;
        Toolbar toolbar = host.findViewByIdCached(host, id, Toolbar.class);
        return toolbar;
    }

    // Accessors taking the cached view host directly.
    private static final ProgressBar findProgressBar(CachedViewHost2 host) {
        // This private variant has no null check and no cast. A null host throws
        // NullPointerException when findViewByIdCached is invoked on it.
        int id = R.id.progress_bar;
        return host.findViewByIdCached(host, id, ProgressBar.class);
    }

    private static final LinearLayout findLinearLayout(CachedViewHost2 host) {
        int id = R.id.linear_layout;
        return host.findViewByIdCached(host, id, LinearLayout.class);
    }

    private static final RecyclerView findRecyclerView(CachedViewHost2 host) {
        int id = R.id.recycler_view;
        return host.findViewByIdCached(host, id, RecyclerView.class);
    }

    private static final EditText findEditText(CachedViewHost2 host) {
        int id = R.id.edit_text;
        return host.findViewByIdCached(host, id, EditText.class);
    }

    /**
     * Keeps linear_layout_alt apart from the linear_layout id read by the private
     * findLinearLayout, matching the public overloads.
     */
    private static final LinearLayout findLinearLayoutAlt(CachedViewHost2 host) {
        int id = R.id.linear_layout_alt;
        return host.findViewByIdCached(host, id, LinearLayout.class);
    }

    private static final AppButton findAppButton(CachedViewHost2 host) {
        int id = R.id.app_button;
        return host.findViewByIdCached(host, id, AppButton.class);
    }

    private static final Toolbar findToolbar(CachedViewHost2 host) {
        // Like the other private lookups, this passes the host as both the target and the first
        // argument of findViewByIdCached, the same call shape the public accessors use after their
        // cast.
        int id = R.id.toolbar;
        return host.findViewByIdCached(host, id, Toolbar.class);
    }

}
