package com.altatro.dict;

/**
 * A request's result or its failure: app.callback.ResultCallback under the name that the account screens use.
 */
public interface DataCallback<T> extends app.callback.ResultCallback<T> {
}
