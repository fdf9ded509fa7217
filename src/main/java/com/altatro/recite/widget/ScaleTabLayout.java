package com.altatro.recite.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The book screen's tab strip: Material's TabLayout that can be moved to a tab by its index. */
public class ScaleTabLayout extends TabLayout {
    public ScaleTabLayout(Context context) {
        super(context);
    }

    public ScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An index outside the tab count gives no tab and changes nothing; select() fires the tab
     * listeners.
     */
    public void setCurrentItem(int index) {
        TabLayout.Tab tab = getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }
}
