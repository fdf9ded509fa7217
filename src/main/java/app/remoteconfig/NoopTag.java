package app.remoteconfig;

final class NoopTag extends Tag {
  /**
   * One shared instance; getInstance always returns it.
   */
  private static final NoopTag INSTANCE = new NoopTag("unusedTag");

  private NoopTag(String name) {
    // Name is not used for this noop implementation.
    super("unusedTag", null);
  }

  static NoopTag getInstance() {
    return INSTANCE;
  }

  @Override
  public final void close() {
    // No op.
  }

  @Override
  public final void addValue(long value) {
    // No op.
  }

  @Override
  public final void addTimestamp(long milliseconds) {
    // No op.
  }
}
