package app.speech3;

import com.altatro.dict.util.JniApi;

import app.util.LanguageSettings;

/**
 * The user's target language, as the dictionary library uses it.
 */
public final class Language {
    private Language() {
    }

    /** Hands the saved target language (a sign-in may have brought the account's) on to the library again. */
    public static void reload() {
        // Reads the saved code each call, so it passes on whatever was saved last.
        JniApi.setTargetLang(LanguageSettings.getSavedLanguageCode());
    }
}
