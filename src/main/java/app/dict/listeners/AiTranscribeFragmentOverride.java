/*
 * Subclass of AiTranscribeFragment that overrides onRecordViewClick with a native method, so the
 * superclass body runs only if that override calls it.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeFragmentOverride extends AiTranscribeFragment {
    static {
        NativeUtil.classes2Ini0(1469);
    }

    @Override
    public native void onRecordViewClick(View view);
}
