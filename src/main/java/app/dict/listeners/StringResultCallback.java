/*
 * Stateless BooleanCallback: the success flag and string result reach the native onResult with no
 * captured fields.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class StringResultCallback implements BooleanCallback {

    static {
        NativeUtil.classes2Ini0(721);
    }

    @Override
    public final native void onResult(boolean successed, String result);
}
