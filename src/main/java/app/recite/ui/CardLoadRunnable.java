/*
 * Runs on the UI thread after a card load and binds the controller's current card, passing along
 * the caller's result callback, but only while the host activity is still set.
 */
package app.recite.ui;

import android.app.Activity;

import com.altatro.dict.R;

class CardLoadRunnable implements Runnable {
    final CardLoadCallback callback;
    CardLoadRunnable(final CardLoadCallback callback){this.callback=callback;}
    @Override
    public void run() {
        final Activity host = callback.controller.host;
        if (host != null) {
            host.findViewById(R.id.recite_card_root);
            callback.controller.bindCard(callback.controller.currentCard, callback.resultCallback);
        }
    }
}
