package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

/** Cancel of the account row's dialog in SuggestionAdapter. */
class AccountCancelAction implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Needs no adapter, since the call is static.
        SuggestionAdapter.onCancelIgnored();
    }
}
