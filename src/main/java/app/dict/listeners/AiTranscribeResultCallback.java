/*
 * ResultCallback for AiTranscribeFragment: a success flag plus an untyped result arrive in
 * onResult, which is native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import results.ResultCallback;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeResultCallback implements ResultCallback {

    public final AiTranscribeFragment transcribeFragment;

    static {
        NativeUtil.classes2Ini0(696);
    }

    public AiTranscribeResultCallback(AiTranscribeFragment transcribeFragment) {
        this.transcribeFragment = transcribeFragment;
    }

    /**
     * result is typed Object, so the compiler checks nothing about what the caller passes.
     */
    @Override
    public final native void onResult(boolean successed, Object result);
}
