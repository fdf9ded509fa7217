/*
 * Subclasses Gson's TypeToken to keep the full ArrayList<FoliateLevelWordItem> type for
 * deserialization.
 */
package com.altatro.reader.fragment;

import com.google.gson.reflect.TypeToken;

import com.altatro.teltano.model.FoliateLevelWordItem;

import java.util.ArrayList;

public final class EuEpubFragmentWordListLoader extends TypeToken<ArrayList<FoliateLevelWordItem>> {
    EuEpubFragmentWordListLoader() {}
}
