package app.mlkit.loader;

import app.task.OnFailureListener2;

/**
 * Failure listener which does nothing
 */
public final class IgnoreFailureListener implements OnFailureListener2 {

  @Override
  public final void onFailure(Exception exception) {
  }
}
