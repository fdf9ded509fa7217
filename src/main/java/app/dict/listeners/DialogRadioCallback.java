/*
 * Holds a ModelSettingsFragment and a RadioWithSubTitleView side by side, so the native onResult,
 * which gets a success flag and a message, has both at hand. Each instance is tied to a single
 * view.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.RadioWithSubTitleView;
import com.altatro.io.http.BooleanCallback;

/**
 * BooleanCallback tying a ModelSettingsFragment to one RadioWithSubTitleView; onResult is native.
 */
public final class DialogRadioCallback implements BooleanCallback {
    public final ModelSettingsFragment owner;
    public final RadioWithSubTitleView view;

    static {
        NativeUtil.classes2Ini0(1370);
    }

    /**
     * Both references are kept as passed; neither is checked for null.
     */
    public DialogRadioCallback(ModelSettingsFragment owner, RadioWithSubTitleView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
