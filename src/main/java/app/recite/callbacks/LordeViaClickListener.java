/*
 * Click listener bound to one LordeViaActivity; onClick is native and receives the clicked View.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.LordeViaActivity;

public final class LordeViaClickListener implements View.OnClickListener {
    public final LordeViaActivity lordeViaActivity;

    static {
        // Runs once at class initialization, before any instance.
        NativeUtil.classes3Ini0(303);
    }

    public LordeViaClickListener(LordeViaActivity lordeViaActivity) {
        this.lordeViaActivity = lordeViaActivity;
    }

    @Override
    public final native void onClick(View view);
}
