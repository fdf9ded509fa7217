/*
 * A failure listener that only logs a failed module install request, with its exception, as a
 * warning under the ModuleLoader tag.
 */
package app.mlkit.loader;

import android.util.Log;

import app.task.OnFailureListener;

/** ModuleLoader.requestFeatures' listener: a failed install request is logged, nothing more. */
final class InferenceStats implements OnFailureListener {
  @Override
  public void onFailure(Exception exception) {
    Log.w("ModuleLoader", "The module install request failed", exception);
  }
}
