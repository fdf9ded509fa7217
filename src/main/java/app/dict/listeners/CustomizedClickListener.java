/*
 * Click listener tied to a CustomizedListFragment, with the click handling done natively.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedClickListener implements View.OnClickListener {
    public final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(1747);
    }

    public CustomizedClickListener(CustomizedListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Receives the clicked view; the same fragment is used for every click on this instance.
     */
    @Override
    public final native void onClick(View view);
}
