/*
 * Fluent builder that holds one Float, which stays null until setValue is called. It hands the
 * builder itself to ConfidenceResult when build() runs.
 */
package app.telemetry;

public final class ModelEventBuilder {
    private Float value;

    /**
     * The static accessor reads the private field of the builder passed in.
     */
    static Float getValue(ModelEventBuilder modelEventBuilder) {
        return modelEventBuilder.value;
    }

    public final ModelEventBuilder setValue(Float value) {
        this.value = value;
        return this;
    }

    public final ConfidenceResult build() {
        return new ConfidenceResult(this, null);
    }
}
