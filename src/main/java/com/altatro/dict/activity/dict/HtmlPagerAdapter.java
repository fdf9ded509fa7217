/*
 * Supplies the pages of a ViewPager for an HtmlViewActivity from two int arrays, one of page ids
 * and one of page title ids, both set once in the constructor. Counting, matching, creating and
 * removing pages are native methods.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.PagerAdapter;

class HtmlPagerAdapter extends PagerAdapter {

    final int[] pageIds;

    final int[] pageTitleIds;

    final HtmlViewActivity activity;

    static {
        NativeUtil.classes2Ini0(495);
    }

    HtmlPagerAdapter(HtmlViewActivity argHtml, int[] argPageIds, int[] argPageTitleIds) {
        // The arrays are stored as given and not copied, so any later change the caller makes to
        // them shows through here.
        this.activity = argHtml;
        this.pageIds = argPageIds;
        this.pageTitleIds = argPageTitleIds;
    }

    @Override
    public native int getCount();

    @Override
    public native boolean isViewFromObject(View view, Object object);

    @Override
    public native Object instantiateItem(ViewGroup container, int position);

    @Override
    public native void destroyItem(ViewGroup container, int position, Object object);
}
