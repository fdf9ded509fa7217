package viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The views of an audio row that AudioHelper.bindPlayButton binds: the play button, the time label and the progress bar.
 */
public class PlayerViewHolder {
    /**
     * Plain fields, null until set; nothing here looks the views up.
     */
    public View playButton;
    public TextView timeView;
    public ProgressBar progressBar;
}
