/*
 * Rebuilds TranslateEngineOnlineActivity's engine list from a received AiTransConfig. onResult and
 * onFailure run in native code; the static applyResult closes the progress dialog, empties
 * engineItems, passes the config to applyConfig, then wraps that list in a new EngineAdapter set
 * on both the activity and the RecyclerView.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.model.AiTransConfig;

import app.callback.ResultCallback;

class ConfigCallback implements ResultCallback<AiTransConfig> {
    final TranslateEngineOnlineActivity activity;

    static {
        NativeUtil.classes2Ini0(1327);
    }

    ConfigCallback(final TranslateEngineOnlineActivity activity) {
        this.activity = activity;
    }

    // Rebuilds the engine list from the received config and attaches a new adapter
    public static void applyResult(ConfigCallback callback, AiTransConfig cfg) {
        callback.activity.dismissBaseProgressDialog();
        // Emptying the list before applyConfig keeps rows from an earlier result out of the new
        // adapter.
        callback.activity.engineItems.clear();
        callback.activity.applyConfig(cfg);
        TranslateEngineOnlineActivity.EngineAdapter adapter = callback.activity.new EngineAdapter(callback.activity.engineItems);
        callback.activity.setEngineAdapter(adapter);
        RecyclerView recyclerView = callback.activity.findViewById(R.id.oooOOoo0);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public native void onResult(AiTransConfig cfg);

    @Override
    public native void onFailure(int code, Exception cause);
}
