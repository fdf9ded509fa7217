/*
 * An abstract value type with seven accessors, from modelName to eventCount. Its static builder()
 * returns a builder that is already filled with default values.
 */
package app.inference.log;

import app.mlkit.loader.ModelCategory;

public abstract class InferenceResultBase {

    public abstract String modelName();

    public abstract boolean isOptional();

    public abstract boolean isCached();

    public abstract ModelCategory languageMode();

    public abstract ErrorCode errorCode();

    public abstract Status status();

    public abstract int eventCount();

    /**
     * The defaults are model name "NA", neither optional nor cached, UNKNOWN language mode,
     * NO_ERROR, UNKNOWN_STATUS and an event count of 0. Callers set only the values that differ.
     */
    public static InferenceResultBuilder builder() {
        InferenceResultBuilderImpl builderImpl = new InferenceResultBuilderImpl();
        builderImpl.setModelName("NA");
        builderImpl.setOptional(false);
        builderImpl.setCached(false);
        builderImpl.setLanguageMode(ModelCategory.UNKNOWN);
        builderImpl.setErrorCode(ErrorCode.NO_ERROR);
        builderImpl.setStatus(Status.UNKNOWN_STATUS);
        builderImpl.setEventCount(0);
        return builderImpl;
    }
}
