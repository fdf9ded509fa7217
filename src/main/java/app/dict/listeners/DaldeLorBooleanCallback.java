/*
 * BooleanCallback from the io.http package bound to a DaldeLorCustomActivity. Each onResult call
 * delivers a success flag and a response String to the native handler, with the activity available
 * through its final field.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DaldeLorCustomActivity;
import com.altatro.io.http.BooleanCallback;

public final class DaldeLorBooleanCallback implements BooleanCallback {

    public final DaldeLorCustomActivity styleActivity;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1961);
    }

    public DaldeLorBooleanCallback(DaldeLorCustomActivity styleActivity) {
        this.styleActivity = styleActivity;
    }

    @Override
    public final native void onResult(boolean success, String response);
}
