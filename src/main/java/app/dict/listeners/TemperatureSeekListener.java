/*
 * SeekBar listener bound to a ModelSettingsFragment, holding two TextViews and a minimum and
 * maximum captured at construction; all three callbacks are native.
 */
package app.dict.listeners;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

class TemperatureSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TextView valueView;
    final TextView labelView;
    final int minValue;
    final int maxValue;
    final ModelSettingsFragment fragment;

    static {
        NativeUtil.classes2Ini0(540);
    }

    TemperatureSeekListener(final ModelSettingsFragment fragment, final TextView valueView, final TextView labelView, final int minValue, final int maxValue) {
        this.fragment = fragment;
        this.valueView = valueView;
        this.labelView = labelView;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * fromUser is false for progress set from code, such as the setProgress call in
     * onTemperatureReset, and true for a drag by the user.
     */
    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    /**
     * Android calls this when a drag starts and onStopTrackingTouch when it ends, with
     * onProgressChanged calls in between.
     */
    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
