/*
 * Dialog button handler with an empty onClick: pressing the button leaves any closing to the
 * dialog itself, and the held LocalStorage is not touched.
 */
package com.altatro.dict;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final LocalStorage localStorage;

    NoOpClickListener(
            final LocalStorage instance) {
        this.localStorage = instance;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {

    }
}
