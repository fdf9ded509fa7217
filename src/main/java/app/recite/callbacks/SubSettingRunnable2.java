package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

/**
 * Runnable bound to a SubSettingActivity and a text.
 */
public final class SubSettingRunnable2 implements Runnable {

    static {
        // Runs once at class initialization, before run() can execute.
        NativeUtil.classes3Ini0(468);
    }

    public final SubSettingActivity activity;
    public final String text;

    /**
     * @param a The parent activity.
     * @param t The text.
     */
    public SubSettingRunnable2(SubSettingActivity a, String t) {

        this.activity = a;
        // The text is stored as given, and null is not rejected.
        this.text = t;
    }

    /**
     * Executes the runnable.
     */
    @Override
    public final native void run();
}
