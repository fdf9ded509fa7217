/*
 * Click handler tied to one AiTranscribeFragment. onClick is native, and because the fragment
 * field is final, targeting another fragment needs a new listener.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeClickListener implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    static {
        NativeUtil.classes2Ini0(1713);
    }

    public final AiTranscribeFragment fragment;

    public AiTranscribeClickListener(AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }
}
