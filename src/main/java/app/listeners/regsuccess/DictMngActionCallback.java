/*
 * Receives ActionCallback results and passes them, through the native onAction, to the
 * DictMngActivity fixed at construction; the payload arrives typed only as Object.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

import com.altatro.dict.activity.pref.DictMngActivity;

public final class DictMngActionCallback implements ActionCallback {
    public final DictMngActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(541);
    }

    public DictMngActionCallback(DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onAction(Object obj);
}
