/*
 * A Quick Settings tile that switches the peldenia small-window feature on and off through
 * ProjectionPermissionActivity.setProjectionEnabled, and mirrors the stored peldeniaEnabledKey
 * preference. Tapping an active tile disables the feature. Tapping an inactive tile enables it
 * when overlay permission is held; otherwise it opens PeldeniaPreferenceActivity instead.
 */
package com.altatro.dict.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import androidx.annotation.RequiresApi;

import com.altatro.dict.activity.pref.PeldeniaPreferenceActivity;
import com.altatro.utils.EuUtil;

import app.util.DeviceChecks;

import app.callback.AppConfig;

import app.service.PeldeniaTileHelper;
import app.service.PeldeniaTileQsHelper;
import app.service.PeldeniaPendingHelper;

import app.env.EuApplication;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PeldeniaTile extends TileService {
    @Override
    public void onClick() {
        super.onClick();
        Tile tile = PeldeniaTileQsHelper.getQsTile(this);
        // A tile in neither state, such as unavailable, falls through both branches, and the tap
        // does nothing.
        int tileState = PeldeniaTileQsHelper.getQsTile(this).getState();
        try {
            if (tileState == Tile.STATE_ACTIVE) {
                // Passing null as the activity means setProjectionEnabled shows no permission
                // request, promo dialog or battery prompt from this tile.
                ProjectionPermissionActivity.setProjectionEnabled(false, getApplicationContext(), null, false);
                tile.setState(Tile.STATE_INACTIVE);
                tile.updateTile();
            } else {
                if (tileState == Tile.STATE_INACTIVE) {
                    if (EuUtil.hasOverlayPermission(getApplicationContext())) {
                        ProjectionPermissionActivity.setProjectionEnabled(true, getApplicationContext(), null, false);
                        tile.setState(Tile.STATE_ACTIVE);
                        tile.updateTile();
                    } else {
                        // The extra carries peldeniaEnabledKey as true. The tile itself stays
                        // inactive until onStartListening next reads the preference.
                        Intent intent = new Intent(getApplicationContext(), PeldeniaPreferenceActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(AppConfig.peldeniaEnabledKey, true);
                        // When isTargetApi34 holds, the intent is wrapped in an immutable
                        // PendingIntent for the helper; otherwise the raw intent is passed.
                        if (DeviceChecks.isTargetApi34()) {
                            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            PeldeniaPendingHelper.startTileActivity(this, pendingIntent);
                        } else {
                            PeldeniaTileHelper.startTileActivity(this, intent);
                        }
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        // The tile follows the stored preference each time it starts listening; with no stored
        // value it shows as inactive.
        boolean enabled = EuApplication.preferences.getBoolean(AppConfig.peldeniaEnabledKey, false);
        Tile tile = PeldeniaTileQsHelper.getQsTile(this);
        if (enabled) {
            tile.setState(Tile.STATE_ACTIVE);
        } else {
            tile.setState(Tile.STATE_INACTIVE);
        }
        tile.updateTile();
    }
}
