/*
 * Click listener holding a ReciteHomeFragment and a final boolean flag; the flag cannot change
 * after construction.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class ThrowFlagClickListener implements View.OnClickListener {
    public final ReciteHomeFragment reciteHomeFragment;
    public final boolean flag;

    static {
        // Runs once at class initialization.
        NativeUtil.classes3Ini0(305);
    }

    public ThrowFlagClickListener(ReciteHomeFragment reciteHomeFragment, boolean flag) {
        this.reciteHomeFragment = reciteHomeFragment;
        this.flag = flag;
    }

    @Override
    public final native void onClick(View view);
}
