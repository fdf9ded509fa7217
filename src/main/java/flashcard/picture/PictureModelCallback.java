/*
 * ResultCallback for a CardPictureModel that keeps the PictureLoader and FlashCardModel given at
 * construction, so both are at hand when onResult, a native method, receives a result.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CardPictureModel;
import com.altatro.dict.model.FlashCardModel;

import com.altatro.io.http.ResultCallback;

class PictureModelCallback implements ResultCallback<CardPictureModel> {
    final PictureLoader loader;
    final FlashCardModel model;

    static {
        NativeUtil.classes2Ini0(432);
    }

    PictureModelCallback(final PictureLoader loader, final FlashCardModel model) {
        this.loader = loader;
        this.model = model;
    }

    @Override
    public native void onResult(boolean success, CardPictureModel result);
}
