/*
 * BooleanCallback tied to an AiWriterFragment; the native onResult receives a success flag and a
 * message string and acts with the stored fragment.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;
import com.altatro.io.http.BooleanCallback;

public final class AiWriterResultCallback4 implements BooleanCallback {
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes2Ini0(1564);
    }

    public AiWriterResultCallback4(AiWriterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
