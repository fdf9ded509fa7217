/*
 * View click listener that captures an AiTranscribeFragment. Android calls the native onClick on
 * the main thread with the clicked view each time that view is tapped.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeClickListener3 implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1606);
    }

    public final AiTranscribeFragment fragment;

    public AiTranscribeClickListener3(final AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View v);
}
