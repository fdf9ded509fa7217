/*
 * Dialog button handler with an empty onClick, so pressing its button triggers no storage action
 * of its own.
 */
package com.altatro.dict;

import android.content.DialogInterface;

class NoOpCloseClickListener implements DialogInterface.OnClickListener {
    final LocalStorage localStorage;

    NoOpCloseClickListener(
            final LocalStorage instance) {
        this.localStorage = instance;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {

    }
}
