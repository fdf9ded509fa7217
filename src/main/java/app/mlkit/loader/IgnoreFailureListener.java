package app.mlkit.loader;

import app.task.OnFailureListener;

/**
 * Failure listener which does nothing
 */
public final class IgnoreFailureListener implements OnFailureListener {

  @Override
  public final void onFailure(Exception exception) {
  }
}
