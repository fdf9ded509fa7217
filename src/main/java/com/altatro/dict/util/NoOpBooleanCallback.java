/*
 * Receives boolean results with a message and discards them without doing anything.
 */
package com.altatro.dict.util;

import com.altatro.io.http.BooleanCallback;

class NoOpBooleanCallback implements BooleanCallback {
    @Override
    public void onResult(boolean success, String message) {
    }
}
