/*
 * Runnable that captures an ImportBookActivity and a URI string at construction. It can be posted
 * to a handler or thread with both values fixed, and running it calls the native run.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class UriHelper implements Runnable {

    // ---- captured fields ----
    public final String uriString;
        public final ImportBookActivity activity;
        static {
            NativeUtil.classes3Ini0(5);
        }

        public UriHelper(ImportBookActivity activity, String uriString) {
            this.activity = activity;
            this.uriString = uriString;
        }

        @Override
        public final native void run();
}
