package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

/** OK of the logout row's confirm dialog in SuggestionAdapter. */
class LogoutConfirmAction implements DialogInterface.OnClickListener {
    final SuggestionAdapter adapter;

    LogoutConfirmAction(SuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The adapter is passed to the static call, so this listener must hold it.
        SuggestionAdapter.showFeedbackTip(adapter);
    }
}
