/*
 * BooleanCallback that keeps a ModelSettingsFragment and a RadioWithSubTitleView; the native
 * onResult gets a success flag and a message String, and the view fixed at construction ties each
 * callback to one radio item.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.RadioWithSubTitleView;
import com.altatro.io.http.BooleanCallback;

public final class LeRadioResultCallback implements BooleanCallback {
    public final ModelSettingsFragment owner;
    public final RadioWithSubTitleView view;

    static {
        NativeUtil.classes2Ini0(760);
    }

    public LeRadioResultCallback(ModelSettingsFragment self, RadioWithSubTitleView view) {
        this.owner = self;
        this.view = view;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
