/*
 * Shows a dictionary explanation for one word as a panel that slides down from above its place:
 * the word, up to two phonetic rows with speak icons, the translation, and buttons to toggle the
 * word in the study list, open the full dictionary page and copy the word. showDictExplain fills
 * the views from a given translation. When no translation is given, it fills them from an online
 * lookup whose result is applied on the UI thread. popupView then animates the panel in and makes
 * it visible and clickable when the slide ends. dismissView clears the texts, slides the panel out
 * and hides it. currentWord is the state that the buttons and speak icons share, and
 * isDisplayingExplain tracks whether a show is in progress.
 */
package com.altatro.dict.ui.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.altatro.admin.AppSettings;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import app.callback.DictLookup;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.R;
import com.altatro.dict.DictIntentHelper;
import com.altatro.dict.util.SpeechUtil;
import com.altatro.io.http.HttpCallback;
import com.altatro.utils.UiUtils;

import java.util.ArrayList;

/**
 * The view must be built with an Activity context, since the dictionary button and the online
 * lookup callback both cast getContext() to Activity.
 */
public class ReaderExplainPopupView extends RelativeLayout {
    private View explainPopLayoutView;
    private View addStudyButton;
    private TextView addStudyButtonText;
    private View dictButton;
    private View phoneticUkView;
    private View phoneticUsView;
    private LayoutInflater mInflater;
    private TextView phoneticUs;
    private TextView phoneticUk;
    private TextView translateResultTextView;
    private TextView wordTextView;
    private ImageView ivPhoneticUk;
    private ImageView ivPhoneticUs;
    /**
     * The theme's colorPrimary, resolved once in init and used to tint a speak icon while its word
     * is being read.
     */
    private int speakColor;

    public ReaderExplainPopupView(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public ReaderExplainPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        init();
    }

    /**
     * The word the popup currently shows. showDictExplain sets it, and a successful online lookup
     * replaces it with the result's word. The study, dictionary, copy and speak actions all read
     * it.
     */
    public String currentWord;

    public interface DismissCallback {
        void onDismiss();
    }

    /**
     * A listener of the popup's slide-in that is also told the content's height once it is laid out, so the page
     * under it can make room.
     */
    public interface DictHyperlinkCallback<T> extends Animation.AnimationListener {
        /**
         * Receives the explanation layout's height from a Runnable posted at the end of
         * showDictExplain rather than read at once, so the new texts can be laid out first. The
         * default no-op animation methods let an implementer override only this one.
         */
        void onContentHeightReady(int height);

        @Override
        default void onAnimationStart(Animation animation) {
        }

        @Override
        default void onAnimationEnd(Animation animation) {
        }

        @Override
        default void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * dismissView calls this each time a visible popup starts to dismiss, before its slide-out
     * ends. When it is null, no one is told.
     */
    DismissCallback mDismissCallback;

    public void setDismissCallback(DismissCallback cb) {
        mDismissCallback = cb;
    }

