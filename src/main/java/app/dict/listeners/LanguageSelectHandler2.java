/*
 * Language selection callback for a TranslateFragment. The dialog's chosen DictLanguage goes to
 * the native onSelect, which reaches the fragment through owner.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.util.DictLanguage;

import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;

public final class LanguageSelectHandler2 implements DictLanguageSelectDialog.LanguageSelectCallback {

    public final TranslateFragment owner;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1849);
    }

    public LanguageSelectHandler2(TranslateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onSelect(DictLanguage language);
}
