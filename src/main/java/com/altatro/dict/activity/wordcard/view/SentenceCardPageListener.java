/*
 * ViewPager page-change listener that pairs a CardSentenceListView with a ReciteCard, the sentence
 * source the view uses in recite mode.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

import com.altatro.recite.model.ReciteCard;

// ViewPager 页变化回调
class SentenceCardPageListener implements ViewPager.OnPageChangeListener {
    final CardSentenceListView view;
    /**
     * The card whose sentence lists feed the pager in recite mode.
     */
    final ReciteCard card;

    static {
        NativeUtil.classes2Ini0(904);
    }

    SentenceCardPageListener(final CardSentenceListView view, final ReciteCard card) {
        this.view = view;
        this.card = card;
    }

    @Override
    public native void onPageScrollStateChanged(int state);

    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    public native void onPageSelected(int position);

}
