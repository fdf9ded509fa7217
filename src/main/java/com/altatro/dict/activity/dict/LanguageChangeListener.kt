package com.altatro.dict.activity.dict

import app.util.DictLanguage
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog

/**
 * Implements LanguageSelectCallback to handle target language changes.
 * Delegates to the fragment's handleTargetLanguageChange method.
 */
class LanguageChangeListener(
    private val fragment: AiTranscribeFragment
) : DictLanguageSelectDialog.LanguageSelectCallback {

    /**
     * Each selection is forwarded unfiltered, even when it repeats the current language.
     */
    override fun onSelect(language: DictLanguage) {
        fragment.handleTargetLanguageChange(language)
    }
}