    @TargetApi(11)
    private void copyText() {
        // Puts currentWord on the primary clip as plain text; the clip label only describes the
        // clip and is not what gets pasted.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", currentWord);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Returns the text between the first beginTag and the first endTag. For example, value "[ab]"
     * with "[" and "]" gives begin 0+1=1 and end 3, so "ab". A null value gives "", and a
     * substring failure (such as a missing endTag giving end -1) is caught and also gives "".
     */
    private String parserPhonetic(String value, String beginTag, String endTag) {
        String phoneticTemp = "";
        if (value == null) {
            return "";
        }
        try {
            int begin = value.indexOf(beginTag) + beginTag.length();
            int end = value.indexOf(endTag);
            phoneticTemp = value.substring(begin, end);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phoneticTemp;
    }

    private void popupView(final Animation.AnimationListener listener) {
        // The flag is set before the visibility check, so showing an already visible popup again
        // still marks it as displaying.
        isDisplayingExplain = true;
        // An already visible popup gets no slide-in, and the listener receives no callbacks.
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        // Slides from one full view height above (-getHeight()) down to offset 0 over 300 ms.
        // fillAfter holds the end position until toggleClickAction clears the animation.
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -getHeight(), Animation.ABSOLUTE, 0);
        clearAnimation();
        animation.setDuration(300);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                if (listener != null)
                    listener.onAnimationStart(animation);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // Visibility and clickability switch on only when the slide ends, and before the
                // caller's listener is told.
                toggleClickAction(true);
                if (listener != null)
                    listener.onAnimationEnd(animation);
            }
        });
        setAnimation(animation);
        animation.start();
    }

    /**
     * Resets both speak icons to their rows' text colours, so only the icon that starts reading
     * next shows the speaking tint.
     */
    private void refreshIconNormalColor() {
        if (phoneticUk != null && phoneticUs != null && ivPhoneticUk != null && ivPhoneticUs != null) {
            ivPhoneticUk.setColorFilter(phoneticUk.getCurrentTextColor());
            ivPhoneticUs.setColorFilter(phoneticUs.getCurrentTextColor());
        }
    }

    /**
     * The top divider is always hidden; the other four dividers take the theme's
     * card_divider_color.
     */
    private void setDividerColor() {
        findViewById(R.id.divider_top).setVisibility(View.GONE);
        int color = UiUtils.resolveAttrColor(getContext(), R.attr.card_divider_color);
        findViewById(R.id.divider_middle).setBackgroundColor(color);
        findViewById(R.id.flash_card_divider).setBackgroundColor(color);
        findViewById(R.id.divider_copy).setBackgroundColor(color);
        findViewById(R.id.divider_bottom).setBackgroundColor(color);
    }

    /**
     * Fills the phonetic rows from lookupIndex. The second row is made visible only in English
     * mode, when both phonetics are empty or both are present.
     */
    private void setSpeechView(final DBIndex lookupIndex) {
        final Context context = getContext();
        // English mode labels the rows with the UK and US voice strings. For example, with only a
        // US phonetic, the first row shows the US label plus that phonetic, while the second row's
        // text is also set to it and its visibility is left as it was.
        if (DictLookup.isEnglish) {
            final String phoneticUkTxt = DictLookup.getPhoneticText(lookupIndex, true);
            final String phoneticUsTxt = DictLookup.getPhoneticText(lookupIndex, false);

            String ukText;
            String usText;

            if (TextUtils.isEmpty(phoneticUkTxt) && TextUtils.isEmpty(phoneticUsTxt)) {
                ukText = context.getString(R.string.keyguard_voice_uk);
                usText = context.getString(R.string.keyguard_voice_us);
                phoneticUkView.setVisibility(View.VISIBLE);
                phoneticUsView.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(phoneticUkTxt) && !TextUtils.isEmpty(phoneticUsTxt)) {
                ukText = context.getString(R.string.keyguard_voice_uk) + " " + DictLookup.getPhoneticText(lookupIndex, true);
                usText = context.getString(R.string.keyguard_voice_us) + " " + DictLookup.getPhoneticText(lookupIndex, false);
                phoneticUkView.setVisibility(View.VISIBLE);
                phoneticUsView.setVisibility(View.VISIBLE);
            } else {
                // only one phonetic is known; show it in the first row
                if (!TextUtils.isEmpty(phoneticUkTxt)) {
                    ukText = context.getString(R.string.keyguard_voice_uk) + " " + phoneticUkTxt;
                } else {
                    ukText = context.getString(R.string.keyguard_voice_us) + " " + phoneticUsTxt;
                }
                usText = phoneticUsTxt;
                phoneticUkView.setVisibility(View.VISIBLE);
            }

            phoneticUk.setText(ukText);
            phoneticUs.setText(usText);
        } else {
            // Outside English mode only the first row is used. It shows the phonetic from
            // getPhoneticText(..., false), or the speak label when there is none.
            String phoneticUkTxt = DictLookup.getPhoneticText(lookupIndex, false);
            if (TextUtils.isEmpty(phoneticUkTxt)) {
                phoneticUk.setText(R.string.popup_button_speak);
            } else {
                phoneticUk.setText(phoneticUkTxt);
            }
            phoneticUkView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The headword takes the theme's primary card text colour; every other text, both speak icons
     * and the three button drawables take the secondary one.
     */
    private void setTextViewColor() {
        int primaryTextViewColor = UiUtils.resolveAttrColor(getContext(), R.attr.card_text_color_1);
        int secondaryTextViewColor = UiUtils.resolveAttrColor(getContext(), R.attr.card_text_color_2);
        TextView wordTextTv = (TextView) findViewById(R.id.wordText);
        ImageView speech1Iv = (ImageView) findViewById(R.id.speech1);
        ImageView speech2Iv = (ImageView) findViewById(R.id.speech2);
        TextView phonetic1Tv = (TextView) findViewById(R.id.phonetic1);
        TextView phonetic2Tv = (TextView) findViewById(R.id.phonetic2);
        TextView translationTv = (TextView) findViewById(R.id.translation);
        TextView addStudyTextTv = (TextView) findViewById(R.id.btn_add_study_text);
        TextView copyTv = (TextView) findViewById(R.id.btn_copy_dict_text);
        TextView dictTv = (TextView) findViewById(R.id.btn_dict_text);

        wordTextTv.setTextColor(primaryTextViewColor);
        phonetic1Tv.setTextColor(secondaryTextViewColor);
        phonetic2Tv.setTextColor(secondaryTextViewColor);
        translationTv.setTextColor(secondaryTextViewColor);
        addStudyTextTv.setTextColor(secondaryTextViewColor);
        copyTv.setTextColor(secondaryTextViewColor);
        dictTv.setTextColor(secondaryTextViewColor);

        speech1Iv.setColorFilter(secondaryTextViewColor);
        speech2Iv.setColorFilter(secondaryTextViewColor);

        UiUtils.postCompoundDrawableTint(addStudyTextTv, secondaryTextViewColor, 0);
        UiUtils.postCompoundDrawableTint(copyTv, secondaryTextViewColor, 0);
        UiUtils.postCompoundDrawableTint(dictTv, secondaryTextViewColor, 0);
    }

    /**
     * Either shown and clickable, or gone and not clickable. clearAnimation drops the fillAfter
     * transform left by the slide in or out.
     */
    private void toggleClickAction(boolean enabled) {
        setVisibility(enabled ? View.VISIBLE : View.GONE);
        setClickable(enabled);
        findViewById(R.id.dict_app_icon).setClickable(enabled);
        findViewById(R.id.wordText).setClickable(enabled);
        findViewById(R.id.dict_app_icon).setClickable(enabled);
        findViewById(R.id.translation).setClickable(enabled);
        clearAnimation();
    }

    /**
     * Reads word while iv is tinted iconSpeakingColor. The read callback restores iconNormalColor
     * unless the view has lost its context. An empty word returns before any tint changes, and
     * exceptions are caught and printed.
     */
    private void tryReaderWordAction(String word, boolean speakAll, final ImageView iv,
                                     final int iconNormalColor, final int iconSpeakingColor) {
        try {
            if (TextUtils.isEmpty(word)) {
                return;
            }
            // Clears any speaking tint still left on the other icon from an earlier read.
            refreshIconNormalColor();
            iv.setColorFilter(iconSpeakingColor);
            SpeechUtil.shareInstance().tryRead(word, speakAll, false,
                    getContext(), new HttpCallback() {
                        @Override
                        public void onResult(boolean success, String result) {
                            if (getContext() == null) {
                                return;
                            }
                            iv.setColorFilter(iconNormalColor);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Which phonetics a word shows, and so which voice its speak icons read. */
    public enum SoundType {
        UNDEFINED, UK, US, UK_US, OTHER, CONFIG
    }

    /**
     * Speaks the word with the icon tinted in the theme's speaking colour (colorPrimary) until the
     * read callback returns, then restores iconNormalColor. An empty word does nothing.
     */
    public static void tryReadFilterIconColor(String word, final ImageView iv, final int iconNormalColor) {
        try {
            if (TextUtils.isEmpty(word)) {
                return;
            }
            iv.setColorFilter(UiUtils.resolveAttrColor(iv.getContext(), R.attr.colorPrimary));
            SpeechUtil.shareInstance().tryRead(word, false, false, iv.getContext(), new HttpCallback() {
                @Override
                public void onResult(boolean success, String result) {
                    iv.setColorFilter(iconNormalColor);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The height of the explanation's layout, 0 until it is laid out. */
    public int getContainerHeight() {
        return explainPopLayoutView != null ? explainPopLayoutView.getHeight() : 0;
    }

    /**
     * Hides the overlay whose click dismisses the popup, so tapping it no longer dismisses;
     * enableDismissOverlay shows it again.
     */
    public void disableDismissOverlay() {
        findViewById(R.id.background_overlay).setVisibility(GONE);
    }

    /**
     * True from the start of popupView until 500 ms after dismissView starts, which is later than
     * the 200 ms slide-out.
     */
    public boolean isDisplayingExplain;

    /**
     * Does nothing unless the popup is visible. The texts are cleared and both phonetic rows
     * hidden at once. The slide-out runs from 0 to -getHeight() over 200 ms and hides the view
     * when it ends. The dismiss callback is called right away, before the animation finishes.
     */
    public void dismissView() {
        if (getVisibility() == View.VISIBLE) {
            wordTextView.setText("");
            phoneticUk.setText("");
            phoneticUs.setText("");
            phoneticUkView.setVisibility(GONE);
            phoneticUsView.setVisibility(GONE);
            translateResultTextView.setText("");

            clearAnimation();
            TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -getHeight());
            animation.setDuration(200);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    toggleClickAction(false);
                }
            });
            setAnimation(animation);
            animation.start();

            // Posted on the main looper, so the flag is cleared on the UI thread independently of
            // the animation's end.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    isDisplayingExplain = false;
                }
            }, 500);
            if (mDismissCallback != null)
                mDismissCallback.onDismiss();
        }
    }

    public void enableDismissOverlay() {
        findViewById(R.id.background_overlay).setVisibility(VISIBLE);
    }

    /**
     * Inflates the layout into this view and wires every button and speak row. Both constructors
     * call it, so the view fields are set before any other method runs.
     */
    public void init() {
        View reader_explain_popup_view = mInflater.inflate(R.layout.reader_explain_popup_view, this, true);
        explainPopLayoutView = reader_explain_popup_view.findViewById(R.id.explain_popup_layout);
        addStudyButton = reader_explain_popup_view.findViewById(R.id.btn_add_study);
        addStudyButtonText = (TextView) reader_explain_popup_view.findViewById(R.id.btn_add_study_text);
        dictButton = reader_explain_popup_view.findViewById(R.id.btn_dict);
        wordTextView = (TextView) findViewById(R.id.wordText);
        phoneticUkView = findViewById(R.id.phonetic_uk);
        phoneticUsView = findViewById(R.id.phonetic_us);
        phoneticUk = (TextView) findViewById(R.id.phonetic1);
        phoneticUs = (TextView) findViewById(R.id.phonetic2);
        ivPhoneticUk = (ImageView) findViewById(R.id.speech1);
        ivPhoneticUs = (ImageView) findViewById(R.id.speech2);
        speakColor = UiUtils.resolveAttrColor(getContext(), R.attr.colorPrimary);
        // The US row and its icon both read the word with the _us_/ prefix. The normal colour
        // passed is the row's text colour at click time.
        phoneticUs.setOnClickListener(v -> tryReaderWordAction(
                String.format("_us_/%s", currentWord),
                false,
                ivPhoneticUs,
                phoneticUs.getCurrentTextColor(),
                speakColor));

        ivPhoneticUs.setOnClickListener(v -> tryReaderWordAction(
                String.format("_us_/%s", currentWord),
                false,
                ivPhoneticUs,
                phoneticUs.getCurrentTextColor(),
                speakColor));

        // The UK row uses the _uk_/ prefix only in English mode and the bare word otherwise,
        // matching the single row setSpeechView shows outside English mode.
        phoneticUk.setOnClickListener(v -> tryReaderWordAction(
                DictLookup.isEnglish ? String.format("_uk_/%s", currentWord) : currentWord,
                false,
                ivPhoneticUk,
                phoneticUk.getCurrentTextColor(),
                speakColor));
        ivPhoneticUk.setOnClickListener(v -> tryReaderWordAction(
                DictLookup.isEnglish ? String.format("_uk_/%s", currentWord) : currentWord,
                false,
                ivPhoneticUk,
                phoneticUk.getCurrentTextColor(),
                speakColor));

        translateResultTextView = (TextView) findViewById(R.id.translation);
        // Toggles the word in the study list: a stored rating above 0 means the word is there, so
        // it is erased; otherwise it is added with rating 1. The button text's selected state
        // follows, changing only when the store call returns true.
        addStudyButton.setOnClickListener(v -> {
            try {
                DBIndex idx = new DBIndex();
                idx.word = currentWord;
                CustomizeListItem item = CustomizeStore.getStudyRatingByIndex(idx);
                boolean isLoadingExp = getContext().getString(R.string.reader_trans_query_online).equals(translateResultTextView.getText());
                if (!isLoadingExp) {
                    String translation = translateResultTextView.getText().toString();
                }
                if (item != null && item.rating > 0) {
                    if (CustomizeStore.eraseStudyRateByWord(idx.word)) {
                        Toast.makeText(
                                getContext(),
                                getContext().getString(R.string.word_lib_text_delete,
                                        currentWord), Toast.LENGTH_SHORT).show();

                        addStudyButtonText.setSelected(false);
                    }
                } else {
                    if (CustomizeStore.addToStudyListSimple(idx, 1)) {
                        Toast.makeText(
                                getContext(),
                                getContext().getString(
                                        R.string.word_lib_text_add, currentWord),
                                Toast.LENGTH_SHORT).show();

                        addStudyButtonText.setSelected(true);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Opens the full dictionary page for currentWord; this cast needs getContext() to be an
        // Activity.
        dictButton.setOnClickListener(v -> {
            final DBIndex idx = new DBIndex();
            idx.word = currentWord;
            DictIntentHelper.openHtmlViewFromActivity((Activity) getContext(), idx);
        });

        // Of the layout's copy and card buttons, only btn_copy_dict is shown here; its click
        // copies currentWord and shows a toast.
        findViewById(R.id.btn_copy).setVisibility(GONE);
        findViewById(R.id.btn_card).setVisibility(GONE);
        findViewById(R.id.btn_copy_dict).setVisibility(VISIBLE);
        findViewById(R.id.btn_copy_dict).setOnClickListener(v -> {
            try {
                copyText();
                Toast.makeText(getContext(), getContext().getString(R.string.reader_copy_toast), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Tapping the background overlay dismisses the popup.
        findViewById(R.id.background_overlay).setOnClickListener(v -> dismissView());
    }

    /**
     * Relies on the view fields set by init, which the constructors run. It colours the panel and
     * the bar with the given colour, then applies the theme's text and divider colours.
     */
    public void setExplainPopLayoutViewsColor(int popupViewBackColor) {
        if (explainPopLayoutView != null) {
            explainPopLayoutView.setBackgroundColor(popupViewBackColor);
        }
        findViewById(R.id.bar).setBackgroundColor(popupViewBackColor);
        setTextViewColor();
        setDividerColor();
    }

    /**
     * An empty or null translation switches to an online lookup. Either way, the popup is then
     * slid in, and a DictHyperlinkCallback listener also gets the content height.
     */
    public void showDictExplain(String word, String _translationResult, final Animation.AnimationListener listener) {
        currentWord = word;
        wordTextView.setText(word);
        CustomizeListItem item;
        String translateResult = _translationResult;
        // With a translation given, it is shown as is and the study button state comes from the
        // stored rating. Phonetics come from the store's index when the store returns an item.
        if (!TextUtils.isEmpty(translateResult)) {
            translateResultTextView.setText(translateResult);
            try {
                DBIndex idx2 = new DBIndex();
                idx2.word = currentWord;
                item = CustomizeStore.getStudyRatingByIndex(idx2);
                if (item != null && item.rating > 0) {
                    addStudyButtonText.setSelected(true);
                } else {
                    addStudyButtonText.setSelected(false);
                }
                // This runs after the study state is set. A word not in the study list uses the
                // index built from the word itself.
                setSpeechView(item != null ? item.idx : idx2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Placeholder text shown until the lookup returns; the study button's click compares
            // the translation text against this same string.
            translateResultTextView.setText(R.string.reader_trans_query_online);
            DictLookup.searchCompactExplainsDefault(currentWord, false, true, new DictLookup.SearchCallback() {
                @Override
                public void onStartNetworkExecute() {

                }

                @Override
                public void onResult(boolean success, final ArrayList<DBIndex> exps) {
                    // A failed lookup leaves the placeholder and the word as given. On success the
                    // first result supplies the phonetics, translation and displayed word, and
                    // currentWord becomes that result's word before the study state is read.
                    if (success) {
                        ((Activity) getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DBIndex idx = exps.get(0);
                                setSpeechView(idx);
                                translateResultTextView.setText(idx.compactExp);
                                wordTextView.setText(idx.word);
                                currentWord = idx.word;
                                try {
                                    DBIndex idx2 = new DBIndex();
                                    idx2.word = currentWord;
                                    CustomizeListItem item = CustomizeStore.getStudyRatingByIndex(idx2);
                                    if (item != null && item.rating > 0) {
                                        addStudyButtonText.setSelected(true);
                                    } else {
                                        addStudyButtonText.setSelected(false);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            });

            // Auto speech is read from the tool_general_autospeech preference, default false, and
            // runs only in this lookup branch.
            if (AppSettings.sharedPrefs.getBoolean("tool_general_autospeech", false)) {
                SpeechUtil.shareInstance().tryRead(currentWord);
            }

        }
        popupView(listener);
        if (listener instanceof DictHyperlinkCallback) {
            explainPopLayoutView.post(() -> ((DictHyperlinkCallback<?>) listener).onContentHeightReady(explainPopLayoutView.getHeight()));
        }
    }

}
