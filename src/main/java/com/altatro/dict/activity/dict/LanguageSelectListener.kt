/*
 * Passes the language chosen in DictLanguageSelectDialog to AiTranscribeFragment. Each selection
 * triggers exactly one call to handleTargetLanguageChange.
 */
package com.altatro.dict.activity.dict

import app.util.DictLanguage
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog

/**
 * Callback for target language selection changes.
 */
class LanguageSelectListener(private val fragment: AiTranscribeFragment) : DictLanguageSelectDialog.LanguageSelectCallback {
    override fun onSelect(language: DictLanguage) {
        fragment.handleTargetLanguageChange(language)
    }
}
