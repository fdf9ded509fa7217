/*
 * Click handler for a TransHomeFragment. onClick is native and acts through the fragment reference
 * fixed at construction.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

public final class TransHomeButtonListener implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    static {
        NativeUtil.classes2Ini0(1635);
    }

    public final TransHomeFragment fragment;

    public TransHomeButtonListener(TransHomeFragment fragment) {
        this.fragment = fragment;
    }
}
