/*
 * Runnable that carries an ImportBookActivity and an Intent, so its native run() can work with
 * that same Intent after this object is created.
 */
package app.recite.callbacks;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookRunnable2 implements Runnable {
    public final ImportBookActivity activity;
    public final Intent intent;
    static { NativeUtil.classes3Ini0(17); }
    public ImportBookRunnable2(ImportBookActivity activity, Intent intent) { this.activity = activity; this.intent = intent; }
    @Override
    public final native void run();
}
