/*
 * Receives a FlashCardModel result on behalf of a CardPictureFragment and carries a second
 * ResultCallback alongside it; onResult is declared native.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.FlashCardModel;

import com.altatro.io.http.ResultCallback;

class CardModelCallback implements ResultCallback<FlashCardModel> {
    final CardPictureFragment fragment;
    /**
     * Raw type, so it accepts a result payload of any type.
     */
    final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(344);
    }

    CardModelCallback(final CardPictureFragment f, final ResultCallback cb) {
        fragment = f;
        callback = cb;
    }

    @Override
    public native void onResult(boolean success, FlashCardModel model);
}
