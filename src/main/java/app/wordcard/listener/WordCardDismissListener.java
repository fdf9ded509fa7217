/*
 * Dismiss listener bound to one WordCardPlayActivity. Android calls onDismiss when a dialog it is
 * set on is dismissed, whether by dismiss, cancel or back press, and the handling is native.
 */
package app.wordcard.listener;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardDismissListener implements DialogInterface.OnDismissListener {

    public final WordCardPlayActivity activity;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(709);
    }

    public WordCardDismissListener(final WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onDismiss(DialogInterface dialog);
}
