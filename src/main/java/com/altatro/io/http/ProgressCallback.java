package com.altatro.io.http;

import com.altatro.dict.ResultCallback;

/**
 * Adds progress reports to the result callback defined in com.altatro.dict.
 */
public interface ProgressCallback<T> extends ResultCallback<T> {
	void onProgress(long current, long total);
}
