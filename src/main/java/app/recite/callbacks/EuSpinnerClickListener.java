package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.EuSpinner;

/**
 * Click listener bound to an EuSpinner.
 */
public final class EuSpinnerClickListener implements View.OnClickListener {

    static {
        // Runs once at class initialization, before any click is handled.
        NativeUtil.classes3Ini0(499);
    }

    public final EuSpinner spinner;

    /**
     * @param view The related EuSpinner.
     */
    public EuSpinnerClickListener(EuSpinner view) {

        // Keeps the spinner reachable while this listener is registered.
        this.spinner = view;
    }

    /**
     * Callback for click action.
     * @param v The view.
     */
    @Override
    public final native void onClick(View v);
}
