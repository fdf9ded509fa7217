/*
 * View click listener tied to one AiTranscribeFragment, set once in the constructor; onClick is
 * native and receives the clicked view.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeClickListener2 implements View.OnClickListener {
    public final AiTranscribeFragment fragment;

    static {
        NativeUtil.classes2Ini0(1668);
    }

    public AiTranscribeClickListener2(AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
