/*
 * Page for a question that is answered by recording audio. createView inflates the layout and
 * builds it through onActivityCreated, which sizes the recording area, tints the player controls
 * and registers a record listener on the amplitude view. When recording stops, the file path is
 * submitted to the callback, the answer area is redrawn and the playback controls appear, bound to
 * that file. The base class can run onActivityCreated again after a delay, so each run rebinds the
 * views and hides the player again.
 */
package app.question.ui;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.tiku.view.SoundAmplitudeViewWrapper;
import com.altatro.utils.EuUtil;

import app.audio.AudioButtonBinder;
import app.question.holder.SoundAnswerHolder;
import app.util.StorageFileUtils;
import compat.ContextCompat;

public class RecordQuestionPage extends BaseQuestionPage {

    final SoundAnswerHolder viewHolder = new SoundAnswerHolder();
    View pageView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container's context must be an Activity, because onActivityCreated casts it to read
        // the screen width.
        this.context = container.getContext();
        pageView = LayoutInflater.from(context).inflate(R.layout.page_record_question, container, false);
        // Must come after the pageView assignment, because onActivityCreated returns early while
        // pageView is null.
        onActivityCreated();
        return pageView;
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // Stops any recording in progress when the page is emptied.
        viewHolder.amplitudeView.stopRecording();
    }

    @Override
    public void clearQuestion() {
        super.clearQuestion();
        // Redraws the answer area with an empty category title for this question.
        showCategories(viewHolder, "", question.qid);
    }

    public void onActivityCreated() {
        if (pageView == null) {
            return;
        }
        // Header lookups are limited to the subtree of the header layout.
        bindViews(pageView.findViewById(R.id.question_header_layout), viewHolder);

        RelativeLayout recordLayout = (RelativeLayout) pageView.findViewById(R.id.record_layout);
        FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) recordLayout.getLayoutParams();
        // Height is 13/32 of the screen width in integer math; for example, a width of 1080 pixels
        // gives 14040 / 32 = 438. The cast above requires the parent of the record layout to be a
        // FrameLayout.
        layout.height = EuUtil.getScreenWidth((Activity) context) * 13 / 32;
        recordLayout.setLayoutParams(layout);

        viewHolder.amplitudeView = (SoundAmplitudeViewWrapper) pageView.findViewById(R.id.sound_amplitude_view);
        viewHolder.container = (LinearLayout) pageView.findViewById(R.id.play_container);
        viewHolder.iconView = (ImageView) pageView.findViewById(R.id.play_icon);
        viewHolder.iconView.getBackground().setColorFilter(EuUtil.getThemeColor(context), PorterDuff.Mode.SRC_IN);
        viewHolder.labelView = (TextView) pageView.findViewById(R.id.play_label);
        viewHolder.seekBar = (SeekBar) pageView.findViewById(R.id.play_seek_bar);

        Drawable dw = ContextCompat.getDrawable(context, R.drawable.seek_bar_thumb);
        if (dw != null) {
            dw.setColorFilter(EuUtil.getThemeColor(context), PorterDuff.Mode.SRC_IN);
            viewHolder.seekBar.setThumb(dw);
        }
        // Lets code that holds only the page view get the holder back.
        pageView.setTag(viewHolder);

        // Playback stays hidden until a recording has finished, including after each delayed
        // rebuild.
        viewHolder.container.setVisibility(View.INVISIBLE);

        // The same path is given to the recorder, submitted as the answer and bound for playback.
        final String path = StorageFileUtils.getLocalAudioPath(question.qid);
        viewHolder.amplitudeView.setRecordPath(path);
        viewHolder.amplitudeView.setRecordListener(new SoundAmplitudeViewWrapper.RecordListener() {
            @Override
            public void start() {

            }

            // Requires a callback set through showSimulation, which receives the question's
            // _index, the file path and 0L.
            @Override
            public void onRecordStop() {
                // 这里存储 文件路径信息
                listener.onAnswerSubmitted(question._index, path, 0L);

                showCategories(viewHolder, "", question.qid);
                viewHolder.container.setVisibility(View.VISIBLE);
                AudioButtonBinder.bindPlayButton(viewHolder, path);
            }
        });

        // Draws the answer area once during setup, before any recording exists.
        showCategories(viewHolder, "", question.qid);
    }
}
