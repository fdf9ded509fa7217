/*
 * Routes a result to onSuccess or onFailure according to whether its status reports success.
 */
package app.api;

import com.google.android.gms.common.api.Status;

import app.annotation.InternalApi;
import app.lint.NonNull;

public abstract class ResultCallbacks<R extends Result> implements ResultCallback<R> {
   public abstract void onFailure(@NonNull Status status);

   @Override
   @InternalApi
   public final void onResult(@NonNull R result) {
      Status status = result.getStatus();
      if (status.isSuccess()) {
         this.onSuccess(result);
         return;
      }
      this.onFailure(status);
      // Release happens only on the failure path and only for DbRefreshRunnable results. A
      // RuntimeException from release is caught, so onResult still returns normally.
      if (result instanceof DbRefreshRunnable) {
         try {
            ((DbRefreshRunnable)result).release();
            return;
         } catch (RuntimeException e) {
            "Unable to release ".concat(String.valueOf(result));
            return;
         }
      }
   }

   public abstract void onSuccess(@NonNull R result);
}
