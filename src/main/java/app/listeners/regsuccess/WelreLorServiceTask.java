/*
 * Bundles a WelreLorActivity with a DictSyncService.UploadProgress into a Runnable, so the native
 * run can later apply that progress object to the activity, on whichever thread or queue the task
 * is posted to.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.WelreLorActivity;
import com.altatro.dict.service.DictSyncService;

public final class WelreLorServiceTask implements Runnable {
    public final WelreLorActivity activity;
    public final DictSyncService.UploadProgress task;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(155);
    }

    public WelreLorServiceTask(WelreLorActivity activity, DictSyncService.UploadProgress task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public final native void run();
}
