package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

/**
 * Click listener bound to one DictExplainFragment. Each click goes to the native onClick, which
 * reaches the fragment through the final target field.
 */
public final class ReturnClickListener4 implements View.OnClickListener {

    public final DictExplainFragment target;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1842);
    }

    public ReturnClickListener4(DictExplainFragment target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View v);
}
