package com.altatro.dict;

import app.callback.BaseStrings;

/**
 * Preference keys and local broadcast actions that the speech and list screens share (the keys are BaseStrings'),
 * and the edition flag of the Spanish dictionary, which this app is not.
 */
public final class AppConstants {
    public static final String KEY_SPEECH_SPEED = BaseStrings.speechSpeedKey;
    public static final String KEY_TTS_INFO = BaseStrings.ttsInfoKey;
    public static final String KEY_DICT_READ_WORD_COMPLETE = BaseStrings.dictReadWordCompleteKey;
    /** Sent when the setting that shows explanations in word lists changes. */
    public static final String KEY_DICT_UPDATE_SHOW_EXP = "com.altatro.dict.action.UPDATE_SHOW_EXP";
    /**
     * A compile-time constant, so code that tests it is decided at build time.
     */
    public static final boolean FLAG_ESDICT = false;

    /**
     * Holds constants only and is never instantiated.
     */
    private AppConstants() {
    }
}
