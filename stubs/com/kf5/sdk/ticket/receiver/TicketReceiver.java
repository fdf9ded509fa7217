package com.kf5.sdk.ticket.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the kf5 SDK's ticket broadcast receiver (support-chat SDK, outside code, not served):
 * "com.kf5sdk.ticket.REFRESH" asks the listener to reload; "com.kf5sdk.ticket.UPDATE" hands it the
 * ticket id and latest comment id that the ticket screen sends ("id", "last_comment_id").
 */
public class TicketReceiver extends BroadcastReceiver {
    /** What the ticket list does on these broadcasts. */
    public interface do_ {
        void onTicketUpdated(int requesterId, int lastCommentId);

        void onRefreshRequested();
    }

    private do_ listener;

    public void setListener(do_ listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent == null) {
            return;
        }
        if ("com.kf5sdk.ticket.REFRESH".equals(intent.getAction())) {
            listener.onRefreshRequested();
        } else if ("com.kf5sdk.ticket.UPDATE".equals(intent.getAction())) {
            listener.onTicketUpdated(intent.getIntExtra("id", 0), intent.getIntExtra("last_comment_id", 0));
        }
    }
}
