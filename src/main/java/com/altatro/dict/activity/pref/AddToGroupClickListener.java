/*
 * A dialog button listener that keeps the activity, a list of names and one DicGroupInfo, so its
 * native onClick has that group and list available along with the index of the pressed button.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

import java.util.ArrayList;

class AddToGroupClickListener implements DialogInterface.OnClickListener {
    final DictMngActivity activity;
    final ArrayList names;
    final DicGroupInfo group;

    AddToGroupClickListener(DictMngActivity activity, ArrayList names, DicGroupInfo group) {
        this.activity = activity;
        this.names = names;
        this.group = group;
    }

    public native void onClick(DialogInterface dialog, int which);

    static {
        NativeUtil.classes2Ini0(1266);
    }
}
