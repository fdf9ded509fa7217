/*
 * A Quick Settings tile whose tap opens QuickSearchActivity in a new task. When isTargetApi34
 * holds, the intent is wrapped in an immutable PendingIntent and handed to QuickSearchTileHelper;
 * otherwise the plain intent goes to QuickSearchIntentHelper.
 */
package com.altatro.dict.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.TileService;

import androidx.annotation.RequiresApi;

import com.altatro.dict.activity.dict.QuickSearchActivity;

import app.util.DeviceChecks;

import app.service.QuickSearchTileHelper;
import app.service.QuickSearchIntentHelper;

@RequiresApi(api = Build.VERSION_CODES.N)
public class QuickSearchTile extends TileService {
    @Override
    public void onClick() {
        super.onClick();
        Intent intent = new Intent(getApplicationContext(), QuickSearchActivity.class);
        // NEW_TASK is needed because a TileService is not an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (DeviceChecks.isTargetApi34()) {
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            QuickSearchTileHelper.startTileActivity(this, pendingIntent);
        } else {
            QuickSearchIntentHelper.startTileActivity(this, intent);
        }
    }
}
