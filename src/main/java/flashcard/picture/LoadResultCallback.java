/*
 * BooleanCallback for a CardPictureFragment that receives a success flag and an error message
 * string; onResult is native and final.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class LoadResultCallback implements BooleanCallback {
    public final CardPictureFragment fragment;

    static {
        NativeUtil.classes2Ini0(658);
    }

    public LoadResultCallback(CardPictureFragment f) {
        fragment = f;
    }

    @Override
    public final native void onResult(boolean success, String errorMsg);
}
