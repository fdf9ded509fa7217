/*
 * Captures the generic type ArrayList<LatestBookInfo> in a TypeToken so Gson can deserialize a
 * JSON array into that list type.
 */
package com.altatro.dict.activity;

import com.altatro.reader.model.LatestBookInfo;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class CommonReaderActivity$LatestBookTask extends TypeToken<ArrayList<LatestBookInfo>> {
    CommonReaderActivity$LatestBookTask() {}
}
