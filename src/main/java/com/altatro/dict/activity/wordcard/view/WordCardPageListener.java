/*
 * Page listener holding the WordCardPlayActivity it serves; its page-selected and page-scrolled
 * callbacks have native bodies.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

class WordCardPageListener implements EuUtil.PageListener {

    final WordCardPlayActivity activity;

    static {
        NativeUtil.classes2Ini0(76);
    }

    WordCardPageListener(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    native public void onPageSelected(int position);

    @Override
    native public void onPageScrolled(int position);
}
