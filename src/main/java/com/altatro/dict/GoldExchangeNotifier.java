/*
 * Bundles a ResultCallback with a GoldExchangeResponse inside a Runnable, both final, so the
 * native run can use them together after being posted to another thread.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import com.altatro.dict.model.GoldExchangeResponse;

public final
class GoldExchangeNotifier implements Runnable {
    public final ResultCallback callback;

    public final GoldExchangeResponse response;

    static {
        NativeUtil.classes2Ini0(520);
    }

    public GoldExchangeNotifier(ResultCallback resultCallback, GoldExchangeResponse goldExchangeResponse) {
        this.callback = resultCallback;
        this.response = goldExchangeResponse;
    }

    @Override
    public final native void run();
}
