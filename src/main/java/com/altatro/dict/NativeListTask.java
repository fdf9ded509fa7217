/*
 * Subclasses Gson's TypeToken so that the generic type ArrayList<DorvaZaLearningDetail> stays
 * available at runtime for parsing.
 */
package com.altatro.dict;

import com.altatro.recite.model.DorvaZaLearningDetail;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class NativeListTask extends TypeToken<ArrayList<DorvaZaLearningDetail>> {
    final NativeCallback callback;
    NativeListTask(final NativeCallback callback) {
        this.callback = callback;
    }
}
