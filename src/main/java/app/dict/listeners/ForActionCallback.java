/*
 * ActionCallback that stores a BaseToolbarFragment together with an Intent and an int request
 * code; the native onAction receives an untyped data object alongside these stored values.
 */
package app.dict.listeners;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import action.ActionCallback;
import app.ui.action.BaseToolbarFragment;

public final class ForActionCallback implements ActionCallback {
    public final BaseToolbarFragment callback;
    public final Intent intent;
    public final int requestCode;

    static {
        NativeUtil.classes2Ini0(861);
    }

    public ForActionCallback(BaseToolbarFragment callback, Intent intent, int requestCode) {
        this.callback = callback;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public final native void onAction(Object data);
}
