/*
 * A Comparator over strings that keeps a DictActivity; a sort using it orders titles by the sign
 * of the native compare result.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

class DictActivityTitleComparator implements Comparator<String> {
    final DictActivity activity;

    static {
        NativeUtil.classes2Ini0(1609);
    }

    DictActivityTitleComparator(final DictActivity activity) {
        this.activity = activity;
    }

    @Override
    public native int compare(String title1, String title2);
}
