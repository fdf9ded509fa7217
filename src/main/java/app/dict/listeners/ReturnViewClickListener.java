/*
 * Same shape as ReturnClickListener and bound to the same imported com.altatro fragment type, but
 * with its own class-initialization number and its own native onClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

public final class ReturnViewClickListener implements View.OnClickListener {
    public final DictExplainFragment target;

    static {
        NativeUtil.classes2Ini0(1441);
    }

    public ReturnViewClickListener(final DictExplainFragment hostFragment) {
        this.target = hostFragment;
    }

    @Override
    public final native void onClick(final View p0);
}
