/*
 * ResultCallback for AiWriterFragment that also holds an OutputStream, so native onResult has both
 * the fragment and a stream alongside the success flag and result.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import results.ResultCallback;

import com.altatro.dict.activity.dict.AiWriterFragment;

import java.io.OutputStream;

public final class WriterResultCallback implements ResultCallback {

    /**
     * The stream arrives already created; this class only stores the reference.
     */
    public final OutputStream outputStream;
    public final AiWriterFragment writerFragment;

    static {
        NativeUtil.classes2Ini0(737);
    }

    public WriterResultCallback(AiWriterFragment writerFragment, OutputStream outputStream) {
        this.writerFragment = writerFragment;
        this.outputStream = outputStream;
    }

    @Override
    public final native void onResult(boolean successed, Object result);
}
