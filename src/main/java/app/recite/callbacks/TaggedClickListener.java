/*
 * Click listener holding a ReciteFloatingPanel; its native onClick gets the clicked View as its
 * argument.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class TaggedClickListener implements View.OnClickListener {
    public final ReciteFloatingPanel panel;

    public TaggedClickListener(ReciteFloatingPanel panel) {
        this.panel = panel;
    }

    @Override
    public native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(614);
    }
}
