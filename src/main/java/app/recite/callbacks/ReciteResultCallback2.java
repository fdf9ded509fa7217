/*
 * BooleanCallback bound to a ReciteLearningActivity. Its native onResult gets a success flag and a
 * message string, and reaches the activity through the stored field.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteResultCallback2 implements BooleanCallback {
    public final ReciteLearningActivity activity;
    static { NativeUtil.classes3Ini0(672); }
    public ReciteResultCallback2(ReciteLearningActivity activity) { this.activity = activity; }
    @Override
    public final native void onResult(boolean success, String message);
}
