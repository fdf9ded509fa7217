/*
 * Abstract read-only view of a config fetch outcome, whose createDefault returns a builder with
 * all seven properties preset to neutral values.
 */
package app.remoteconfig;

import app.mlkit.loader.ResultSource;

public abstract class FetchResult {
    /**
     * Callers override only what they know; the rest stay fetch id "NA", not cached, not
     * throttled, UNKNOWN source and status, NO_ERROR and version 0.
     */
    public static FetchResultBuilder createDefault() {
        DefaultFetchResultBuilder result = new DefaultFetchResultBuilder();
        result.setFetchId("NA");
        result.setFromCache(false);
        result.setThrottled(false);
        result.setSource(ResultSource.UNKNOWN);
        result.setErrorCode(ConfigErrorCode.NO_ERROR);
        result.setStatus(ConfigStatus.UNKNOWN_STATUS);
        result.setVersion(0);
        return result;
    }

    public abstract ConfigErrorCode getErrorCode();

    public abstract String getFetchId();

    public abstract ResultSource getSource();

    public abstract ConfigStatus getStatus();

    public abstract int getVersion();

    public abstract boolean isFromCache();

    public abstract boolean isThrottled();
}
