/*
 * Captures one outcome, a success flag and a FlashCardModel, together with the CardModelCallback
 * it belongs to, so the outcome is fixed before run is called.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.FlashCardModel;

class CardModelRunnable implements Runnable {
    final CardModelCallback callback;
    final boolean success;
    final FlashCardModel model;

    static {
        NativeUtil.classes2Ini0(597);
    }

    CardModelRunnable(final CardModelCallback f, final boolean s, final FlashCardModel m) {
        callback = f;
        success = s;
        model = m;
    }

    @Override
    public native void run();
}
