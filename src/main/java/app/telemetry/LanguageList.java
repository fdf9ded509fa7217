package app.telemetry;

import java.util.List;

import app.meta.Nullable2;

/**
 * The languages that language identification found possible, each a LanguageResult; encoded by
 * IdentifiedLanguagesEncoder as "identifiedLanguages", tag 1.
 */
public final class LanguageList {
    private final List<LanguageResult> languages;

    /**
     * The list is stored as given, and getLanguages returns that same reference, which may be
     * null.
     */
    LanguageList(List<LanguageResult> languages) {
        this.languages = languages;
    }

    @Nullable2
    @ProtoField(number = 1)
    public final List<LanguageResult> getLanguages() {
        return this.languages;
    }
}
