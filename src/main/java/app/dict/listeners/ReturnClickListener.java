package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainHostFragment;

public final class ReturnClickListener implements View.OnClickListener {
    public final ExplainHostFragment target;

    static {
        NativeUtil.classes2Ini0(1536);
    }

    public ReturnClickListener(final ExplainHostFragment hostFragment) {
        this.target = hostFragment;
    }

    @Override
    public final native void onClick(final View p0);
}
