/*
 * Shows a message dialog on the current activity. Its text is read from a decoded key of the given
 * JSON, falling back to the default notice string when the JSON is null or the key is missing.
 * Cancelling finishes the current activity. Confirming also finishes it, unless taskType equals
 * AvatarManager.TASK_SYNC_SETTINGS, in which case nothing further happens.
 */
package app.util;

import android.content.Context;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.Decryptor;
import app.env.EuApplication;
import app.speech3.ConfirmCallback;

class SettingsDialogTask implements Runnable {
    final String json;
    final int taskType;

    SettingsDialogTask(String json, int taskType) {
        this.json = json;
        this.taskType = taskType;
    }

    @Override
    public void run() {
        final Context context = JniApi.getAppContext();
        String message = context.getString(R.string.default_notice);
        if (json != null) {
            try {
                message = new JSONObject(json).getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // getCurrentActivity is read again inside each handler, so the activity that gets finished
        // is whichever one is current when the button is pressed.
        EuUtil.showMessageDialog(EuApplication.getCurrentActivity(), message, new ConfirmCallback() {
            @Override
            public void doCancelAction() {
                EuApplication.getCurrentActivity().finish();
            }

            @Override
            public void doConfirmAction(int which) {
                if (taskType == AvatarManager.TASK_SYNC_SETTINGS) {
                    return;
                }
                EuApplication.getCurrentActivity().finish();
            }
        });
    }
}
