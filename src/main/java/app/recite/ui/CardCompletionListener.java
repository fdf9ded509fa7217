/*
 * Rebinds a word card's sentence list once the card player reports it is done, posting the bind to
 * the main handler so it runs on the UI thread, and skipping it when the controller's host
 * activity is no longer alive.
 */
package app.recite.ui;

import app.recite2.WordCardViewHolder;
import app.speech3.AppUtils;
import app.util.AppExecutor;
import app.wordcard.WordCardPlayer;

class CardCompletionListener implements WordCardPlayer.CompletionListener {
    final ReciteCardController controller;

    final WordCardViewHolder holder;
    CardCompletionListener(final ReciteCardController controller, final WordCardViewHolder holder){this.controller=controller;
        this.holder=holder;}
    @Override
    public void onDone() {
        if (!AppUtils.isActivityAlive(controller.host)) {
            return;
        }
        AppExecutor.mainHandler.post(() -> {
                    controller.bindSentenceList(holder);
        });
    }
}
