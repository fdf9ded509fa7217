/*
 * BooleanCallback bound to a ReciteHomeFragment plus a restore flag fixed at construction;
 * onResult receives a boolean and a String.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ReciteHomeFragment;

public final class ThrowResultCallback2 implements BooleanCallback {

    public final ReciteHomeFragment owner;

    /**
     * Set once by the constructor, so every result this callback handles sees the same value.
     */
    public final boolean restore;

    static {
        NativeUtil.classes3Ini0(243);
    }

    public ThrowResultCallback2(ReciteHomeFragment reciteHomeFragment, boolean z) {
        this.owner = reciteHomeFragment;
        this.restore = z;
    }

    @Override
    public final native void onResult(boolean z, String str);
}
