/*
 * Abstract handler with separate failure and success paths, plus a public cancellation flag.
 */
package com.altatro.io.http;

import java.io.IOException;

import okhttp3.Call;

public abstract class ResultCallback2<T> {
	public boolean cancelled = false;
	public abstract void onFailure(final Call call, final IOException ex);
	public abstract void onSuccess(final T result);
}
