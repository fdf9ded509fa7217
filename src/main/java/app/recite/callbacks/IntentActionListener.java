/*
 * Pairs a ClickOwner with an Intent as an ActionCallback, and the native onAction receives its
 * argument alongside both stored references.
 */
package app.recite.callbacks;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

public final class IntentActionListener implements ActionCallback {
    public final ClickOwner owner;
    public final Intent intent;

    static {
        NativeUtil.classes3Ini0(704);
    }

    public IntentActionListener(final ClickOwner owner, final Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final native void onAction(final Object p0);
}
