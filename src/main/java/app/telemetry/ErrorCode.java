package app.telemetry;

import app.meta.Nullable2;

/**
 * The language identification log event that InferenceEventBuilder.build() makes, under the name
 * its users give it. Every value is copied from the builder at construction and may be null.
 */
public final class ErrorCode {
    private final ModelMetadata commonLogEvent;
    private final ConfidenceResult options;
    private final OptionsHolder identifyLanguageResult;
    private final LanguageList identifyPossibleLanguagesResult;

    /**
     * The second parameter is never read. Each field is read from the builder once, so later
     * setter calls on the builder do not reach this event.
     */
    ErrorCode(InferenceEventBuilder builder, Object unused) {
        this.commonLogEvent = InferenceEventBuilder.getCommonLogEvent(builder);
        this.options = InferenceEventBuilder.getOptions(builder);
        this.identifyLanguageResult = InferenceEventBuilder.getIdentifyLanguageResult(builder);
        this.identifyPossibleLanguagesResult = InferenceEventBuilder.getIdentifyPossibleLanguagesResult(builder);
    }

    /**
     * The ProtoField numbers 1 to 4 are the protobuf tags that ProtoWriter writes. Renumbering a
     * getter changes the encoded event.
     */
    @Nullable2
    @ProtoField(number = 1)
    public final ModelMetadata getCommonLogEvent() {
        return this.commonLogEvent;
    }

    @Nullable2
    @ProtoField(number = 2)
    public final ConfidenceResult getOptions() {
        return this.options;
    }

    @Nullable2
    @ProtoField(number = 3)
    public final OptionsHolder getIdentifyLanguageResult() {
        return this.identifyLanguageResult;
    }

    @Nullable2
    @ProtoField(number = 4)
    public final LanguageList getIdentifyPossibleLanguagesResult() {
        return this.identifyPossibleLanguagesResult;
    }
}
