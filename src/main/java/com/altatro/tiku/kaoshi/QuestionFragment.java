/*
 * Shows one exam item in three parts: its HTML content in a WebView that serves cached images from
 * local storage, an optional audio bar for the item's audio, and a ViewPager with one child
 * exam.ui.QuestionFragment per question. An ExamController2 observer receives page selections,
 * seek-bar events and audio button clicks, and it supplies the current index and the simulation
 * flag. setItem and setObserver are expected before onCreateView, which reads item.questions and,
 * through the pager adapter, the observer. The root view is inflated once and reused. bindItem and
 * setupAudio read rootView, so they need the view created first.
 */
package com.altatro.tiku.kaoshi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.ImagePreviewActivity;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.dict.model.TikuItemModel;
import com.altatro.tiku.view.QuestionAreaViewPager;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import androidx.fragment.app.FragmentPagerAdapter;

import app.callback.StringDecoder;

import app.speech3.ActivityUtil;

import app.speech3.AppUtils;

import app.util.StorageFileUtils;

import app.annotation.Nullable2;


public class QuestionFragment extends Fragment {

    public static final String linkPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public TextView timeText;
    ViewPager questionPager;
    public AnimationDrawable audioAnimation;
    FragmentPagerAdapter pagerAdapter;
    TikuItemModel item;
    /**
     * Extensions compared against the last three characters of a URL; a matching URL is left for
     * the WebView to load itself.
     */
    private final String imageExtensions = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Child pages by position; an entry is filled when the pager adapter creates that page and
     * stays null until then.
     */
    exam.ui.QuestionFragment[] questionFragments;
    SeekBar audioSeekBar;
    ExamController2 observer;
    public ImageView playButton;
    View rootView;

