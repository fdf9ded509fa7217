/*
 * An ActionCallback that holds a ReciteWebFragment and a String tag, both fixed at construction,
 * so its native onAction receives each value with that tag available.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import action.ActionCallback;

public final class TaggedActionCallback implements ActionCallback {
    public final ReciteWebFragment listener;
    public final String tag;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(122);
    }

    public TaggedActionCallback(ReciteWebFragment listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public final native void onAction(Object value);
}
