package com.altatro.fragment;

import java.util.ArrayList;

import task.BaseTask;

// Carries the ArrayList<String> type for parsing the JSON result.
class StringListTypeToken extends BaseTask<ArrayList<String>> {

    final ShareResultCallback callback;

    StringListTypeToken(final ShareResultCallback async) {
        callback = async;
    }

}
