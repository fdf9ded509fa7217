/*
 * Collects a language tag and a confidence through setters that return this for chaining. build
 * passes the builder to the LanguageResult constructor, and the static package-level getters
 * expose both fields, which stay null until set.
 */
package app.telemetry;

public final class IdentifiedLanguageBuilder {
    private Float confidence;
    private String languageTag;

    static Float getConfidence(IdentifiedLanguageBuilder identifiedLanguageBuilder) {
        return identifiedLanguageBuilder.confidence;
    }

    static String getLanguageTag(IdentifiedLanguageBuilder identifiedLanguageBuilder) {
        return identifiedLanguageBuilder.languageTag;
    }

    public final IdentifiedLanguageBuilder setLanguageTag(String str) {
        this.languageTag = str;
        return this;
    }

    public final IdentifiedLanguageBuilder setConfidence(Float f) {
        this.confidence = f;
        return this;
    }

    public final LanguageResult build() {
        return new LanguageResult(this, null);
    }
}
