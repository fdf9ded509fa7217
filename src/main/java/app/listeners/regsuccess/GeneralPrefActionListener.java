/*
 * action.ActionCallback bound to one GeneralPreferenceActivity. onAction receives an untyped
 * Object and handles it in native code.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.GeneralPreferenceActivity;

public final class GeneralPrefActionListener implements action.ActionCallback {

    public final GeneralPreferenceActivity activity;

    public GeneralPrefActionListener(GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onAction(Object dictReaderAction);

    static {
        NativeUtil.classes2Ini0(248);
    }
}
