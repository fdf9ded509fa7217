/*
 * A dialog button handler bound to the activity and one DicGroupInfo, so that a dialog built for a
 * particular group gives its native onClick that group along with the pressed index.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class GroupOptionsClickListener implements DialogInterface.OnClickListener {
    final DictMngActivity activity;
    final DicGroupInfo group;

    GroupOptionsClickListener(DictMngActivity activity, DicGroupInfo group) {
        this.activity = activity;
        this.group = group;
    }

    public native void onClick(DialogInterface dialog, int which);

    static {
        NativeUtil.classes2Ini0(468);
    }
}
