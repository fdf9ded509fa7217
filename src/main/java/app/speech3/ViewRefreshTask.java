/*
 * Reaches through ResultCallback to its span and redraws the span's text with the last flag false.
 */
package app.speech3;

class ViewRefreshTask implements Runnable {
    final ResultCallback owner;

    ViewRefreshTask(final ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppUtils.setTextWithIcon(owner.owner.textView, owner.owner.text, true, false);
    }
}
