/*
 * On the UI thread, reports a card whose id is -1 as success with no card, and otherwise has the
 * page show it.
 */
package app.recite.ui;

class CardLoadTask implements Runnable {
    final CardResultCallback owner;

    CardLoadTask(final CardResultCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        if (owner.page.currentCard.id == -1)
        {
            owner.callback.onResult(true, null);
            return;
        } else
        {
            owner.page.showCard(owner.callback);
            return;
        }
    }
}
