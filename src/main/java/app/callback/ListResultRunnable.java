/*
 * Captures a lookup result so it can be delivered later: run passes true with the stored text,
 * list and index to the callback's onResult3.
 */
package app.callback;

import java.util.ArrayList;

class ListResultRunnable implements Runnable {
    final DictLookup.ListCallback callback;
    final String text;
    final ArrayList items;
    final int index;

    ListResultRunnable(DictLookup.ListCallback callback, String text, ArrayList items, int index) {
        this.callback = callback;
        this.text = text;
        this.items = items;
        this.index = index;
    }

    @Override
    public void run() {
        // Always reports success; this class has no failure path, and the callback must not be
        // null.
        this.callback.onResult3(true, this.text, this.items, this.index);
    }
}
