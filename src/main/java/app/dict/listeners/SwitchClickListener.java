/*
 * View click listener that serves one of two owners, an ExamSwitchCallback or a DictSearchPanel,
 * through a native onClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExamSwitchCallback;

/** Button click of ExamSwitchCallback (its dispatchButtonClick), or of a DictSearchPanel (SwitchClickListener.2 merged in). */
public final class SwitchClickListener implements View.OnClickListener {
    public final ExamSwitchCallback activity;
    /**
     * Each constructor sets exactly one of activity and panel and leaves the other null, so the
     * owner is whichever field is non-null.
     */
    final DictSearchPanel panel;

    static {
        NativeUtil.classes2Ini0(1782);
    }

    public SwitchClickListener(ExamSwitchCallback activity) {
        this.activity = activity;
        this.panel = null;
    }

    /**
     * Package-private, so only code in this package can build the panel variant.
     */
    SwitchClickListener(final DictSearchPanel panel) {
        this.activity = null;
        this.panel = panel;
    }

    @Override
    public final native void onClick(View view);
}
