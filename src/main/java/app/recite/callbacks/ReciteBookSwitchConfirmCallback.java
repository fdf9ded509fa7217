/*
 * Answers a confirm prompt for switching recite books: the native doConfirmAction receives an int
 * and doCancelAction nothing, and both can use the captured dialog and ReciteDBInfo.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;
import com.altatro.recite.model.ReciteDBInfo;

public final class ReciteBookSwitchConfirmCallback implements ConfirmCallback {
    final ReciteBookSwitchDialog dialog;
    final ReciteDBInfo info;

    static {
        NativeUtil.classes3Ini0(477);
    }

    /**
     * Package-private, so only classes in app.recite.callbacks can build one.
     */
    ReciteBookSwitchConfirmCallback(final ReciteBookSwitchDialog dialog, final ReciteDBInfo info) {
        this.dialog = dialog;
        this.info = info;
    }

    @Override
    public native void doConfirmAction(final int p0);

    @Override
    public native void doCancelAction();
}
