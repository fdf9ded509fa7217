package com.altatro.dict.voicerecognize;

import java.util.Locale;

/**
 * A language that speech is recognized in, by its language code.
 */
public enum Language {
    EN("en"),
    CN("zh"),
    FR("fr"),
    DE("de"),
    ES("es"),
    JA("ja"),
    KO("ko");

    public final String code;

    Language(String code) {
        this.code = code;
    }

    /** The language of a code such as "fr" or "fr-FR"; English for a code not listed. */
    public static Language fromLanguageCode(String languageCode) {
        if (languageCode != null) {
            String lang = languageCode.toLowerCase(Locale.ROOT);
            for (Language language : values()) {
                if (lang.equals(language.code) || lang.startsWith(language.code + "-") || lang.startsWith(language.code + "_")) {
                    return language;
                }
            }
        }
        return EN;
    }

    /** The tag that the system recognizer takes, such as "zh-CN". */
    public String toLanguageTag() {
        return this == CN ? "zh-CN" : code;
    }
}
