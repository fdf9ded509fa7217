/*
 * Runnable capturing a ReciteHomeFragment, a BaseActivity and a NativeRecite, all final and all
 * set by the one constructor, with run implemented natively. The constructor accepts each
 * reference as given and does not check the three against one another.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.ui.ReciteHomeFragment;

public final class NativeReciteRunnable implements Runnable {
    public final ReciteHomeFragment fragment;
    public final BaseActivity activity;
    public final NativeRecite recite;

    public NativeReciteRunnable(ReciteHomeFragment fragment, BaseActivity activity, NativeRecite recite) {
        this.fragment = fragment;
        this.activity = activity;
        this.recite = recite;
    }

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(613);
    }
}
