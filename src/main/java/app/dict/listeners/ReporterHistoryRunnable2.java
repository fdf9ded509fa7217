/*
 * Runnable holding one AiChatReporterHistoryActivity for a native run; the static block calls
 * NativeUtil.classes2Ini0 once, before any instance can exist.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiChatReporterHistoryActivity;

public final class ReporterHistoryRunnable2 implements Runnable {
    public final AiChatReporterHistoryActivity activity;

    static {
        NativeUtil.classes2Ini0(1555);
    }

    public ReporterHistoryRunnable2(AiChatReporterHistoryActivity aiChatReporterHistoryActivity) {
        this.activity = aiChatReporterHistoryActivity;
    }

    @Override
    public final native void run();
}
