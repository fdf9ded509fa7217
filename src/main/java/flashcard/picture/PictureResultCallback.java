/*
 * BooleanCallback for a CardPictureFragment receiving a success flag and an error message;
 * onResult is native and final.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class PictureResultCallback implements BooleanCallback {
    public final CardPictureFragment fragment;

    static {
        NativeUtil.classes2Ini0(1242);
    }

    public PictureResultCallback(CardPictureFragment f) {
        fragment = f;
    }

    @Override
    public final native void onResult(boolean success, String errorMsg);
}
