/*
 * Stand-in for Google Play's In-App Review ReviewManager: with no Play Store service, the review flow can't be
 * requested, so requestReviewFlow's task fails (callers fall back to the store page) and nothing is launched.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    public Task<ReviewInfo> requestReviewFlow() {
        // Always fails here; the Play library gets the review token from the Play Store.
        return Task.failed(new IllegalStateException("The Play Store review service is not available"));
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Task.failed(new IllegalStateException("The Play Store review service is not available"));
    }
}
