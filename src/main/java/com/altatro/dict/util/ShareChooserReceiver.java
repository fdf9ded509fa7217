/*
 * Reacts to a broadcast whose action equals SHARE_RESULT_ACTION and that carries a selected
 * ComponentName extra. It then dispatches the pending share under SHARE_MEDIA.MORE. When an
 * environment marker is present and share reporting is enabled, it also tells the cloud API that
 * the share completed.
 */
package com.altatro.dict.util;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.altatro.dict.DictCloudApi;
import com.altatro.dict.NativeSettings;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.codec.Decryptor;

import app.env.EnvironmentCheck;

import app.speech3.ShareHelper;

public class ShareChooserReceiver extends BroadcastReceiver {
    public static final String SHARE_RESULT_ACTION = Decryptor.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SHARE_RESULT_ACTION.equals(intent.getAction())) {
            return;
        }
        ComponentName selected = intent.getParcelableExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // A missing component ends handling here, so nothing is dispatched or reported.
        if (selected == null) {
            return;
        }

        ShareHelper.dispatchPendingShare(SHARE_MEDIA.MORE);
        if (EnvironmentCheck.hasAnyMarker(context) && NativeSettings.isShareReportEnabled()) {
            DictCloudApi.getInstance().onShareCompleted();
        }
    }

}
