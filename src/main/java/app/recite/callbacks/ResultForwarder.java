/*
 * ResultCallback bound to a ReciteWebFragment; onResult receives a boolean flag and an Object
 * payload, with the fragment available through target.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.ResultCallback;
import com.altatro.recite.ui.ReciteWebFragment;

public final class ResultForwarder implements ResultCallback {

    public final ReciteWebFragment target;

    static {
        NativeUtil.classes3Ini0(100);
    }

    public ResultForwarder(ReciteWebFragment reciteWebFragment) {
        this.target = reciteWebFragment;
    }

    /**
     * The payload is typed Object, so the handler must cast it.
     */
    @Override
    public final native void onResult(boolean z, Object obj);
}
