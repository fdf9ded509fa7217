/*
 * Listens for the negative button of the main-database prompt, taking no action of its own when
 * pressed.
 */
package com.altatro.dict;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MainDbPromptRunnable prompt;

    CancelClickListener(MainDbPromptRunnable p)
    {
        prompt = p;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
    }
}
