/*
 * Maps codes 1 to 3 to names; any other code returns the string "null".
 */
package app.status;

/**
 * Status code to String.
 */
public final class StatusText {

  public static String statusToString(int status) {
    return status == 1 ? "SUCCESS"
                       : status == 2 ? "CHEEKING"
                                     : status == 3 ? "FAILED" : "null";
  }
}
