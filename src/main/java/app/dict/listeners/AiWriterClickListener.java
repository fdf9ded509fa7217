/*
 * Click handler that keeps an AiWriterFragment; onClick is native, and the fragment stays
 * reachable for as long as a view holds this listener.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterClickListener implements View.OnClickListener {
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes2Ini0(783);
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);

    public AiWriterClickListener(AiWriterFragment fragment) {
        this.fragment = fragment;
    }
}
