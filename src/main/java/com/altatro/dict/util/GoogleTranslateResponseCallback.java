/*
 * Parses the chunked batchexecute reply for the request held by the GoogleTokenResultCallback that
 * created this object, appending each translated segment to request.result. The caller's callback
 * gets onResult with that request when any text was gathered, and otherwise gets onFailure(-1,
 * null).
 */
package com.altatro.dict.util;

import android.text.TextUtils;

import app.callback.ResultCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

class GoogleTranslateResponseCallback implements ResultCallback<String> {
    final GoogleTokenResultCallback outer;

    GoogleTranslateResponseCallback(GoogleTokenResultCallback tokenCallback) {
        this.outer = tokenCallback;
    }

    @Override
    public void onResult(String response) {
        // Skips the first six characters of the reply before the first chunk; a shorter reply
        // is reported as a failure.
        if (response.length() < 6) {
            this.outer.callback.onFailure(-1, null);
            return;
        }
        String next = response.substring(6);
        // The chunk is prefixed by its length in digits
        Matcher matcher = Pattern.compile("^\\d+").matcher(next);
        if (!matcher.find() || matcher.group(0) == null) {
            this.outer.callback.onFailure(-1, null);
            return;
        }
        try {
            // With next = "25[[...", the digits "25" select characters 2 to 27 as the chunk. Item
            // 2 of the chunk's first element is itself a JSON string that is parsed again.
            JSONArray array = new JSONArray(next.substring(matcher.group(0).length(), matcher.group(0).length() + Integer.parseInt(matcher.group(0)))).getJSONArray(0);
            next = array.get(2).toString();
            // Each non-empty entry of the segment list at [1][0][0][5] adds its first item, and
            // the items are joined in order.
            array = new JSONArray(next).getJSONArray(1).getJSONArray(0).getJSONArray(0).getJSONArray(5);
            for (int i = 0; i < array.length(); i++) {
                JSONArray jsonArray = array.getJSONArray(i);
                if (jsonArray != null && jsonArray.length() > 0) {
                    String current = this.outer.request.result;
                    this.outer.request.result = current + array.getJSONArray(i).get(0).toString();
                }
            }
        } catch (Exception e) {
        }
        // Parse errors are swallowed above, so an empty result covers both malformed replies and
        // replies with no segments.
        if (TextUtils.isEmpty(this.outer.request.result)) {
            this.outer.callback.onFailure(-1, null);
        } else {
            this.outer.callback.onResult(this.outer.request);
        }
    }

    @Override
    public void onFailure(int code, Exception e) {
        this.outer.callback.onFailure(-1, null);
    }
}
