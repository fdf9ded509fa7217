/*
 * BooleanCallback that pairs a ReciteHomeFragment with a BaseActivity, so the native onResult can
 * reach both when a success flag and message arrive.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ReciteHomeFragment;

public final class BooleanResultHandler2 implements BooleanCallback {
    public final ReciteHomeFragment reciteHomeFragment;
    public final BaseActivity baseActivity;

    static {
        NativeUtil.classes3Ini0(342);
    }

    public BooleanResultHandler2(ReciteHomeFragment reciteHomeFragment, BaseActivity baseActivity) {
        this.reciteHomeFragment = reciteHomeFragment;
        this.baseActivity = baseActivity;
    }

    /**
     * Both fields are final, so every result seen by one handler refers to the same fragment and
     * activity.
     */
    @Override // com.altatro.io.http.BooleanCallback
    public final native void onResult(boolean success, String message);
}
