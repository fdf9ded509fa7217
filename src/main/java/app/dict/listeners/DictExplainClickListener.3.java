package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

/**
 * Click listener for an explanation fragment.
 */
public final class DictExplainClickListener implements View.OnClickListener {

    public final DictExplainFragment explainFragment;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1965);
    }

    /**
     * No null check; the field is final.
     */
    public DictExplainClickListener(DictExplainFragment explainFragment) {
        this.explainFragment = explainFragment;
    }

    @Override
    public final native void onClick(View view);
}
