package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.recite.ui.ReciteSettingActivity;

/**
 * This callback handles spinner selections in recite settings.
 */
public final class ReciteSettingSpinnerListener implements EuSpinner.OnItemSelectedListener {

    static {
        // Runs once at class initialization, before any selection is delivered.
        NativeUtil.classes3Ini0(530);
    }

    public final ReciteSettingActivity activity;

    public ReciteSettingSpinnerListener(ReciteSettingActivity a) {

        // The native handler reaches the settings activity only through this field.
        this.activity = a;
    }

    /**
     * Called when an item is selected.
     */
    @Override
    public final native void onItemSelected(int id, String name, String tag, String value);
}
