package app.dict.listeners;

import com.altatro.reader.model.LatestBookInfo;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * Gson TypeToken bound to a list of LatestBookInfo.
 */
class LatestBookTask extends TypeToken<ArrayList<LatestBookInfo>> {
}
