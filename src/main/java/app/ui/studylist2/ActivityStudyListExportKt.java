/*
 * Typed view lookups for the study list export screen, offered for both an Activity and a
 * Fragment. Each public method casts its argument to CachedViewHost2 and asks that host for a view
 * by a fixed id and expected class, passing the host itself as the first argument. For each
 * widget, the Activity and Fragment overloads use the same id, so either kind of host looks up the
 * same set of ids. Private overloads repeat the same lookups for a caller that already holds a
 * CachedViewHost2.
 */
package app.ui.studylist2;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.TabSwitchView;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

/**
 * Cached view lookups for the study list export layout.
 */
public final class ActivityStudyListExportKt {
    /**
     * The cast throws ClassCastException when the activity is not a CachedViewHost2, so call this
     * only with an activity that is one.
     */
    public static final AppButton findAppButton(@NotNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.o0O00O, AppButton.class);
    }

    public static final FragmentContainerView findFragmentContainerView(@NotNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oO0o0o0, FragmentContainerView.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oOooo0O0, LinearLayout.class);
    }

    /**
     * This RecyclerView id differs from the one used by the lookups in app.ui.recycler4 and
     * app.ui.study.
     */
    public static final RecyclerView findRecyclerView(@NotNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oooOOoOO, RecyclerView.class);
    }

    public static final TabSwitchView findTabSwitchView(@NotNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.oo0oo0o, TabSwitchView.class);
    }

    /**
     * Finds the Toolbar by its fixed id; the Fragment and private overloads use the same id.
     */
    public static final Toolbar findToolbar(@NotNull Activity activity) {
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.c2, Toolbar.class);
    }

    /**
     * Fragment counterpart of the Activity lookup, with the same id and type, and the same
     * ClassCastException when the fragment is not a CachedViewHost2.
     */
    public static final AppButton findAppButton(@NotNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.o0O00O, AppButton.class);
    }

    public static final FragmentContainerView findFragmentContainerView(@NotNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oO0o0o0, FragmentContainerView.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oOooo0O0, LinearLayout.class);
    }

    public static final RecyclerView findRecyclerView(@NotNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oooOOoOO, RecyclerView.class);
    }

    public static final TabSwitchView findTabSwitchView(@NotNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.oo0oo0o, TabSwitchView.class);
    }

    public static final Toolbar findToolbar(@NotNull Fragment fragment) {
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.c2, Toolbar.class);
    }

    /**
     * Takes a host that is already a CachedViewHost2 and runs the same lookup as the public
     * findAppButton overloads, with no cast that could fail.
     */
    private static final AppButton findAppButton(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.o0O00O, AppButton.class);
    }

    private static final FragmentContainerView findFragmentContainerView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oO0o0o0, FragmentContainerView.class);
    }

    private static final LinearLayout findLinearLayout(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oOooo0O0, LinearLayout.class);
    }

    private static final RecyclerView findRecyclerView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oooOOoOO, RecyclerView.class);
    }

    private static final TabSwitchView findTabSwitchView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.oo0oo0o, TabSwitchView.class);
    }

    /**
     * Private Toolbar lookup matching the public overloads' id and return type.
     */
    private static final Toolbar findToolbar(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.c2, Toolbar.class);
    }
}
