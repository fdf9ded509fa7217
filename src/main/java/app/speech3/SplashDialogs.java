package app.speech3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * The prompt dialog of the splash screen (the privacy prompt) and the callback that its buttons report to.
 */
public final class SplashDialogs {

    private SplashDialogs() {
    }

    /** Told which button of which dialog was clicked. */
    public interface ClickCallback {
        void onClick(PromptDialog dialog, View view);
    }

    /** A dialog with the splash screen's prompt. */
    public static class PromptDialog extends Dialog {

        /**
         * Sets no content or buttons itself.
         */
        public PromptDialog(Context context) {
            super(context);
        }
    }
}
