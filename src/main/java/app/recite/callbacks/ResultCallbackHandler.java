/*
 * ResultCallback for a ReciteWebFragment. Its native onResult receives a success flag and an
 * untyped Object payload, so any casting of data happens inside it.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import com.altatro.io.http.ResultCallback;

public final class ResultCallbackHandler implements ResultCallback {
    public final ReciteWebFragment host;

    public ResultCallbackHandler(ReciteWebFragment host) { this.host = host; }

    @Override
    public native void onResult(boolean success, Object data);

    static { NativeUtil.classes3Ini0(0x1f6); }
}
