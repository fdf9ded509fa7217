/*
 * Click listener bound to one SharedBookDetailActivity; its native onClick receives the clicked
 * View and reaches the activity through the final field.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SharedBookDetailActivity;

public final class SharedBookDetailClickListener implements View.OnClickListener {
    public final SharedBookDetailActivity sharedBookDetailActivity;

    static {
        // Runs once at class initialization.
        NativeUtil.classes3Ini0(335);
    }

    public SharedBookDetailClickListener(SharedBookDetailActivity sharedBookDetailActivity) {
        this.sharedBookDetailActivity = sharedBookDetailActivity;
    }

    @Override
    public final native void onClick(View view);
}
