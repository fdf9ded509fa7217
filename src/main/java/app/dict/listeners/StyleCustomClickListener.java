/*
 * Click listener bound to a DaldeLorCustomActivity; the activity is fixed for the listener's life
 * and the click is handled natively.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DaldeLorCustomActivity;

public final class StyleCustomClickListener implements View.OnClickListener {
    public final DaldeLorCustomActivity activity;

    static {
        // Runs once, before the first instance is made.
        NativeUtil.classes2Ini0(1761);
    }

    public StyleCustomClickListener(DaldeLorCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
