/*
 * ActionCallback tied to a DictBaseActivity; onAction receives an untyped value and is handled in
 * native code with the stored owner activity.
 */
package app.dict.listeners;

import action.ActionCallback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictBaseActivity;

public final class DictActionCallback implements ActionCallback {
    public final DictBaseActivity owner;

    static {
        NativeUtil.classes2Ini0(1568);
    }

    public DictActionCallback(DictBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final native void onAction(Object value);
}
