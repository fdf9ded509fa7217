package logging;

import android.util.Log;

/** Static log calls with a tag: log and d write at debug level, debug, info at theirs. */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String msg) {
        // String.valueOf turns a null msg into the text "null", so a null message is still logged.
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
