/*
 * Receives a success flag and a result object from a result callback and passes them to native
 * code that can reach the captured AI writer fragment.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import results.ResultCallback;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterResultListener implements ResultCallback {
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes2Ini0(1519);
    }

    public AiWriterResultListener(final AiWriterFragment aiWriterFragment) {
        this.fragment = aiWriterFragment;
    }

    @Override
    public final native void onResult(final boolean p0, final Object p1);
}
