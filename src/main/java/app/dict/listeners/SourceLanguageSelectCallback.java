/*
 * Keeps one TranslateFragment and passes it, with each picked language, to that fragment's static
 * applySourceLang.
 */
package app.dict.listeners;

import app.util.DictLanguage;
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;

/**
 * Hands the source language picked in DictLanguageSelectDialog to its TranslateFragment.
 */
public final class SourceLanguageSelectCallback implements DictLanguageSelectDialog.LanguageSelectCallback {
    public final TranslateFragment owner;

    public SourceLanguageSelectCallback(TranslateFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(DictLanguage language) {
        // The owner is passed in explicitly because applySourceLang is static and acts on
        // whichever fragment it is given.
        TranslateFragment.applySourceLang(owner, language);
    }
}
