/*
 * Runnable that carries a SessionListener and a file name fixed at construction for the native run
 * to use.
 */
package recording;

import androidx.core.app.NativeUtil;

public final class StartRecordingTask implements Runnable {
    public final SessionListener target;
    public final String fileName;

    static {
        NativeUtil.classes3Ini0(657);
    }

    public StartRecordingTask(SessionListener target, String fileName) { this.target = target; this.fileName = fileName; }
    @Override public final native void run();
}
