/*
 * Implements action.ActionCallback for one DictMngActivity. onAction accepts an untyped Object and
 * handles it in native code.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

public final class DictMngActionListener implements action.ActionCallback {

    public final DictMngActivity activity;

    public DictMngActionListener(DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onAction(Object dictReaderAction);

    static {
        NativeUtil.classes2Ini0(1279);
    }
}
