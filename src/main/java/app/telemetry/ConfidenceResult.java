/*
 * Stores ModelEventBuilder.getValue(builder) once at construction; getConfidence returns that same
 * Float, tagged as ProtoField number 3.
 */
package app.telemetry;

import app.meta.Nullable2;

public final class ConfidenceResult {

    private final Float confidence;

    ConfidenceResult(ModelEventBuilder builder, LabelDetectionEvent event) {
        this.confidence = ModelEventBuilder.getValue(builder);
    }

    @Nullable2
    @ProtoField(number = 3)
    public final Float getConfidence() {
        return this.confidence;
    }

}
