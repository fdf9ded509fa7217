/*
 * A page-selection listener tied to an HtmlViewActivity and a TextView named pageIndicator; its
 * native onPageSelected receives the index of the newly selected page.
 */
package com.altatro.dict.activity.dict;

import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final HtmlViewActivity activity;

    final TextView pageIndicator;

    static {
        NativeUtil.classes2Ini0(436);
    }

    PageChangeListener(HtmlViewActivity argHtml, TextView argView) {
        this.activity = argHtml;
        this.pageIndicator = argView;
    }

    @Override
    public native void onPageSelected(int position);
}
