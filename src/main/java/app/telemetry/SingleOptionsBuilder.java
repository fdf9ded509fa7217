package app.telemetry;

/**
 * Builder with one optional field. Leaving the options unset gives a value holding null.
 */
public final class SingleOptionsBuilder {
    private Options options;

    static Options getOptions(SingleOptionsBuilder builder) {
        return builder.options;
    }

    public final SingleOptionsBuilder setOptions(Options options) {
        this.options = options;
        return this;
    }

    public final SingleOptionsValue build() {
        return new SingleOptionsValue(this, null);
    }
}
