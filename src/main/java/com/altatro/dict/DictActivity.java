/*
 * Not an activity: a Runnable holding a ResultCallback and a request URL, both final, for its
 * native run to use once the task is posted.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final
class DictActivity implements Runnable {
    public final ResultCallback callback;

    public final String requestUrl;

    static {
        NativeUtil.classes2Ini0(1662);
    }

    public DictActivity(ResultCallback resultCallback, String requestUrl) {
        this.callback = resultCallback;
        this.requestUrl = requestUrl;
    }

    @Override
    public final native void run();
}
