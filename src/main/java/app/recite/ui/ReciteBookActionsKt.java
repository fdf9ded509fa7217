/*
 * Holds the default book action, which does nothing, and a forwarding helper that
 * BookActionListener.DefaultImpls calls to reach it.
 */
package app.recite.ui;

import com.altatro.recite.model.ReciteDBInfo;

public final class ReciteBookActionsKt {
   // Default book action of a listener; does nothing.
   public static void defaultBookAction(ReciteBookListAdapter.BookActionListener listener, ReciteDBInfo info) {
   }

   public static void invokeDefaultBookAction(ReciteBookListAdapter.BookActionListener listener, ReciteDBInfo info) {
      defaultBookAction(listener, info);
   }
}
