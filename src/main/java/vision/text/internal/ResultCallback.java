/*
 * Defines a single-method callback that receives a TextResult through onResult.
 */
package vision.text.internal;

public interface ResultCallback {
   void onResult(TextResult result);
}
