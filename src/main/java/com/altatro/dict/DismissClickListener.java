/*
 * Dialog button handler whose only action is dismissing the dialog that was clicked, whatever
 * button index it receives.
 */
package com.altatro.dict;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final LocalStorage localStorage;

    DismissClickListener(
            final LocalStorage instance) {
        this.localStorage = instance;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        dialogInterface.dismiss();
    }
}
