package app.textdata;

import android.util.Log;

/** The logger FrameBuffer reports through (missing from the tree): logger.log(source, message) logs under the source's class name. */
public final class AppLog {
    public static final AppLog logger = new AppLog();

    private AppLog() {
    }

    /**
     * The source must not be null, because its simple class name becomes the debug log tag.
     */
    public final void log(Object source, String message) {
        Log.d(source.getClass().getSimpleName(), message);
    }
}
