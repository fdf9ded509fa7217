/*
 * Runnable that captures only an ImportBookActivity; its native run takes no other input.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookTask2 implements Runnable {
    public final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(20);
    }

    public ImportBookTask2(ImportBookActivity importBookActivity) {
        // Final field, so the task always refers to the activity it was built with.
        this.activity = importBookActivity;
    }

    @Override
    public final native void run();
}
