/*
 * Single-method contract reporting whether something is currently connected.
 */
package app.internal;

import app.meta.KeepOtherwise;

@KeepOtherwise
public interface ConnectionState {
  boolean isConnected();
}
