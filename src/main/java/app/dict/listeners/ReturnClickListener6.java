package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

/**
 * Click listener bound to a DictExplainFragment.
 */
public final class ReturnClickListener6
        implements View.OnClickListener {
    public final DictExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(1565);
    }

    /** Creates a new listener for the fragment. */
    public ReturnClickListener6(DictExplainFragment fragment) { this.fragment = fragment; }

    @Override
    public final native void onClick(View v);
}
