/*
 * Wraps a counting lambda in DebouncedClickListener and fires two clicks back to back, passing a
 * null view each time.
 */
package app.view2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A debounced click (DebouncedClickListener): the first click goes through, a repeat within 500 ms does not. */
public class DebouncedClickListenerTest {

    @Test
    public void aFirstClickReachesTheDelegateAndAQuickRepeatDoesNot() {
        // A one-element array holds the count because the lambda may only capture an effectively
        // final local.
        int[] clicks = {0};
        DebouncedClickListener listener = new DebouncedClickListener(v -> clicks[0]++);
        listener.onClick(null);
        assertEquals(1, clicks[0]);
        // This click comes straight after the first, well inside the 500 ms window, so the count
        // must stay at 1.
        listener.onClick(null);
        assertEquals(1, clicks[0]);
    }
}
