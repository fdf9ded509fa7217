/*
 * Click listener that pairs an AIChatFragment with an int index fixed at construction, so each
 * listener instance remembers the index it was made for; onClick is native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatIntClick implements android.view.View.OnClickListener {
    public final int index;
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(851);
    }

    public AIChatIntClick(AIChatFragment receiver, int index) {
        this.fragment = receiver;
        this.index = index;
    }

    @Override
    public final native void onClick(android.view.View view);
}
