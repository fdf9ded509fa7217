/*
 * SpeakEngineBottomDialog.SpeakTextProvider backed by a DictExplainFragment: getSpeakTextForEngine
 * takes a DicInfo and returns a String for it, computed natively, with the fragment as the only
 * stored state.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;
import com.altatro.dict.ui.widget.dialog.SpeakEngineBottomDialog;

public final class SpeakTextProviderImpl implements SpeakEngineBottomDialog.SpeakTextProvider {
    public final com.altatro.dict.activity.dict.DictExplainFragment dictExplainFragment;

    static {
        NativeUtil.classes2Ini0(822);
    }

    @Override // com.altatro.dict.ui.widget.dialog.SpeakEngineBottomDialog.SpeakTextProvider
    public final native String getSpeakTextForEngine(DicInfo dicInfo);

    public SpeakTextProviderImpl(com.altatro.dict.activity.dict.DictExplainFragment dictExplainFragment) {
        this.dictExplainFragment = dictExplainFragment;
    }
}
