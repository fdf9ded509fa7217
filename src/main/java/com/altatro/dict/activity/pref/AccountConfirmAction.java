package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

/** OK of the account row's confirm dialog in SuggestionAdapter. */
class AccountConfirmAction implements DialogInterface.OnClickListener {
    final SuggestionAdapter adapter;

    AccountConfirmAction(SuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The adapter is passed to the static call, so this listener must hold it.
        SuggestionAdapter.showHelpTip(adapter);
    }
}
