/*
 * Click listener holding a TransHomeFragment in a public final field; the click is handled in
 * native code.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

public final class TransHomeClickListener implements View.OnClickListener {
    public final TransHomeFragment fragment;

    static {
        // Runs once at class initialization.
        NativeUtil.classes2Ini0(1791);
    }

    public TransHomeClickListener(TransHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
