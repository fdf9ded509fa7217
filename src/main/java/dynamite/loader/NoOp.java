package dynamite.loader;

/**
 * Holds only a static method that has no effect.
 */
public final class NoOp {
  /** Does nothing. */
  public static void noOp() {}
}
