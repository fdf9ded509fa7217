/*
 * Forwards ViewPager scroll progress to one KeyGuardReciteActivity: only onPageScrolled is
 * overridden, natively, and the other page callbacks keep SimpleOnPageChangeListener's empty
 * bodies.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final KeyGuardReciteActivity activity;

    static {
        NativeUtil.classes3Ini0(57);
    }

    PageChangeListener(final KeyGuardReciteActivity reciteActivity) {
        this.activity = reciteActivity;
    }

    @Override
    public native void onPageScrolled(int i, float v, int i2);
}
