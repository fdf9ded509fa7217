/*
 * Handles a registration status request and shows the outcome on RegSuccessActivity. onResult and
 * onFailure are native. The static showResult parses a JSON string and writes the result into the
 * given TextView.
 */
package com.altatro.dict.activity.pref;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import org.json.JSONObject;

import app.callback.ResultCallback;
import app.callback.StringDecoder;

class RegResultCallback implements ResultCallback<String> {
    final RegSuccessActivity activity;
    final TextView view;

    static {
        NativeUtil.classes2Ini0(1008);
    }

    RegResultCallback(final RegSuccessActivity activity, final TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public native void onResult(String data);

    @Override
    public native void onFailure(int code, Exception e);

    // Appends the parsed status to the text view and reveals the hint view when the flag is false.
    public static void showResult(RegResultCallback callback, String data, TextView textView) {
        try {
            JSONObject object = new JSONObject(data);
            // The prefix comes from the activity's string resources. If getString throws because
            // the key is missing, the append is skipped, and so is the hint check.
            textView.append(callback.activity.getString(R.string.reg_status_prefix) + object.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // getBoolean also throws when the field is missing or is not a boolean. In that case
            // control lands in the catch, and the status text has already been appended.
            if (!object.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.activity.findViewById(R.id.reg_hint).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Malformed JSON and missing keys are only printed to the log. The caller gets no
            // return value or exception either way.
            e.printStackTrace();
        }
    }
}
