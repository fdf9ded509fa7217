/*
 * A typed handle holding the position of one call's result inside a BatchResult.
 */
package app.api;

public final class BatchResultToken<R extends Result> {
   protected final int index;

   BatchResultToken(int index) {
      this.index = index;
   }
}
