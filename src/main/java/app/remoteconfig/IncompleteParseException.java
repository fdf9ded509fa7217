package app.remoteconfig;

public class IncompleteParseException extends RuntimeException {

  /** The given message is ignored; a fixed message is used instead. */
  public IncompleteParseException(String s) {
    // The argument is discarded; every instance carries this same message.
    super("Did not consume the entire document.");
  }

  public IncompleteParseException(String s, Throwable throwable) {
    super(s, throwable);
  }

  public IncompleteParseException(Throwable throwable) {
    super(throwable);
  }
}
