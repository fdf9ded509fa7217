/*
 * A click listener that keeps an HtmlViewActivity, an AlertDialog and a ViewPager, all final and
 * set at construction; onClick is native and receives the clicked view.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

class PagerNavigationClickListener implements View.OnClickListener {

    final HtmlViewActivity activity;

    final AlertDialog dialog;

    final ViewPager viewPager;

    static {
        NativeUtil.classes2Ini0(895);
    }

    PagerNavigationClickListener(HtmlViewActivity argHtml, AlertDialog argDialog, ViewPager argPager) {
        this.activity = argHtml;
        this.dialog = argDialog;
        this.viewPager = argPager;
    }

    @Override
    public native void onClick(View view);
}
