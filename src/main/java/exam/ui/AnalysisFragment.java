/*
 * Shows either a question's analysis text or its audio transcript, chosen by the mode field, in a
 * scrolling text view that reads from an ExamController. setData must run before the view is
 * created, because onCreateView calls refreshContent, which reads the controller's current
 * question. The view is inflated once and reused on later onCreateView calls, and refreshContent
 * can be called again whenever the current question changes. In analysis mode, tapping the audio
 * row toggles the controller's analysis audio and starts or stops a loading animation to match.
 */
package exam.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.tiku.kaoshi.ExamController;

public class AnalysisFragment extends Fragment {
    /**
     * 音频或解析
     */
    public int mode = 0;
    public final static int MODE_ANALYSIS = 0;
    public final static int MODE_AUDIO = 1;
    private View rootView;
    private TextView analysisText;
    private ImageView loadingIcon;
    private TextView statusText;
    private View audioContainer;
    private ExamController examController;
    private ScrollView scrollView;
    /**
     * Static, so every instance shares it. The scroll view is reset to the top only when the
     * current item index differs from the last index scrolled, so refreshing the same item keeps
     * its scroll position.
     */
    public static int lastScrolledIndex = -1;

    /**
     * Does nothing until onCreateView has found the views. In analysis mode the audio row is shown
     * only when the question has an analysis audio URL.
     */
    public void refreshContent() {
        if (this.analysisText != null) {
            if (mode == MODE_ANALYSIS) {
                this.analysisText.setText(this.examController.getCurrentQuestion().analyze.content);
                if (TextUtils.isEmpty(this.examController.getCurrentQuestion().analyze.audio_url))
                    audioContainer.setVisibility(View.GONE);
                else
                    audioContainer.setVisibility(View.VISIBLE);
            }
            if (mode == MODE_AUDIO) {
                // Prefers the question's own transcript and falls back to the current item's
                // transcript when the question's is empty.
                if (!TextUtils.isEmpty(this.examController.getCurrentQuestion().audio_original_text))
                    this.analysisText.setText(this.examController.getCurrentQuestion().audio_original_text);
                else
                    this.analysisText.setText(this.examController.getCurrentTikuItem().audio_original_text);
            }
            if (scrollView != null && examController != null && examController.examState != null && examController.examState.mCurrentTikuItemIndex() != lastScrolledIndex){
                // Posted so the scroll runs after the new text has been laid out.
                scrollView.post(() -> scrollView.scrollTo(0, 0));
                lastScrolledIndex = examController.examState.mCurrentTikuItemIndex();
            }
        }
    }

    public void setData(ExamController examController, int type) {
        this.examController = examController;
        this.mode = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up only on the first call; later calls reuse them and just refresh the
        // text.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.o0O000o0, container, false);
            analysisText = rootView.findViewById(R.id.o00O00);
            audioContainer = rootView.findViewById(R.id.oOO00O);
            loadingIcon = audioContainer.findViewById(R.id.ooooO0O0);
            // Tints the loading icon's background drawable white.
            loadingIcon.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            statusText = audioContainer.findViewById(R.id.v0);
            scrollView = rootView.findViewById(R.id.oooo0000);
            if(mode != MODE_ANALYSIS)
                audioContainer.setVisibility(View.GONE);
            audioContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mode == MODE_ANALYSIS) {
                        // The boolean returned by toggleAnalyzeAudio decides whether the animation
                        // starts or stops.
                        if (examController.toggleAnalyzeAudio()) {
                            startLoading();
                        } else {
                            stopLoading();
                        }
                    } else {
                        examController.onResume();
                    }
                }
            });
        }
        refreshContent();
        return rootView;
    }

    /**
     * Assumes the icon background is an AnimationDrawable; any other drawable type throws a
     * ClassCastException at the cast.
     */
    public void startLoading() {
        statusText.setText(R.string.o0O0o0OO);
        Drawable drawable = loadingIcon.getBackground();
        ((AnimationDrawable) drawable).start();
    }

    public void stopLoading() {
        // Exceptions are caught and printed here, so stopping the animation never throws to the
        // caller.
        try {
            statusText.setText(R.string.o0O0o0O);
            Drawable drawable = loadingIcon.getBackground();
            ((AnimationDrawable) drawable).stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
