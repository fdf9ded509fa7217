package app.mlkit.loader;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * A wrapper of {@link PhantomReference} for really cleaning up things. This is an internal utility
 * class which can be used during cleaning resources specified by a certain
 * {@link PhantomReference} instance.
 */
final class CleanupReference extends PhantomReference<Object> implements ReferenceCleaner.Cleanable {

  private final Set<CleanupReference> references;
  private final Runnable cleanup;

  CleanupReference(
      Object referent,
      ReferenceQueue<Object> referenceQueue,
      Set<CleanupReference> references,
      Runnable cleanup,
      UnusedCleanupToken token) {
    super(referent, referenceQueue);
    this.references = references;
    this.cleanup = cleanup;
  }

  @Override
  public void clean() {
    // Removal from the shared set decides who runs cleanup, so an explicit clean and a queued
    // phantom clean run it only once.
    if (!references.remove(this)) {
      // cleanup task is already done, do nothing here.
      return;
    }
    // We don't need the reference anymore, clear it.
    this.clear();
    cleanup.run();
  }
}
