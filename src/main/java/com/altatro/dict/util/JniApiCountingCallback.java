/*
 * Counts word-lookup results by incrementing the first slot of a caller-supplied int array; the
 * success flag and the data are ignored.
 */
package com.altatro.dict.util;

import com.altatro.dict.OnlineDicData;

import app.callback.DictLookup;

class JniApiCountingCallback implements DictLookup.WordCallback {
    final int[] counter;

    JniApiCountingCallback(int[] counter) {
        this.counter = counter;
    }

    @Override
    public void onResult(boolean success, OnlineDicData data) {
        counter[0]++;
    }
}
