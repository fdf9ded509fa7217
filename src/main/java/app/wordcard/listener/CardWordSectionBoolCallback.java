/*
 * BooleanCallback bound to one CardWordSectionView. Unlike CardWordSectionResultCallback it
 * carries no index, so its native onResult gets only the view, the flag and the string.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;
import com.altatro.io.http.BooleanCallback;

public final class CardWordSectionBoolCallback implements BooleanCallback {

    public final CardWordSectionView sectionView;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(936);
    }

    public CardWordSectionBoolCallback(CardWordSectionView sectionView) {
        this.sectionView = sectionView;
    }

    @Override
    public final native void onResult(boolean b, String str);
}
