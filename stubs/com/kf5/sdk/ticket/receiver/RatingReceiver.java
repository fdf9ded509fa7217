package com.kf5.sdk.ticket.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the kf5 SDK's rating broadcast receiver (support-chat SDK, outside code, not served):
 * "com.kf5sdk.ticket.RATING_SUCCESS" hands the listener the new rating and its text ("rating",
 * "rating_content", the extras the rating screen is opened with).
 */
public class RatingReceiver extends BroadcastReceiver {
    public interface RatingListener {
        void onRatingSuccess(int rating, String content);
    }

    private RatingListener listener;

    public void setRatingListener(RatingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null && intent != null && "com.kf5sdk.ticket.RATING_SUCCESS".equals(intent.getAction())) {
            listener.onRatingSuccess(intent.getIntExtra("rating", 0), intent.getStringExtra("rating_content"));
        }
    }
}
