/*
 * Runnable that pairs an ImportBookActivity with a Bitmap, both fixed at construction, so its
 * native run uses them whenever it executes.
 */
package app.recite.callbacks;

import android.graphics.Bitmap;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookBitmapTask implements Runnable {
    public final ImportBookActivity activity;

    public final Bitmap bitmap;

    static {
        NativeUtil.classes3Ini0(21);
    }

    public ImportBookBitmapTask(ImportBookActivity importBookActivity, Bitmap bitmap2) {
        this.activity = importBookActivity;
        // The Bitmap reference is stored as passed, with no copy made here.
        this.bitmap = bitmap2;
    }

    @Override
    public final native void run();
}
