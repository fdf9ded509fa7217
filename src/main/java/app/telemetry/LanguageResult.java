/*
 * Holds a nullable confidence and language code, copied from an IdentifiedLanguageBuilder at
 * construction; neither changes afterward.
 */
package app.telemetry;

import app.meta.Nullable2;

public final class LanguageResult {
    private final Float confidence;
    private final String languageCode;

    LanguageResult(IdentifiedLanguageBuilder identifiedLanguageBuilder, EmptyMarkerThree EMPTY) {
        this.confidence = IdentifiedLanguageBuilder.getConfidence(identifiedLanguageBuilder);
        this.languageCode = IdentifiedLanguageBuilder.getLanguageTag(identifiedLanguageBuilder);
    }

    /**
     * ProtoField numbers 1 and 2 match the numbers LanguageConfidenceEncoder uses for confidence
     * and languageCode.
     */
    @Nullable2
    @ProtoField(number = 1)
    public final Float getConfidence() {
        return this.confidence;
    }

    @Nullable2
    @ProtoField(number = 2)
    public final String getLanguageCode() {
        return this.languageCode;
    }
}
