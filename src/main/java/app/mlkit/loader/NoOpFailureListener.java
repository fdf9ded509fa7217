/*
 * Ignores every failure; areFeaturesAvailable attaches it to its query.
 */
package app.mlkit.loader;

import app.task.OnFailureListener;

public final class NoOpFailureListener implements OnFailureListener {
  @Override
  public final void onFailure(Exception exception) {}
}
