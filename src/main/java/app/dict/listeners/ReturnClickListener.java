/*
 * Click listener bound to the imported com.altatro DictExplainFragment, not the same-named class
 * in this package, because a single-type import takes precedence.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

public final class ReturnClickListener implements View.OnClickListener {
    public final DictExplainFragment target;

    static {
        NativeUtil.classes2Ini0(1536);
    }

    public ReturnClickListener(final DictExplainFragment hostFragment) {
        this.target = hostFragment;
    }

    @Override
    public final native void onClick(final View p0);
}
