package app.telemetry;

import function.Function;

public final class ByteArrayIdentityFunction implements Function {
  public static final ByteArrayIdentityFunction INSTANCE = new ByteArrayIdentityFunction();

  private ByteArrayIdentityFunction() {}

  @Override
  public final Object apply(Object obj) {
    // Returns the same array without copying it; null passes through, and any non-array input
    // throws ClassCastException.
    return (byte[]) obj;
  }
}
