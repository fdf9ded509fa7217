/*
 * Stand-in for Google Play's In-App Review (com.google.android.play:review), which needs the Play Store app and
 * its service: not here. Only the members that the app calls.
 */
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
