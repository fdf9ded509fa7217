/*
 * Runnable that notifies a CancelListenerRelay's listener, if one is set, and reads and calls that
 * listener while holding the relay's lock.
 */
package app.task;

final class CancelNotifier implements Runnable {
    final CancelListenerRelay owner;

    CancelNotifier(CancelListenerRelay owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (CancelListenerRelay.getLock(owner)) {
            if (CancelListenerRelay.getListener(owner) != null) {
                CancelListenerRelay.getListener(owner).onCanceled();
            }
        }
    }
}
