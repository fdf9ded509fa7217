/*
 * Dialog dismiss listener holding a ReciteLearningActivity. Its native onDismiss receives the
 * dismissed DialogInterface, and the activity is the only state kept between calls.
 */
package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningDismissListener implements DialogInterface.OnDismissListener {
    public final ReciteLearningActivity activity;

    public LearningDismissListener(ReciteLearningActivity activity) { this.activity = activity; }

    @Override
    public native void onDismiss(DialogInterface dialog);

    static { NativeUtil.classes3Ini0(0x22e); }
}
