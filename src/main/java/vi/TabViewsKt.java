/*
 * Finds the tab-screen views, a TabLayout, a container, a Toolbar and a ViewPager2, below a given
 * root View. Each getter rejects a null root and then passes the id and expected class to
 * ViewFinder.
 */
package vi;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;

import g1.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class TabViewsKt {

    public static final TabLayout getTabLayout(@NonNull View getTabLayout) {
        Intrinsics.checkNotNullParameter(getTabLayout, "<this>");
        return ViewFinder.findViewById(getTabLayout, R.id.tabLayout, TabLayout.class);
    }

    /**
     * Reads tabContainerLayout, not the containerLayout id used in FenvaRixKt.
     */
    public static final LinearLayout getContainerLayout(@NonNull View getContainerLayout) {
        Intrinsics.checkNotNullParameter(getContainerLayout, "<this>");
        return ViewFinder.findViewById(getContainerLayout, R.id.tabContainerLayout, LinearLayout.class);
    }

    /**
     * The Toolbar type here is the AndroidX AppCompat one, not android.widget.Toolbar.
     */
    public static final Toolbar getToolbar(@NonNull View getToolbar) {
        Intrinsics.checkNotNullParameter(getToolbar, "<this>");
        return ViewFinder.findViewById(getToolbar, R.id.toolbar, Toolbar.class);
    }

    /**
     * Returns the ViewPager2 with the viewPager id.
     */
    public static final ViewPager2 getViewPager(@NonNull View getViewPager) {
        Intrinsics.checkNotNullParameter(getViewPager, "<this>");
        return ViewFinder.findViewById(getViewPager, R.id.viewPager, ViewPager2.class);
    }
}
