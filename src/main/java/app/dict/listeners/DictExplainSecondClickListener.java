/*
 * Click handler for a DictExplainFragment: the clicked view arrives as the onClick argument, while
 * the fragment comes from the stored target.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

public final class DictExplainSecondClickListener implements View.OnClickListener {

    public final DictExplainFragment target;

    static {
        // This runs once per class initialization, before any construction.
        NativeUtil.classes2Ini0(1935);
    }

    public DictExplainSecondClickListener(DictExplainFragment target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View view);
}
