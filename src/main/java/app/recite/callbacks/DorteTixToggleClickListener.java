/*
 * Click listener holding a ReciteScreenHelper; the clicked View and that helper are what its
 * native onClick can use.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class DorteTixToggleClickListener implements View.OnClickListener {
    public final ReciteScreenHelper reciteScreenHelper;

    static {
        // Runs once per class initialization, before any click.
        NativeUtil.classes3Ini0(346);
    }

    public DorteTixToggleClickListener(ReciteScreenHelper reciteScreenHelper) {
        this.reciteScreenHelper = reciteScreenHelper;
    }

    @Override
    public final native void onClick(View view);
}
