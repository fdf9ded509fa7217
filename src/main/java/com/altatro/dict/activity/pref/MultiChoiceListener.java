/*
 * A multi-choice dialog listener that holds the activity together with a names list and a paths
 * list, all shared by reference. Its native onClick receives the index of the toggled item and its
 * new checked state.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final DictMngActivity activity;
    final ArrayList names;
    final ArrayList paths;

    MultiChoiceListener(DictMngActivity activity, ArrayList names, ArrayList paths) {
        this.activity = activity;
        this.names = names;
        this.paths = paths;
    }

    public native void onClick(DialogInterface dialog, int which, boolean isChecked);

    static {
        NativeUtil.classes2Ini0(1040);
    }
}
