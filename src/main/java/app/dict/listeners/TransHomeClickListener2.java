/*
 * A second click handler for TransHomeFragment, with the same single field as
 * TransHomeButtonListener but its own native onClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

public final class TransHomeClickListener2 implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    static {
        NativeUtil.classes2Ini0(1721);
    }

    public final TransHomeFragment fragment;

    public TransHomeClickListener2(TransHomeFragment fragment) {
        this.fragment = fragment;
    }
}
