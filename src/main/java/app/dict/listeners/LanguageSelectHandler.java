/*
 * Callback from DictLanguageSelectDialog that passes the chosen DictLanguage, together with the
 * stored CameraCaptureActivity, into native onSelect.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.util.DictLanguage;

import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;

public final class LanguageSelectHandler implements DictLanguageSelectDialog.LanguageSelectCallback {

    /**
     * The reference is final and keeps the activity reachable while this handler is reachable.
     */
    public final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(749);
    }

    public LanguageSelectHandler(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onSelect(DictLanguage language);
}
