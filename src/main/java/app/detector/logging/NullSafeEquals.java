package app.detector.logging;

import javax.annotation.CheckForNull;

public final class NullSafeEquals extends EqualsBase {
  /**
   * Returns {@code true} if the arguments are equal to each other and
   * {@code false} otherwise.
   * Consequently, if both arguments are {@code null}, {@code true} is
   * returned and if exactly one argument is {@code null}, {@code false} is
   * returned. Otherwise, equality is determined by using the {@link
   * Object#equals equals} method of the first argument.
   *
   * @param first an object
   * @param second an object to be compared with {@code first} for equality
   * @return {@code true} if the arguments are equal to each other
   */
  public static boolean equal(@CheckForNull Object first, @CheckForNull Object second) {
    // The == check covers both-null and same-instance cases. equals runs only on a non-null first
    // argument, so first's implementation decides the result.
    return first == second || (first != null && first.equals(second));
  }
}
