/*
 * Show listener that captures an AIChatFragment and an AIChatAnalysisDialog at construction. The
 * dialog framework calls the native onShow once the dialog it is registered on becomes visible,
 * passing that dialog in as the argument.
 */
package app.dict.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;

/**
 * 对话分析对话框显示监听器
 */
public final class AIChatAnalysisShowListener implements DialogInterface.OnShowListener {
    static {
        NativeUtil.classes2Ini0(1109);
    }

    public final AIChatFragment fragment;
    public final AIChatAnalysisDialog dialog;

    public AIChatAnalysisShowListener(final AIChatFragment fragment, final AIChatAnalysisDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final native void onShow(DialogInterface dialog);
}