    // Serves images cached on local storage to the WebView, except for the listed extensions.
    private WebResourceResponse loadImageResponse(String url) {
        // Takes the URL's last three characters as its extension, so the URL must be at least
        // three characters long or substring throws.
        if (imageExtensions.contains(url.substring(url.length() - 3, url.length()))) {
            return null;
        } else {
            // Returning null for a missing file lets the WebView fetch the URL normally.
            File imageFileName = StorageFileUtils.getImageFileName(url);
            if (imageFileName == null || !imageFileName.exists()) {
                return null;
            } else {
                try {
                    // The stream is handed to the WebResourceResponse, and the WebView reads the
                    // image from it.
                    FileInputStream inputStream = new FileInputStream(imageFileName);
                    return new WebResourceResponse(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), inputStream);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebView webView = (WebView) this.rootView.findViewById(R.id.html_web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            @Nullable2
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Each request first tries the local image cache and falls back to the default
                // handling.
                WebResourceResponse image = loadImageResponse(url);
                return image != null ? image : super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL starting with the decoded prefix is treated as an image link. The prefix
                // is cut off, the rest is opened in the preview screen, and returning true stops
                // the WebView from navigating.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String path = url.substring(StringDecoder.decode(new byte[]{}, new byte[]{}).length());
                    openImagePreview(path, getActivity());
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // JavaScript is enabled before any content loads. The HTML is loaded only when the item
        // exists and has non-empty content.
        webView.getSettings().setJavaScriptEnabled(true);
        if (this.item != null && !TextUtils.isEmpty(this.item.html_content)) {
            webView.loadDataWithBaseURL(StringDecoder.decode(new byte[]{}, new byte[]{}), this.item.html_content, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }

    }

    public static void openImagePreview(String imageUrl, Activity activity) {
        // Does nothing when the activity is gone or the soft keyboard is showing. Otherwise it
        // passes a one-image list and start position 0 to ImagePreviewActivity.
        if (AppUtils.isActivityAlive(activity) && !ActivityUtil.isKeyboardShown(activity)) {
            CornerAttachment attachment = new CornerAttachment();
            attachment.url = imageUrl;
            ArrayList<CornerAttachment> images = new ArrayList<>();
            images.add(attachment);
            Intent intent = new Intent(activity, ImagePreviewActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), images);
            activity.startActivity(intent);
        }
    }

    private void refreshPages() {
        if (this.questionFragments != null && this.questionPager != null) {
            // Posted to the pager so it runs after pending layout work. It jumps without animation
            // to the observer's current index, then refreshes each child page created so far.
            this.questionPager.post(new Runnable() {
                @Override
                public void run() {
                    if (QuestionFragment.this.questionPager != null) {
                        QuestionFragment.this.questionPager.setCurrentItem(QuestionFragment.this.observer.getCurrentIndex(), false);
                    }

                    for (exam.ui.QuestionFragment fragment : QuestionFragment.this.questionFragments) {
                        if (fragment != null) {
                            fragment.refreshPage();
                        }
                    }

                }
            });
        }

    }

    @Override
    @Nullable2
    public View getView() {
        return super.getView();
    }

    public void setupAudio() {
        // Without an audio URL on the item, the audio bar is hidden.
        if (!TextUtils.isEmpty(this.item.audio_url)) {
            View audioLayout = this.rootView.findViewById(R.id.audio_layout);
            this.audioSeekBar = (SeekBar) audioLayout.findViewById(R.id.audio_seek_bar);
            this.playButton = (ImageView) audioLayout.findViewById(R.id.audio_play_button);
            if (this.playButton != null) {
                this.playButton.setOnClickListener(this.clickListener);
            }

            if (this.getContext() != null) {
                this.playButton.getBackground().setColorFilter(EuUtil.getThemeColor(this.getContext()), PorterDuff.Mode.SRC_IN);
            }

            this.timeText = (TextView) audioLayout.findViewById(R.id.audio_time_text);
            audioLayout.setVisibility(View.VISIBLE);
            // The observer takes over the seek bar's events.
            this.observer.onSeek(audioSeekBar);
            MediaPlayer mp = new MediaPlayer();

            try {
                mp.setDataSource(this.item.audio_url);
                // Prepares the player only to read the duration, then releases it.
                mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // The duration comes in milliseconds and is shown in seconds; for example,
                        // 95000 ms sets the bar to position 0 of 95.
                        updateAudioProgress(mp.getDuration() / 1000, 0);
                        mp.pause();
                        mp.release();
                    }
                });
                mp.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            this.rootView.findViewById(R.id.audio_layout).setVisibility(View.GONE);
        }

    }

    public void playCurrentAudio() {
        // Looks up the child page at the observer's current index and calls stopPage on it, so
        // that page must already have been created.
        exam.ui.QuestionFragment fragment = this.questionFragments[this.observer.getCurrentIndex()];
        fragment.stopPage();
    }

    public void bindItem(TikuItemModel item) {
        this.setItem(item);
        // Audio is set up only outside simulation mode; setupAudio reads rootView, so the view
        // must already exist.
        if (!this.observer.isSimulation()) {
            this.setupAudio();
        }

    }

    public void updateAudioProgress(int duration, int position) {
        // Does nothing until setupAudio has found the seek bar.
        if (this.audioSeekBar == null) {
            return;
        }
        // A zero duration resets the progress before the max is set.
        if (duration == 0) {
            this.audioSeekBar.setProgress(0);
        }

        this.audioSeekBar.setMax(duration);
        this.audioSeekBar.setProgress(position);
        // The time text is the formatted position, a decoded separator, then the formatted
        // duration.
        String text = ActivityUtil.formatDuration(position) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ActivityUtil.formatDuration(duration);
        this.timeText.setText(text);
    }

    public void setObserver(ExamController2 observer) {
        this.observer = observer;
        // Passes the new observer to every child page already created and to the pager, so this
        // can be called before or after the view exists.
        exam.ui.QuestionFragment[] arr$;
        int len$;
        int i$;
        if (this.questionFragments != null) {
            arr$ = this.questionFragments;
            len$ = arr$.length;

            for (i$ = 0; i$ < len$; ++i$) {
                exam.ui.QuestionFragment f = arr$[i$];
                if (f != null) {
                    f.setListener(this.observer);
                }
            }
        }

        if (this.questionPager != null) {
            QuestionAreaViewPager pager = (QuestionAreaViewPager) this.questionPager;
            pager.setObserver(this.observer);
        }

    }

    public void notifyPagesChanged() {

        // Does nothing before onCreateView has made the adapter. Otherwise it rebuilds the audio
        // bar outside simulation mode and refreshes the pages.
        if (this.pagerAdapter != null) {
            if (!this.observer.isSimulation()) {
                this.setupAudio();
            }

            this.refreshPages();
        }

    }

    public void setAudioLevel(int level) {
        if (this.playButton == null) {
            return;
        }
        // Selects which level of the play button's background drawable is shown.
        this.playButton.getBackground().setLevel(level);
    }

    public void setItem(TikuItemModel item) {
        this.item = item;
    }

    @Override
    @Nullable2
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept across calls, so a repeated onCreateView returns the same tree
        // without rebuilding the pages.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_question, container, false);
            this.questionPager = (ViewPager) this.rootView.findViewById(R.id.question_pager);
            this.audioAnimation = (AnimationDrawable) this.getResources().getDrawable(R.drawable.aniamtion);
            this.rootView.findViewById(R.id.audio_layout).setVisibility(View.GONE);
            if (this.observer != null && !this.observer.isSimulation()) {
                this.setupAudio();
            }

            this.setupWebView();
            // Sized from item.questions, so the item must be set beforehand.
            this.questionFragments = new exam.ui.QuestionFragment[this.item.questions.length];
            this.pagerAdapter = new FragmentPagerAdapter(this.getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return item == null ? 0 : item.questions.length;
                }

                @Override
                public Fragment getItem(int position) {
                    exam.ui.QuestionFragment fragment = new exam.ui.QuestionFragment();
                    // Creating a page whose question has audio, outside simulation mode, stops the
                    // shared audio animation.
                    if (!(TextUtils.isEmpty(item.questions[position].audio_url) || observer.isSimulation())) {
                        audioAnimation.stop();
                    }

                    fragment.bindQuestion(item.questions[position]);
                    fragment.setListener(observer);
                    // Recording the page lets refreshPages, setObserver and onPageSelected reach
                    // it later.
                    questionFragments[position] = fragment;
                    return fragment;
                }
            };
            this.questionPager.setAdapter(this.pagerAdapter);
            // Keeps two pages on each side of the current one alive.
            this.questionPager.setOffscreenPageLimit(this.item == null ? 0 : 2);
        }

        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.questionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The observer learns the new position first; then the page, if it has been
                // created, refreshes its choices.
                observer.onQuestionSelected(position);
                if (questionFragments != null && questionFragments.length > position && questionFragments[position] != null) {
                    questionFragments[position].refreshChoicePage();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The layout's pager must be a QuestionAreaViewPager for this cast to succeed.
        QuestionAreaViewPager pager = (QuestionAreaViewPager) this.questionPager;
        pager.setObserver(this.observer);
        // playButton is only found by setupAudio, which may have run during onCreateView, so the
        // listener is attached again here when it exists.
        if (this.playButton != null) {
            this.playButton.setOnClickListener(this.clickListener);
        }

    }

    android.view.View.OnClickListener clickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatches by view id: the question audio button calls
            // observer.playCurrentQuestionAudio, the item audio button calls
            // observer.playTikuAudio, and any other id does nothing.
            if (v.getId() == R.id.question_audio_button) {
                observer.playCurrentQuestionAudio();
            } else if (v.getId() == R.id.audio_play_button) {
                observer.playTikuAudio();
            }

        }
    };
}
