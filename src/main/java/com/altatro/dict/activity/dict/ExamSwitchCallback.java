/*
 * A SpeakingTopicActivity subclass whose view setup, layout id, page class and resume handling are
 * all native. The public static dispatch methods are plain Java entry points that forward to
 * private static native handlers, so outside code can trigger item and button handling while the
 * handlers stay private.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ExamSwitchCallback extends SpeakingTopicActivity {
    static {
        NativeUtil.classes2Ini0(1444);
    }

    /**
     * The adapter, view and position pass through unchanged; nothing is checked here, so any
     * position is handed on as given.
     */
    public static void dispatchItemClick(ExamSwitchCallback examSwitchCallback, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        handleItemClick(examSwitchCallback, baseQuickAdapter, view, i);
    }

    public static void dispatchButtonClick(ExamSwitchCallback examSwitchCallback, View view) {
        handleButtonClick(examSwitchCallback, view);
    }

    private static final native void handleButtonClick(ExamSwitchCallback examSwitchCallback, View view);

    private static final native void handleItemClick(ExamSwitchCallback examSwitchCallback, BaseQuickAdapter baseQuickAdapter, View view, int i);

    @Override
    public native void initView();

    @Override
    public native int getLayoutResId();

    @Override
    public native void bindViews();

    @org.jetbrains.annotations.NotNull
    public native Class<?> getPageClass();

    public native void openExam(String str, String str2, String str3, String str4, int i);

    @Override
    protected native void onResume();
}
