package dynamite.loader;

import android.os.Process;

// Runs at the lowest priority and only waits until it is interrupted.
final class KeepAliveThread extends Thread {
  KeepAliveThread(ThreadGroup threadGroup, String name) {
    // The name argument is ignored; every instance is named GmsDynamite.
    super(threadGroup, "GmsDynamite");
  }

  @Override
  public final void run() {
    // Lowest priority so this idle thread never competes with real work.
    Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
    synchronized (this) {
      try {
        while (true) {
          // Looping guards against spurious wakeups; only an interrupt ends the thread.
          wait();
        }
      } catch (InterruptedException e) {
        // Interrupted; let the thread end.
      }
    }
  }
}
