/*
 * Implements DictLanguageSelectDialog.LanguageSelectCallback for a TranslateFragment stored at
 * construction; the native onSelect is called with the chosen DictLanguage value.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.util.DictLanguage;
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;

public final class DictLanguageSelectCallback implements DictLanguageSelectDialog.LanguageSelectCallback {
    public final TranslateFragment owner;

    static {
        NativeUtil.classes2Ini0(793);
    }

    public DictLanguageSelectCallback(TranslateFragment self) {
        this.owner = self;
    }

    @Override
    public final native void onSelect(DictLanguage language);
}
