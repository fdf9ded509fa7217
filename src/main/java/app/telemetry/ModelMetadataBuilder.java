package app.telemetry;

/**
 * Holds the values that a ModelMetadata copies when it is made; ModelMetadata reads them through
 * the static getters.
 */
public final class ModelMetadataBuilder {
    private Long timestamp;
    private InferenceCommonLogEvent modelInfo;
    private Boolean enabled;

    /**
     * The getters are static so ModelMetadata can read the private fields. Each getter may return
     * null.
     */
    static Long timestampOf(ModelMetadataBuilder builder) {
        return builder.timestamp;
    }

    static InferenceCommonLogEvent modelInfoOf(ModelMetadataBuilder builder) {
        return builder.modelInfo;
    }

    static Boolean enabledOf(ModelMetadataBuilder builder) {
        return builder.enabled;
    }
}
