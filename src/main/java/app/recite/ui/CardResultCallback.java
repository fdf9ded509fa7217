/*
 * Receives a fetched card, stores it as the page's current card, then posts a CardLoadTask so
 * display and the caller's callback run on the UI thread.
 */
package app.recite.ui;

import com.altatro.recite.model.ReciteCard;

import com.altatro.io.http.ResultCallback;

class CardResultCallback implements ResultCallback<ReciteCard> {
    final ReciteCgPage       page;
    final ResultCallback<ReciteCard> callback;

    CardResultCallback(final ReciteCgPage page_, final ResultCallback<ReciteCard> callback_)
    {
        page = page_;
        callback = callback_;
    }

    @Override
    public void onResult(boolean suc_p, ReciteCard model)
    {
        page.currentCard = model;
        page.host.runOnUiThread(new CardLoadTask(this));
    }
}
