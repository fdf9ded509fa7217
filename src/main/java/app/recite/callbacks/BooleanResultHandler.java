/*
 * A BooleanCallback that receives a success flag and a message, holding a ReciteHomeFragment and a
 * BaseActivity so its native onResult can act on both.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ReciteHomeFragment;

public final class BooleanResultHandler implements BooleanCallback {
    public final ReciteHomeFragment owner;
    /**
     * Typed as BaseActivity; the handler keeps a strong reference to it for as long as the handler
     * itself lives.
     */
    public final BaseActivity listener;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(110);
    }

    public BooleanResultHandler(ReciteHomeFragment owner, BaseActivity listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
