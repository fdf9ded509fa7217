/*
 * Receives a loaded recite card, lazily loads its contents, makes it the controller's current card
 * and stamps its recite start time, then hands the UI binding to CardLoadRunnable on the host's UI
 * thread.
 */
package app.recite.ui;

import android.app.Activity;

import com.altatro.recite.model.ReciteCard;

import com.altatro.io.http.ResultCallback;

class CardLoadCallback implements ResultCallback<ReciteCard> {
    final ReciteCardController controller;

    final ResultCallback resultCallback;
    CardLoadCallback(final ReciteCardController controller, final ResultCallback resultCallback){this.controller=controller;
        this.resultCallback=resultCallback;}
    @Override
    public void onResult(final boolean success, final ReciteCard currentCard) {
        currentCard.lazyLoad();
        controller.currentCard = currentCard;
        currentCard.reciteStartTime = System.currentTimeMillis();
        final Activity host = controller.host;
        // With no host the card is still stored as current but is never bound.
        if (host != null) {
            host.runOnUiThread(new CardLoadRunnable(this));
        }
    }
}
