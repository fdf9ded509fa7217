/*
 * Runnable that keeps a JSONException in a public final field for its native run(); class
 * initialization calls NativeUtil.classes2Ini0 with a fixed number.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import org.json.JSONException;

public final class JsonErrorRunnable implements Runnable {

    public final JSONException error;

    static {
        NativeUtil.classes2Ini0(254);
    }

    public JsonErrorRunnable(JSONException error) {
        this.error = error;
    }

    @Override
    public final native void run();
}
