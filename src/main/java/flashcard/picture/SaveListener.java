/*
 * Click handler for a CardPictureFragment; SaveResultCallback holds one of these listeners.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.FlashCardModel;

class SaveListener implements View.OnClickListener {
    final CardPictureFragment fragment;

    static {
        NativeUtil.classes2Ini0(1102);
    }

    SaveListener(final CardPictureFragment f) {
        fragment = f;
    }

    /**
     * Refreshes the fragment's card whatever success and model say, failure included.
     */
    public static void onCardSaved(SaveListener listener, boolean success, FlashCardModel model) {
        listener.fragment.refreshCard();
    }

    @Override
    public native void onClick(View v);
}
