/*
 * Click listener tied to one SeekBar; the native onClick has the stored seek bar and the clicked
 * view to work with.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

public final class SeekBarClickListener implements android.view.View.OnClickListener {
    public final android.widget.SeekBar seekBar;

    static {
        NativeUtil.classes3Ini0(690);
    }

    public SeekBarClickListener(final android.widget.SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final native void onClick(final android.view.View p0);
}
