/*
 * Builds one tab view per adapter page inside a SlidingTabStrip and keeps the tabs and the strip's
 * indicator in step with the ViewPager. setViewPager is the entry point. It clears the old tabs
 * and registers a page-change listener that moves the indicator and the selected state. It then
 * builds the tabs from the adapter as it is at that moment. setCustomTabView and
 * setDistributeEvenly only affect tabs built by a later setViewPager call.
 */
package com.altatro.tiku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs for a ViewPager, one a page with the adapter's page title; a tap selects the page,
 * and the SlidingTabStrip underneath draws the selected tab's indicator as the pager scrolls.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** Gives the indicator colour of a tab. */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private final SlidingTabStrip tabStrip;
    private ViewPager viewPager;
    /**
     * Zero means no custom layout, and each tab is a bare TextView.
     */
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private boolean distributeEvenly;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to at least this view's width, so evenly distributed
        // tabs spread across the whole row instead of shrinking to their content.
        setFillViewport(true);
        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /** The layout of each tab, and the id of the TextView in it that shows the title. */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setViewPager(ViewPager viewPager) {
        // Clearing first keeps a repeated call from doubling the tabs; with a null pager the row
        // stays empty.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Skips positions that have no tab, as when the adapter was null at
                    // setViewPager and no tabs were built.
                    if (position < tabStrip.getChildCount()) {
                        tabStrip.setIndicatorPosition(position, positionOffset);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    tabStrip.setIndicatorPosition(position, 0f);
                    for (int i = 0; i < tabStrip.getChildCount(); i++) {
                        tabStrip.getChildAt(i).setSelected(position == i);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            populateTabs();
        }
    }

    private void populateTabs() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        // Tabs are built only for the pages present now; pages added to the adapter later get no
        // tab until setViewPager runs again.
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView titleView;
            if (tabViewLayoutId != 0) {
                // Inflated without attaching because the tab is added to the strip below; if the
                // custom layout lacks the title id, titleView is null and the title is skipped.
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                titleView = tabView.findViewById(tabViewTextViewId);
            } else {
                titleView = new TextView(getContext());
                tabView = titleView;
            }
            if (distributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                if (lp == null) {
                    lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
                }
                // Width 0 with weight 1 on every tab gives equal shares: three tabs in a 300-pixel
                // row get 100 pixels each.
                lp.width = 0;
                lp.weight = 1;
                tabView.setLayoutParams(lp);
            }
            if (titleView != null) {
                titleView.setText(adapter.getPageTitle(i));
            }
            final int position = i;
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tabView);
            tabView.setSelected(i == viewPager.getCurrentItem());
        }
        // The indicator starts under the current page with no offset, since no scroll event has
        // arrived yet.
        tabStrip.setIndicatorPosition(viewPager.getCurrentItem(), 0f);
    }
}
