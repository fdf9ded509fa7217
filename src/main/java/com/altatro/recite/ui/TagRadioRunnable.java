/*
 * Carries an activity, view and radio group for a runnable whose run body is native, and forwards
 * a checked button's tag to the activity.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

class TagRadioRunnable implements Runnable {
    final SubSettingActivity activity;
    final View view;
    final RadioGroup group;

    static {
        NativeUtil.classes3Ini0(158);
    }

    TagRadioRunnable(final SubSettingActivity activity, final View view, final RadioGroup group) {
        this.activity = activity;
        this.view = view;
        this.group = group;
    }

    // Passes the tag of the checked button to the activity
    public static void onTagChecked(TagRadioRunnable runnable, RadioGroup group, int checkedId) {
        // The tag is turned into a string with toString, so the checked button must carry a tag.
        String checkedTag = group.findViewById(checkedId).getTag().toString();
        runnable.activity.o00O0OO0(checkedTag);
    }

    @Override
    public native void run();
}
