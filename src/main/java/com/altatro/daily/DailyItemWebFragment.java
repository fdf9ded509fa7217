/*
 * Binds one daily-sentence page: the date, the sentence, its translation and image, up to three
 * audio buttons, an HTML explanation in a WebView, and buttons for recording, search and word
 * card. The base onCreateView calls setContent, which finds the views, wires the listeners and
 * ends by loading the web content. A sound click goes through soundlistener to startPlay, and the
 * player callback's error or completion ends it through stopPlay. playingItem is the shared marker
 * of the active button, and textColor and themeColor cache the label colours between the two
 * calls. onDetach runs clean, which stops playback and tears the WebView down.
 */
package com.altatro.daily;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.media.ListenPlayer;
import com.altatro.daily.media.PlayerStateCallback;
import com.altatro.daily.widget.DailySearchActivity;
import com.altatro.daily.widget.RecordingActivity;
import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.wordcard.WordCardActivity;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.utils.EuUtil;

import java.net.URLDecoder;

import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

import app.callback.DictLookup;
import app.callback.StringDecoder;

import app.speech3.ActivityUtil;
import app.speech3.AppUtils;

import androidx.annotation.LayoutRes;

public class DailyItemWebFragment extends DailyItemFragment implements View.OnClickListener {
    /**
     * Assigned in loadWebData and set back to null by clean.
     */
    ExplainWebView mWebView;
    private DailyPagersModel mData;
    /**
     * Label colour captured before the first play so stopPlay can restore it; 0 means it has not
     * been captured yet.
     */
    private int textColor;
    private RelativeLayout bottomExplain;
    private ViewGroup normal, slow;
    private View explain;
    private int themeColor;
    /**
     * Length of the prefix matched in shouldOverrideUrlLoading; cutting the URL at this index
     * leaves only the text after the prefix.
     */
    private final int cmdLength = StringDecoder.decode(new byte[]{}, new byte[]{}).length();
    /**
     * When nothing is marked as playing, the clicked view starts. Otherwise any sound click only
     * pauses the shared player and does not start the clicked view.
     */
    private View.OnClickListener soundlistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (playingItem == null) {
                playingItem = v;
                startPlay();

            } else {
                ListenPlayer.getListenPlayer().pause();

            }

        }
    };
    /**
     * The sound view that is currently playing, or null when idle. startPlay reads its id to
     * choose a URL, and it is cleared only in stopPlay.
     */
    private View playingItem;
    /**
     * Progress is ignored; both an error and completion restore the idle look through stopPlay.
     */
    private PlayerStateCallback callback = new PlayerStateCallback() {
        @Override
        public void progressChanged(int total, int progress) {
        }

        @Override
        public void onError(Exception e) {
            stopPlay();

        }

        @Override
        public void onAudioComplete() {
            stopPlay();
        }
    };
    /**
     * Read through getLayoutRes during onCreateView, so setLayoutRes must run before the view is
     * created.
     */
    int layoutRes = R.layout.fragment_daily_item_web;
    /**
     * Forwarded to the search screen as its starting item.
     */
    private int itemIndex;

    /**
     * Tints the left compound drawable of the label with the theme colour and sets it back as the
     * only compound drawable.
     */
    private void filterColor(TextView textView) {
        Drawable drawable = textView.getCompoundDrawables()[0];
        drawable.setColorFilter(EuUtil.getThemeColor(getContext()), PorterDuff.Mode.SRC_ATOP);
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Resolves a theme attribute; callers use typedValue.data as a colour. Returns null when the
     * fragment has no context, and callers then skip the tint.
     */
    private TypedValue getIconNormalColorFilter(int colorFilterId) {
        if (getContext() == null) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(colorFilterId, typedValue, true);
        return typedValue;
    }

    private void loadWebData(final ViewGroup contentView, DailyPagersModel model) {
        mWebView = contentView.findViewById(R.id.explain_web_view);
        mWebView.setVerticalScrollBarEnabled(true);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        mWebView.initWebViewClient(this, getActivity(), ContentMode.BROWSER);
        if (EuUtil.isPrimaryBackground()) {
            contentView.setBackgroundColor(getResources().getColor(R.color.primary_page_background));
        } else if (EuUtil.isSecondaryBackground()) {
            contentView.setBackgroundColor(getResources().getColor(R.color.secondary_page_background));
        }
        String style = EuUtil.getAttrString(getContext(), R.attr.webContentStyle);
        // The page HTML is the template filled with the theme style and the model's explain text,
        // with every match of the pattern removed; with no model, the page is empty.
        String explain = model != null ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), style, model.explain.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "")) : "";
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only URLs with the command prefix are acted on: the remainder is URL-decoded
                // into the selected text and an action is triggered. Returning true for every URL
                // means the WebView itself never navigates.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The rest of the URL after the prefix is the text selected in the page
                    String usefulUrl = url.substring(cmdLength);
                    mWebView.client.setSelectedText(URLDecoder.decode(usefulUrl));
                    mWebView.setActionParams(3, false);
                }
                return true;
            }
        });
        // Loads the HTML string directly, using a fixed base URL, MIME type and encoding, and no
        // history URL.
        mWebView.loadDataWithBaseURL(StringDecoder.decode(new byte[]{}, new byte[]{}), explain, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);

    }

    /**
     * While playing, an animated icon is tinted, sized to its minimum dimensions and started;
     * otherwise the static sound icon is tinted. A null drawable leaves the view unchanged.
     */
    private void refreshColorFilter(ImageView imageView, int color, boolean playingItem) {
        Drawable drawable;
        if (playingItem) {
            AnimationDrawable animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_sound_playing);
            if (animationDrawable != null) {
                animationDrawable.setBounds(0, 0, animationDrawable.getMinimumWidth(), animationDrawable.getMinimumHeight());
                animationDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                imageView.setImageDrawable(animationDrawable);
                animationDrawable.start();
            }

        } else {
            drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_sound);
            if (drawable != null) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                imageView.setImageDrawable(drawable);
            }

        }


    }

    /**
     * Does nothing without a model. The normal and slow buttons are only ever hidden here, so a
     * button hidden once stays hidden. The explanation button and the bottom section are shown or
     * hidden together, based on mp3url_explain.
     */
    private void showSound() {
        if (mData == null) {
            return;
        }
        if (TextUtils.isEmpty(mData.mp3url)) {
            normal.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mData.mp3url_slow)) {
            slow.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mData.mp3url_explain)) {
            explain.setVisibility(View.GONE);
            bottomExplain.setVisibility(View.GONE);
        } else {
            explain.setVisibility(View.VISIBLE);
            bottomExplain.setVisibility(View.VISIBLE);
        }

    }

    private void startPlay() {
        if (mData == null) {
            return;
        }
        ListenPlayer listenPlayer = ListenPlayer.getListenPlayer();
        // sound_normal maps to mp3url and sound_slow to mp3url_slow; any other id, such as
        // sound_explain, maps to mp3url_explain.
        int viewId = playingItem.getId();
        String url;
        if (viewId == R.id.sound_normal) {
            url = mData.mp3url;
        } else if (viewId == R.id.sound_slow) {
            url = mData.mp3url_slow;
        } else {
            url = mData.mp3url_explain;
        }

        ImageView imageView = null;
        // A sound button is either a bare ImageView or a group with its icon at child 0 and its
        // label at child 1; only the label of a group is recoloured.
        if (playingItem instanceof ImageView) {
            imageView = (ImageView) playingItem;
        } else {
            TextView textView = (TextView) ((ViewGroup) playingItem).getChildAt(1);
            // Both colours are captured only once, on the first play of a grouped button, and
            // reused afterwards.
            if (textColor == 0) {

                textColor = textView.getCurrentTextColor();
                themeColor = EuUtil.getThemeColor(getContext());
            }
            textView.setTextColor(themeColor);
            imageView = (ImageView) ((ViewGroup) playingItem).getChildAt(0);

        }
        refreshColorFilter(imageView, themeColor, true);

        // When DictLookup.webDebugEnabled is set, the slow button plays the normal URL with the
        // flag true instead of the slow URL.
        if (viewId == R.id.sound_slow && DictLookup.webDebugEnabled) {
            listenPlayer.play(mData.mp3url, true, callback);
        } else {
            listenPlayer.play(url, false, callback);
        }


    }

    private void stopPlay() {
        // Does nothing when idle or when the fragment is no longer added, so late player callbacks
        // do not touch views.
        if (playingItem == null || !isAdded()) {
            return;
        }
        ImageView imageView = null;
        if (playingItem instanceof ImageView) {
            imageView = (ImageView) playingItem;
        } else {
            TextView textView = (TextView) ((ViewGroup) playingItem).getChildAt(1);
            textView.setTextColor(textColor);
            imageView = (ImageView) ((ViewGroup) playingItem).getChildAt(0);


        }
        // The icon goes back to the theme's soundIconColor, which is skipped when no context is
        // available.
        TypedValue typedValue = getIconNormalColorFilter(R.attr.soundIconColor);
        if (typedValue != null) {
            refreshColorFilter(imageView, typedValue.data, false);
        }

        // Clearing the marker before pausing lets the next sound click start a new play.
        playingItem = null;
        ListenPlayer.getListenPlayer().pause();
    }

    public void clean() {
        stopPlay();
        if (mWebView != null) {
            // Exceptions from unloading or destroying are swallowed, and mWebView is set to null
            // only when both calls succeed.
            try {
                mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mWebView.destroy();
                mWebView = null;
            } catch (Exception e) {
            }
        }
    }

    @Override
    int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public void onClick(View v) {
        // Click handler for the three action buttons, chosen by view id: recording, search and
        // word card.
        if (v.getId() == R.id.recording_button) {

            FragmentActivity activity = getActivity();
            if (AppUtils.isActivityAlive(activity)) {
                Intent recording = new Intent(activity, RecordingActivity.class);
                // The recording screen receives the whole current model plus a flag marking it as
                // a daily-sentence recording.
                recording.putExtra(RecordingActivity.INTENT_DATA, mData);
                recording.putExtra(RecordingActivity.INTENT_RECORDING_DAILY_SENTENCE_TYPE, true);
                RecordingActivity.startActivity(activity, recording, null);
            }
        } else if (v.getId() == R.id.search_button) {
            Activity activity = getActivity();
            if (AppUtils.isActivityAlive(activity)) {
                Intent recording = new Intent(activity, DailySearchActivity.class);
                recording.putExtra(DailySearchActivity.KEY_ITEM_INDEX, itemIndex);
                // Started from the activity with request code 0, so the result goes to the
                // activity's onActivityResult, not to this fragment.
                activity.startActivityForResult(recording, 0);
            }
        } else if (v.getId() == R.id.word_card_button) {
            // Opens a word card only when the sentence text is non-empty; the sentence and the
            // image are each passed twice, together with the translation, the source label and the
            // explanation.
            if (mData != null && !TextUtils.isEmpty(mData.line)) {
                FragmentActivity activity = getActivity();
                WordCardActivity.openWordCard(activity, mData.line, mData.line, mData.img, EuUtil.formatText(mData.linecn), String.format(getString(R.string.word_card_source_format), getString(R.string.daily_sentence_title)), null, null, mData.explain, mData.img, WordCardItem.CATEGORY_DICT_LIJU, true);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        clean();
    }

    @Override
    void setContent(ViewGroup contentView, DailyPagersModel model) {
        // The model may be null. The sound buttons, the background and the web view are set up
        // either way, but the date, text, image and action buttons are filled in only when a model
        // exists.
        mData = model;
        normal = contentView.findViewById(R.id.sound_normal);
        slow = contentView.findViewById(R.id.sound_slow);
        explain = contentView.findViewById(R.id.sound_explain);
        bottomExplain = contentView.findViewById(R.id.bottom_explain);
        normal.setOnClickListener(soundlistener);
        slow.setOnClickListener(soundlistener);
        explain.setOnClickListener(soundlistener);
        showSound();

        if (EuUtil.isPrimaryBackground()) {
            contentView.setBackgroundColor(getResources().getColor(R.color.primary_page_background));
        } else if (EuUtil.isSecondaryBackground()) {
            contentView.setBackgroundColor(getResources().getColor(R.color.secondary_page_background));
        }
        if (model != null) {
            try {
                // The date is formatted and split at spaces, and the first two pieces go to two
                // text views; "A B" gives "A" and "B". A failure, such as a result with no space,
                // is printed and leaves the second part unset.
                String[] date = ActivityUtil.getDateFormat(getString(R.string.daily_date_pattern), StringDecoder.decode(new byte[]{}, new byte[]{})).format(mData.addDate).split(" ");

                TextView tv = contentView.findViewById(R.id.date_first_part);
                tv.setText(date[0]);
                ((TextView) contentView.findViewById(R.id.date_second_part)).setText(date[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both daily icons get the theme's dailyIconColor as static icons.
            TypedValue typedValue = getIconNormalColorFilter(R.attr.dailyIconColor);
            if (typedValue != null) {
                refreshColorFilter(contentView.findViewById(R.id.daily_icon_first), typedValue.data, false);
                refreshColorFilter(contentView.findViewById(R.id.daily_icon_second), typedValue.data, false);
            }

            AppCompatTextView amtTv = contentView.findViewById(R.id.sentence_text);
            amtTv.setText(model.line);

            amtTv = contentView.findViewById(R.id.sentence_translation);
            amtTv.setText(EuUtil.formatText(model.linecn));

            RoundImageView imageView = contentView.findViewById(R.id.sentence_image);
            // Uses the image URL, which the base class has already replaced with a default when it
            // was empty.
            Glide.with(contentView.getContext()).load(model.img).into(imageView);

            TextView recordingPic = contentView.findViewById(R.id.recording_button);
            EuUtil.applyTextViewStyle(recordingPic, 16, 6);
            recordingPic.setOnClickListener(this);
            contentView.findViewById(R.id.search_button).setOnClickListener(this);

            TextView rowStatement = contentView.findViewById(R.id.word_card_button);
            // The word card button becomes visible only when a model exists.
            rowStatement.setVisibility(View.VISIBLE);
            rowStatement.setOnClickListener(this);
        }

        // The web content is loaded last, after all views have been bound, and also for a null
        // model, which shows an empty page.
        loadWebData(contentView, model);


    }

    /**
     * Effective only before onCreateView, which reads the layout once to inflate the page.
     */
    public void setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /**
     * Stored for the search button, which passes it on as KEY_ITEM_INDEX.
     */
    public void setItemIndex(int currentIndex) {
        this.itemIndex = currentIndex;
    }
}
