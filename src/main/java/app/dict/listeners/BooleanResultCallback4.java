/*
 * BooleanCallback that receives a success flag and an error message on behalf of a
 * BookShelfFragment. onResult is native, and the fragment is the only state it holds.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanResultCallback4 implements BooleanCallback {
    @Override
    public final native void onResult(boolean success, String errorMessage);

    static {
        NativeUtil.classes2Ini0(1709);
    }

    public final BookShelfFragment holder;

    public BooleanResultCallback4(BookShelfFragment holder) {
        this.holder = holder;
    }
}
