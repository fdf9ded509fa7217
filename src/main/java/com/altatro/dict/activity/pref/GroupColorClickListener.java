/*
 * A view click handler that keeps the activity, one DicGroupInfo and a View. A GroupColorListener
 * holds an instance of it while an AmbilWarnaDialog is open, so those three stay reachable when a
 * color is picked.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class GroupColorClickListener implements View.OnClickListener {
    final DictMngActivity activity;
    final DicGroupInfo group;
    final View view;

    GroupColorClickListener(DictMngActivity activity, DicGroupInfo group, View view) {
        this.activity = activity;
        this.group = group;
        this.view = view;
    }

    public native void onClick(View v);

    static {
        NativeUtil.classes2Ini0(400);
    }
}
