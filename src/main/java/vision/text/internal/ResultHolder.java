/*
 * Declares one method for getting a TextResult.
 */
package vision.text.internal;

public interface ResultHolder {
   TextResult getResult();
}
