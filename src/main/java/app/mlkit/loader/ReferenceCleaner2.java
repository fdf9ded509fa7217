/*
 * Drains a reference queue until the shared set is empty: each remove blocks for the next
 * CleanupReference and calls its clean. Interrupts are swallowed, so the loop ends only through
 * the set emptying.
 */
package app.mlkit.loader;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner2 implements Runnable {
    public final ReferenceQueue referenceQueue;
    public final Set references;

    public ReferenceCleaner2(ReferenceQueue referenceQueue, Set references) {
        this.referenceQueue = referenceQueue;
        this.references = references;
    }

    @Override
    public final void run() {
        ReferenceQueue referenceQueue = this.referenceQueue;
        while (!references.isEmpty()) {
            try {
                ((CleanupReference) referenceQueue.remove()).clean();
            } catch (InterruptedException exception) {
            }
        }
    }
}
