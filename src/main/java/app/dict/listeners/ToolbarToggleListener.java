/*
 * ToolbarCallback bound to an AiFragment; the native onToggled receives the new toggled state as a
 * boolean on each call.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.ui.action.BaseToolbarFragment;

public final class ToolbarToggleListener implements BaseToolbarFragment.ToolbarCallback {
    public final AiFragment owner;

    static {
        // Runs at class initialization, before any listener exists.
        NativeUtil.classes2Ini0(1399);
    }

    public ToolbarToggleListener(AiFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onToggled(boolean toggled);
}
