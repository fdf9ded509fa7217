/*
 * Click listener that keeps a ReciteHomeFragment in owner so its native onClick can act on it.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class ThrowClickListener3 implements View.OnClickListener {
    public final ReciteHomeFragment owner;

    public ThrowClickListener3(ReciteHomeFragment reciteHomeFragment) {
        this.owner = reciteHomeFragment;
    }

    static {
        // Runs once on first class initialization.
        NativeUtil.classes3Ini0(248);
    }

    @Override
    public final native void onClick(View view);
}
