/*
 * Holds one LanguageResult through a chainable setter; build hands this builder and null to
 * OptionsHolder.
 */
package app.telemetry;

public final class SingleOptionsBuilder {
    private LanguageResult options;

    static LanguageResult getOptions(SingleOptionsBuilder builder) {
        return builder.options;
    }

    public final SingleOptionsBuilder setOptions(LanguageResult options) {
        this.options = options;
        return this;
    }

    public final OptionsHolder build() {
        return new OptionsHolder(this, null);
    }
}
