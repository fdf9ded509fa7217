/*
 * A Runnable that carries a tag, a weakly held activity, a ReciteWebFragment, an autoFinish flag
 * and a ResultCallback into its native run.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import com.altatro.io.http.ResultCallback;

import java.lang.ref.WeakReference;

public final class ReciteEntryTask implements Runnable {
    public final String tag;
    /**
     * Raw WeakReference: the referent may be collected while the task waits, so get() can return
     * null by the time run executes.
     */
    public final WeakReference activityRef;
    /**
     * Held strongly, unlike the activity reference, so the fragment stays reachable while the task
     * exists.
     */
    public final ReciteWebFragment listener;
    public final boolean autoFinish;
    public final ResultCallback callback;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(515);
    }

    public ReciteEntryTask(String tag, WeakReference activityRef,
                           ReciteWebFragment listener, boolean autoFinish,
                           ResultCallback callback) {
        this.tag = tag;
        this.activityRef = activityRef;
        this.listener = listener;
        this.autoFinish = autoFinish;
        this.callback = callback;
    }

    @Override
    public final native void run();
}
