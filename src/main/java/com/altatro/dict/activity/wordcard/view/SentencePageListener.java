/*
 * ViewPager page-change listener that pairs a CardSentenceListView with a WordCardPlayer, the
 * player used when the view is not in recite mode.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

import app.wordcard.WordCardPlayer;

// ViewPager 页变化回调
class SentencePageListener implements ViewPager.OnPageChangeListener {
    final CardSentenceListView view;
    /**
     * The player whose static list type the view's tabs change outside recite mode.
     */
    final WordCardPlayer player;

    static {
        NativeUtil.classes2Ini0(1526);
    }

    SentencePageListener(final CardSentenceListView view, final WordCardPlayer player) {
        this.view = view;
        this.player = player;
    }

    @Override
    public native void onPageScrollStateChanged(int state);

    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    public native void onPageSelected(int position);

}
