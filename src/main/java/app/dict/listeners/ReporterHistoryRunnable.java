/*
 * Runnable pairing an AI chat reporter history activity with a list position, for the native run
 * method to use.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiChatReporterHistoryActivity;

public final class ReporterHistoryRunnable implements Runnable {
    public final AiChatReporterHistoryActivity activity;
    public final int position;

    static {
        NativeUtil.classes2Ini0(1521);
    }

    /**
     * The position comes first and the activity second, the reverse of AiWriterPositionRunnable's
     * argument order.
     */
    public ReporterHistoryRunnable(final int position,
            final AiChatReporterHistoryActivity aiChatReporterHistoryActivity) {
        this.position = position;
        this.activity = aiChatReporterHistoryActivity;
    }

    @Override
    public final native void run();
}
