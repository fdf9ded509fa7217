/*
 * Declares a package-private interface of nine abstract methods that pass float positions, integer
 * ids, names and Object values to the classes that implement it.
 */
package androidx.constraintlayout.motion.widget;

interface while_ {

  void OooO0o0(float progress);

  Object OooO(Object target, float x, float y);

  long OooO00o();

  boolean OooO0Oo(Object view, int start, int end, float percent, float timeFrames);

  int OooO0O0(int id, String name, Object value, float[] source, int sourceOffset, float[] target, int targetOffset);

  float OooO0oo(Object view, int index, float first, float second);

  void OooO0oO(int id, String name, Object value, Object target);

  void OooO0o(Object target, int id, String name, Object value);

  /**
   * Returns a boxed Boolean, so the result may be null, and unboxing a null throws.
   */
  Boolean OooO0OO(Object first, Object second, float x, float y, String[] names, float[] values);
}
