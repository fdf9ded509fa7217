/*
 * Single close operation; the permission activity and fragment each implement it.
 */
package app.permission;

public interface CloseHandler {
  void close();
}
