/*
 * BooleanCallback that keeps the BookClickListener it was created for; its native onResult
 * receives a success flag and a result string.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class DialogResultCallback implements BooleanCallback {
    final BookClickListener clickListener;
    static {
        NativeUtil.classes3Ini0(728);
    }

    DialogResultCallback(final BookClickListener _clickListener) {
        clickListener = _clickListener;
    }

    @Override
    public native void onResult(boolean success, String result);
}
