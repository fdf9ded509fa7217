/*
 * Callback that reports a success flag with a string result.
 */
package com.altatro.io.http;

public interface HttpCallback extends BooleanCallback {
	    void onResult(boolean success, String result);
}
