/*
 * Click listener holding an AiTranscribeFragment set at construction; onClick is native, so what a
 * click does to the fragment is decided outside Java.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeSecondClickListener implements View.OnClickListener {
    public final AiTranscribeFragment fragment;

    static {
        NativeUtil.classes2Ini0(1577);
    }

    public AiTranscribeSecondClickListener(AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
