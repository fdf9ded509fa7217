/*
 * Holds a batch's overall status together with the pending results of its calls, and hands out one
 * call's result at a time by the index stored in a BatchResultToken.
 */
package app.api;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

import app.internal.Preconditions2;
import app.lint.NonNull;

public final class BatchResult implements Result {
   private final Status status;
   private final PendingResult[] results;

   BatchResult(Status status, PendingResult[] results) {
      this.status = status;
      this.results = results;
   }

   @ResultIgnorabilityUnspecified
   @NonNull
   public <R extends Result> R takeResult(@NonNull BatchResultToken<R> token) {
      PendingResult[] results = this.results;
      // Only the upper bound is checked. With three results, index 3 fails the check and indexes 0
      // to 2 pass; await is then called with a zero timeout.
      Preconditions2.checkArgument(token.index < results.length, "The result token does not belong to this batch");
      return (R)this.results[token.index].await(0L, TimeUnit.MILLISECONDS);
   }

   @Override
   @NonNull
   public Status getStatus() {
      return this.status;
   }
}
