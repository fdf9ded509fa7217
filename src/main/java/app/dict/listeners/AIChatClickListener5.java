/*
 * Holds one AIChatFragment and passes each view click to onClick, a native method; the static
 * block calls NativeUtil.classes2Ini0 once, before any instance can be built.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatClickListener5 implements View.OnClickListener {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(399);
    }

    public AIChatClickListener5(AIChatFragment aIChatFragment) {
        this.fragment = aIChatFragment;
    }

    @Override
    public final native void onClick(View view);
}
