/*
 * A BooleanCallback holding a CardWordSectionView and an int index, both final; the native
 * onResult receives a success flag and message alongside them.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;
import com.altatro.io.http.BooleanCallback;

public final class CardWordSectionResult implements BooleanCallback {
    @Override
    public final native void onResult(boolean success, String message);

    public final CardWordSectionView view;
    public final int index;

    static {
        NativeUtil.classes2Ini0(1309);
    }

    public CardWordSectionResult(CardWordSectionView view, int index) {
        this.view = view;
        this.index = index;
    }
}
