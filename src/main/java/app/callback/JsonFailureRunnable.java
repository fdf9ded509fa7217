/*
 * Holds a raw ResultCallback and a JSONException in final fields for the native run method; the
 * static block makes one NativeUtil call when the class initializes.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import org.json.JSONException;

public final class JsonFailureRunnable implements Runnable{
    public final ResultCallback callback;
    public final JSONException exception;

    static {
        NativeUtil.classes2Ini0(1348);
    }

    public JsonFailureRunnable(ResultCallback callback, JSONException exception) {
        this.callback = callback;
        this.exception = exception;
    }


    @Override
    public final native void run();
}
