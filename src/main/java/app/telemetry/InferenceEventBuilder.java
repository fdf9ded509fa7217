/*
 * Gathers four parts of an inference event through setters that each return this for chaining: the
 * common log metadata, the options, and the single and multiple language results. build hands the
 * builder to the ErrorCode constructor, and the static package-level getters expose each part,
 * which is null until its setter runs.
 */
package app.telemetry;

public final class InferenceEventBuilder {
    private ModelMetadata commonLogEvent;
    private ConfidenceResult options;
    private OptionsHolder identifyLanguageResult;
    private LanguageList identifyPossibleLanguagesResult;

    static ModelMetadata getCommonLogEvent(InferenceEventBuilder builder) {
        return builder.commonLogEvent;
    }

    static ConfidenceResult getOptions(InferenceEventBuilder builder) {
        return builder.options;
    }

    static OptionsHolder getIdentifyLanguageResult(InferenceEventBuilder builder) {
        return builder.identifyLanguageResult;
    }

    static LanguageList getIdentifyPossibleLanguagesResult(InferenceEventBuilder builder) {
        return builder.identifyPossibleLanguagesResult;
    }

    public final InferenceEventBuilder setCommonLogEvent(ModelMetadata modelMetadata) {
        this.commonLogEvent = modelMetadata;
        return this;
    }

    public final InferenceEventBuilder setOptions(ConfidenceResult confidenceResult) {
        this.options = confidenceResult;
        return this;
    }

    /**
     * The OptionsHolder argument is kept as identifyLanguageResult, and getIdentifyLanguageResult
     * returns that same reference.
     */
    public final InferenceEventBuilder setIdentifyLanguageResult(OptionsHolder singleOptionsValue) {
        this.identifyLanguageResult = singleOptionsValue;
        return this;
    }

    public final InferenceEventBuilder setIdentifyPossibleLanguagesResult(LanguageList languageList) {
        this.identifyPossibleLanguagesResult = languageList;
        return this;
    }

    public final ErrorCode build() {
        return new ErrorCode(this, null);
    }
}
