/*
 * Click listener for a LordeViaActivity; the clicked View plus the stored activity are all its
 * native onClick can draw on.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.LordeViaActivity;

public final class LordeViaToggleClickListener implements View.OnClickListener {
    public final LordeViaActivity lordeViaActivity;

    static {
        // Runs once, before any click.
        NativeUtil.classes3Ini0(363);
    }

    public LordeViaToggleClickListener(LordeViaActivity lordeViaActivity) {
        this.lordeViaActivity = lordeViaActivity;
    }

    @Override
    public final native void onClick(View view);
}
