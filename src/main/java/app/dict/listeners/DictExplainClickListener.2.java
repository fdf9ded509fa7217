package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

/**
 * Click listener for the explain fragment; the click behavior lives in native code.
 */
public final class DictExplainClickListener implements View.OnClickListener {

    public final DictExplainFragment target;

    static {
        // Runs once at class initialization, before any click is handled.
        NativeUtil.classes2Ini0(754);
    }

    public DictExplainClickListener(DictExplainFragment target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View view);
}
