/*
 * Extends the question holder with the views of a sound answer: an amplitude display, icon, label,
 * seek bar and their container, with no behaviour of its own.
 */
package app.question.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.altatro.tiku.view.SoundAmplitudeViewWrapper;

public class SoundAnswerHolder extends QuestionHolder
{
    public SoundAmplitudeViewWrapper amplitudeView;
    public ImageView iconView;
    public TextView labelView;
    public SeekBar seekBar;
    public LinearLayout container;
}
