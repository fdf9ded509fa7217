/*
 * Another click handler over an AiWriterFragment, distinct from AiWriterClickListener; the
 * fragment reference is public and final, set once in the constructor and never reassigned.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterClickListener2 implements View.OnClickListener {
    public final AiWriterFragment aiWriterFragment;

    static {
        NativeUtil.classes2Ini0(821);
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);

    public AiWriterClickListener2(AiWriterFragment aiWriterFragment) {
        this.aiWriterFragment = aiWriterFragment;
    }
}
