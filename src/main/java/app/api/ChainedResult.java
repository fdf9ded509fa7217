package app.api;

/**
 * The result of a transform chained onto a PendingResult with then(); its callers only pass it on.
 */
public abstract class ChainedResult<R extends Result> {
}
