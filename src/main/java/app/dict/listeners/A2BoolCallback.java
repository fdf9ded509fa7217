/*
 * Forwards toolbar toggle events to the AiFragment stored at construction; onToggled is native and
 * receives the new boolean state.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.ui.action.BaseToolbarFragment;

public final class A2BoolCallback implements BaseToolbarFragment.ToolbarCallback {
    public final AiFragment owner;

    static {
        // Runs once during class initialization, which the JVM completes before any constructor or
        // onToggled call can run.
        NativeUtil.classes2Ini0(871);
    }

    public A2BoolCallback(AiFragment self) {
        this.owner = self;
    }

    @Override
    public final native void onToggled(boolean enabled);
}
