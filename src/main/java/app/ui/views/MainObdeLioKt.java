/*
 * Finds the main screen's widgets under a given root view, with no state kept between calls. Each
 * method hands ViewFinder.findView one fixed main_ id and the class it expects there. Because the
 * ids carry the main_ prefix, these lookups do not reach the plain linear_layout and recycler ids
 * used by other finder classes.
 */
package app.ui.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.TabSwitchView;

import nullness.NotNull;

import viewcache.ViewFinder;

public final class MainObdeLioKt {
    public static final AppButton findAppButton(@NotNull View view) {
        return ViewFinder.findView(view, R.id.main_app_button, AppButton.class);
    }

    public static final FragmentContainerView findFragmentContainer(@NotNull View view) {
        return ViewFinder.findView(view, R.id.main_fragment_container, FragmentContainerView.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        return ViewFinder.findView(view, R.id.main_linear_layout, LinearLayout.class);
    }

    /**
     * TabSwitchView and AppButton are the app's own widget classes, not platform ones.
     */
    public static final TabSwitchView findTabSwitchView(@NotNull View view) {
        return ViewFinder.findView(view, R.id.main_tab_switch_view, TabSwitchView.class);
    }

    public static final Toolbar findToolbar(@NotNull View view) {
        return ViewFinder.findView(view, R.id.main_toolbar, Toolbar.class);
    }

    /**
     * Same method name as the card phrase finder, but it takes a View and searches under
     * main_recycler_view.
     */
    public static final RecyclerView findRecyclerView(@NotNull View view) {
        return ViewFinder.findView(view, R.id.main_recycler_view, RecyclerView.class);
    }
}
