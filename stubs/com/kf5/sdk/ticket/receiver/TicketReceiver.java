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
        void o00000O0(int requesterId, int lastCommentId);

        void o000Oo0();
    }

    private do_ listener;

    public void OooO00o(do_ listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent == null) {
            return;
        }
        if ("com.kf5sdk.ticket.REFRESH".equals(intent.getAction())) {
            listener.o000Oo0();
        } else if ("com.kf5sdk.ticket.UPDATE".equals(intent.getAction())) {
            listener.o00000O0(intent.getIntExtra("id", 0), intent.getIntExtra("last_comment_id", 0));
        }
    }
}
