/*
 * Starts the main-database download when the positive button of the prompt is pressed.
 */
package com.altatro.dict;

import android.content.DialogInterface;

class MainDbDownloadClickListener implements DialogInterface.OnClickListener {
    final MainDbPromptRunnable prompt;

    MainDbDownloadClickListener(MainDbPromptRunnable p)
    {
        prompt = p;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        // Uses the storage and activity held by the prompt that created this listener.
        prompt.storage.downloadMainDb(prompt.activity);
    }
}
