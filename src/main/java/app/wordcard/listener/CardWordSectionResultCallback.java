/*
 * BooleanCallback that pairs a section view with an int index. Its onResult is native and receives
 * a success flag and a content string on each call.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;
import com.altatro.io.http.BooleanCallback;

public final class CardWordSectionResultCallback implements BooleanCallback {

    public final CardWordSectionView sectionView;
    /**
     * Set once per instance, so results for different positions need separate callbacks; no range
     * check is made.
     */
    public final int index;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(790);
    }

    public CardWordSectionResultCallback(final CardWordSectionView sectionView, final int index) {
        this.sectionView = sectionView;
        this.index = index;
    }

    @Override
    public final native void onResult(final boolean success, final String content);
}
