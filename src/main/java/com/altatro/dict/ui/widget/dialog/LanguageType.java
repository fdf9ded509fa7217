package com.altatro.dict.ui.widget.dialog;

/**
 * What a language is picked for in DictLanguageSelectDialog: the camera's text, a translation's source or
 * target, or a transcription.
 */
public enum LanguageType {
    CAPTURE,
    /**
     * SRC and TARGET are the two ends of one translation.
     */
    SRC,
    TARGET,
    TRANSCRIBE
}
