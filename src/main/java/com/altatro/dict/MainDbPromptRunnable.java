/*
 * Shows a dialog telling the user the main database is needed. It offers a download button,
 * handled by MainDbDownloadClickListener, and a cancel button. Each listener receives this
 * runnable so it can reach the storage and activity.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;

class MainDbPromptRunnable implements Runnable
{
    final LocalStorage storage;
    final Activity activity;

    MainDbPromptRunnable(LocalStorage s, Activity a)
    {
        storage = s;
        activity = a;
    }

    /**
     * Showing a dialog must happen on the activity's UI thread, so this should run there.
     */
    @Override
    public void run()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The dialog is created first, and its title, message and buttons are then set on the
        // dialog itself.
        final AlertDialog dialog = builder.create();
        dialog.setTitle(activity.getString(R.string.alert_title_tip));
        dialog.setMessage(activity.getString(R.string.alert_need_maindb));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.alert_maindb_hint_btn_down),
        new MainDbDownloadClickListener(this));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.common_button_cancel),
        new CancelClickListener(this));
        dialog.show();
    }
}
