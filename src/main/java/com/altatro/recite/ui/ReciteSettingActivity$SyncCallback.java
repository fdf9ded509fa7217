/*
 * Handles the result of uploading recite data from the settings screen. handleSyncResponse
 * branches on the success flag. On failure it calls onFailure with code 0 and no exception. On
 * success it hands onSyncSuccess to the UI thread. Both UI paths check that the activity is still
 * alive before dismissing the progress dialog, because a result can arrive after the screen is
 * gone. onSyncSuccess reloads the activity's dbInfo from its NativeRecite before reading the sync
 * timestamp, so the subtitle shows the newly stored time.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.recite.widget.SettingItemLayout;
import com.altatro.utils.EuUtil;

import com.altatro.dict.DataCallback;
import app.speech3.AppUtils;
import app.util.DateUtils;

class ReciteSettingActivity$SyncCallback implements DataCallback<byte[]> {
    final ReciteSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(263);
    }

    ReciteSettingActivity$SyncCallback(final ReciteSettingActivity activity) {
        this.activity = activity;
    }

    public static void showSyncFailureToast(ReciteSettingActivity$SyncCallback reciteSettingActivity$SyncCallback) {
        if (!AppUtils.isActivityAlive(reciteSettingActivity$SyncCallback.activity)) {
            return;
        }
        reciteSettingActivity$SyncCallback.activity.dismissBaseProgressDialog();
        EuUtil.showToast(reciteSettingActivity$SyncCallback.activity, R.string.recite_upload_failed);
    }

    public static void handleSyncResponse(ReciteSettingActivity$SyncCallback reciteSettingActivity$SyncCallback, boolean b, String s) {
        if (!b) {
            reciteSettingActivity$SyncCallback.onFailure(0, null);
            return;
        }
        // runOnUiThread runs the lambda at once when already on the UI thread and otherwise posts
        // it, so every widget update in onSyncSuccess happens on the UI thread.
        reciteSettingActivity$SyncCallback.activity.runOnUiThread(() -> onSyncSuccess(reciteSettingActivity$SyncCallback));
    }

    public static void onSyncSuccess(ReciteSettingActivity$SyncCallback reciteSettingActivity$SyncCallback) {
        if (!AppUtils.isActivityAlive(reciteSettingActivity$SyncCallback.activity)) {
            return;
        }
        reciteSettingActivity$SyncCallback.activity.dismissBaseProgressDialog();
        ReciteSettingActivity activity = reciteSettingActivity$SyncCallback.activity;
        activity.dbInfo = activity.nativeRecite.getCurrentDbInfo();
        ReciteSettingActivity current = reciteSettingActivity$SyncCallback.activity;
        // A timestamp of zero or less means there is no sync time to show, so the row keeps its
        // previous subtitle.
        if (current.dbInfo.cfg_last_sync_timestamp > 0L) {
            SettingItemLayout layout = current.lastSyncItem;
            ReciteSettingActivity owner = reciteSettingActivity$SyncCallback.activity;
            layout.setSubTitle(owner.getString(R.string.recite_last_sync_time,
                    DateUtils.formatTime(owner.dbInfo.cfg_last_sync_timestamp)));
        }
        EuUtil.showToast(reciteSettingActivity$SyncCallback.activity, R.string.recite_sync_success);
        // Result code 19 is what the calling screen receives once finish below runs.
        reciteSettingActivity$SyncCallback.activity.setResult(19);
        if (reciteSettingActivity$SyncCallback.activity.isTingBaseApp()) {
            reciteSettingActivity$SyncCallback.activity.o00O00();
        }
        reciteSettingActivity$SyncCallback.activity.finish();
    }

    @Override
    public native void onFailure(final int n, final Exception ex);

    @Override
    public native void onResult(final byte[] array);
}
