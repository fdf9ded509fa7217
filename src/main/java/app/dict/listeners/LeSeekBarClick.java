/*
 * Click listener holding a ModelSettingsFragment, a SeekBar and an int progress; because progress
 * is a final int copied at construction, it does not change if the SeekBar moves later.
 */
package app.dict.listeners;

import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

public final class LeSeekBarClick implements android.view.View.OnClickListener {
    public final SeekBar seekBar;
    public final ModelSettingsFragment owner;
    public final int progress;

    static {
        NativeUtil.classes2Ini0(798);
    }

    public LeSeekBarClick(ModelSettingsFragment self, SeekBar seekBar, int progress) {
        this.owner = self;
        this.seekBar = seekBar;
        this.progress = progress;
    }

    @Override
    public final native void onClick(android.view.View view);
}
