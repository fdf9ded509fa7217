/*
 * Runnable that holds an AIChatFragment and an AIChatAnalysisDialog, so both are at hand whenever
 * it is handed to a Handler or executor and run. Its run method is native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;

public final class AIChatAnalysisRunnable implements Runnable {
    static {
        // Runs once when the class initializes, which the JVM does before the first constructor
        // call or call to run.
        NativeUtil.classes2Ini0(712);
    }

    public final AIChatFragment fragment;

    public final AIChatAnalysisDialog dialog;

    public AIChatAnalysisRunnable(final AIChatFragment viewModel, final AIChatAnalysisDialog dialog) {
        this.fragment = viewModel;
        this.dialog = dialog;
    }

    @Override
    public final native void run();
}
