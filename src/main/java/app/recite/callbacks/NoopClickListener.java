/*
 * Click handler with no fields; its native onClick receives only the clicked view.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class NoopClickListener implements View.OnClickListener {
    static { NativeUtil.classes3Ini0(677); }
    @Override
    public final native void onClick(View view);
}
