/*
 * Runnable that bundles a ReciteWebFragment, a boolean flag, a File and a ResultCallback, all
 * fixed when it is built. Its ResultCallback comes from app.callback, not the com.altatro.io.http
 * type used by the study export classes.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import java.io.File;

import app.callback.ResultCallback;

public final class ForExportRunnable implements Runnable {
    public final ReciteWebFragment owner;
    public final boolean enabled;
    public final File file;
    public final ResultCallback callback;
    static { NativeUtil.classes3Ini0(118); }
    public ForExportRunnable(ReciteWebFragment owner, boolean enabled, File file, ResultCallback callback) { this.owner = owner; this.enabled = enabled; this.file = file; this.callback = callback; }
    @Override
    public final native void run();
}
