/*
 * An ActionCallback bound to one ReciteHomeFragment; each action value goes to the native
 * onAction, and the fragment is strongly held while the callback lives.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

import action.ActionCallback;

public final class ThrowActionCallback implements ActionCallback {
    public final ReciteHomeFragment owner;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(166);
    }

    public ThrowActionCallback(ReciteHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onAction(Object value);
}
