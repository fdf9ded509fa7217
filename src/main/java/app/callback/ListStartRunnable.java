/*
 * Defers one call to onStartNetworkExecute on the stored callback until run is invoked.
 */
package app.callback;

class ListStartRunnable implements Runnable {
    final DictLookup.ListCallback callback;

    ListStartRunnable(DictLookup.ListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onStartNetworkExecute();
    }
}
