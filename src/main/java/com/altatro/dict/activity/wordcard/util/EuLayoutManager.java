/*
 * A LinearLayoutManager subclass whose horizontal scrolling check is native, paired with a boolean
 * flag that a native setter changes.
 */
package com.altatro.dict.activity.wordcard.util;

import android.content.Context;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

public class EuLayoutManager extends LinearLayoutManager {

    /**
     * Defaults to true until setScrollable is called.
     */
    private boolean scrollable = true;

    static {
        NativeUtil.classes2Ini0(562);
    }

    public native void setScrollable(boolean scrollable);

    public EuLayoutManager(Context context) {
        super(context);
    }

    @Override
    public native boolean canScrollHorizontally();
}
