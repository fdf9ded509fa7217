/*
 * Implements ReviewManager with tasks that are already complete when returned, so callers never
 * wait on them. requestReviewFlow wraps an immutable broadcast PendingIntent for an empty Intent
 * in a new ReviewInfo, keeps it in a field and returns it. launchReviewFlow accepts only that kept
 * instance, so a request must come before each launch.
 */
package app.review;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.review.ReviewInfo;

import app.task.Tasks;
import app.task.Task;

import annotations.NonNull;

import reviewapi.ReviewException;
import reviewapi.ReviewManager;

public class InAppReviewManager implements ReviewManager {

    private final Context context;
    /**
     * Null until the first request; each request replaces it.
     */
    private ReviewInfo reviewInfo;
    private int confirmCount = 0;

    public InAppReviewManager(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        Intent intent = new Intent();
        return Tasks.forResult(reviewInfo =
                ReviewInfo.OooO0Oo(PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE), false));
    }

    @NonNull
    @Override
    public Task<Void> launchReviewFlow(@NonNull Activity activity, @NonNull ReviewInfo reviewInfo) {
        // Only the ReviewInfo handed out by the last request is accepted
        if (reviewInfo != this.reviewInfo) {
            // The != compares references, so an equal but separate ReviewInfo is also refused.
            return Tasks.forException(new ReviewException(-2));
        }
        confirmCount++;
        return Tasks.forResult(null);
    }
}
