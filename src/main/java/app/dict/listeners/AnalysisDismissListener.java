/*
 * Dismiss handler holding both an AIChatFragment and an AIChatAnalysisDialog. Android calls
 * onDismiss whenever the dialog closes, whether by cancel, back press or an explicit dismiss call,
 * so the native handler runs on every close path, not only on button presses.
 */
package app.dict.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;

public final class AnalysisDismissListener implements DialogInterface.OnDismissListener {
    public final AIChatFragment chatFragment;
    public final AIChatAnalysisDialog analysisDialog;

    static {
        NativeUtil.classes2Ini0(1885);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final native void onDismiss(DialogInterface dialogInterface);

    public AnalysisDismissListener(AIChatFragment chatFragment, AIChatAnalysisDialog analysisDialog) {
        this.chatFragment = chatFragment;
        this.analysisDialog = analysisDialog;
    }
}
