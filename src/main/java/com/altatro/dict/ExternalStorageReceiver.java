/*
 * Broadcast receiver that, on each intent it receives, makes the LocalStorage instance it was
 * built with refresh its external storage state.
 */
package com.altatro.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import app.codec.Decryptor;

class ExternalStorageReceiver extends BroadcastReceiver {
    final LocalStorage localStorage;

    /**
     * Holding the instance lets every broadcast refresh that same LocalStorage rather than looking
     * one up at receive time.
     */
    ExternalStorageReceiver(
            final LocalStorage instance) {
        this.localStorage = instance;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        Decryptor.decrypt(new byte[]{},
                new byte[]{});
        Objects.toString(intent.getData());
        localStorage.updateExternalStorageState();
    }
}
