package com.altatro.fragment;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

// Carries the ArrayList<String> type for parsing the JSON result.
class StringListTypeToken extends TypeToken<ArrayList<String>> {

    final ShareResultCallback callback;

    StringListTypeToken(final ShareResultCallback async) {
        callback = async;
    }

}
