/*
 * Click listener that keeps the ReciteDbListFragment it was built for, so its native onClick can
 * act on that fragment.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Final, so one listener always serves one fragment.
     */
    public final ReciteDbListFragment fragment;

    static {
        NativeUtil.classes3Ini0(221);
    }

    public FragmentClickListener(ReciteDbListFragment reciteDbListFragment) {
        this.fragment = reciteDbListFragment;
    }

    @Override
    public final native void onClick(View view);
}
