/*
 * Click listener holding a ReciteHomeFragment and a boolean fixed at construction, so instances
 * built with true and with false can share one fragment.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class ThrowEnabledClickListener implements View.OnClickListener {
    public final ReciteHomeFragment reciteHomeFragment;
    public final boolean enabled;

    static {
        // Runs once, before any click.
        NativeUtil.classes3Ini0(394);
    }

    public ThrowEnabledClickListener(ReciteHomeFragment reciteHomeFragment, boolean enabled) {
        this.reciteHomeFragment = reciteHomeFragment;
        this.enabled = enabled;
    }

    @Override
    public final native void onClick(View view);
}
