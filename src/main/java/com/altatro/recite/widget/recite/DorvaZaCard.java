/*
 * Shows one word as a card: the spelling, the explanation, up to two phonetic rows that speak the
 * word when tapped, and a star button that adds the word to or removes it from a study list in
 * CustomizeStore. Every constructor runs initViews, which inflates the layout, caches the two
 * phonetic views and sets their icons and font according to DictLookup.isEnglish. bindDetail is
 * then called to fill the card for one word, or to hide the card when there is no word. The
 * starred field carries the star state from bindDetail to later clicks, and onStarClick changes it
 * only when the store call returns true.
 */
package com.altatro.recite.widget.recite;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DBIndex;
import app.callback.DictLookup;
import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.util.CommonUtils;
import com.altatro.recite.model.DorvaZaLearningDetail;
import com.altatro.utils.UiUtils;
import com.altatro.utils.playcontrol.ListenerRegistry;

import annotation.NonNull;
import annotation.Nullable;

/**
 * 展示单词信息，包括单词拼写英汉释义，语音发送按钮等
 */
public class DorvaZaCard extends FrameLayout {
    private TextView usPhoneticView;
    private TextView ukPhoneticView;
    private boolean starred;

    public DorvaZaCard(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public DorvaZaCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DorvaZaCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void bindDetail(DorvaZaLearningDetail learningDetail) {
        // The phonetic views are null only if the inflated layout lacks their ids; in that case,
        // or with no detail, the whole card is hidden instead of partly filled.
        if ((learningDetail == null) || (ukPhoneticView == null) || (usPhoneticView == null)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        ((TextView)findViewById(R.id.tv_word_text)).setText(learningDetail.word);
        setTextOrHide((TextView)findViewById(R.id.tv_explain), learningDetail.local_exp);
        // setTextOrHide first sets the explanation as plain text, or hides it when empty; any '<'
        // then makes the text be parsed as HTML, so "<b>n.</b> dog" shows a bold "n.".
        if (learningDetail.local_exp != null && learningDetail.local_exp.contains("<")) {
            ((TextView)findViewById(R.id.tv_explain)).setText(Html.fromHtml(learningDetail.local_exp));
        }
        // phonetic1 goes to the UK row and phonetic2 to the US row; local_phon is read without a
        // check, so it must be non-null here.
        setTextOrHide(ukPhoneticView, learningDetail.local_phon.phonetic1);
        setTextOrHide(usPhoneticView, learningDetail.local_phon.phonetic2);
        ukPhoneticView.setOnClickListener(v -> playUkPronunciation(learningDetail, v));
        // Outside English mode initViews hides the US row, so only the UK row gets a tap handler.
        if (DictLookup.isEnglish) {
            usPhoneticView.setOnClickListener(v -> playUsPronunciation(learningDetail, v));
        }

        ImageView starButton = findViewById(R.id.btn_star);
        DBIndex dbIndex = learningDetail.local_dbIndex;
        // Reset on every bind so a reused card does not keep the previous word's star.
        this.starred = false;
        if (dbIndex != null) {
            CustomizeListItem rating = CustomizeStore.getStudyRatingByIndex(dbIndex);
            // Only a stored rating above zero counts as starred; a missing rating or a rating of 0
            // shows the empty star.
            this.starred = rating != null && rating.rating > 0;
            updateStarIcon(starButton, this.starred);
            starButton.setOnClickListener(v -> onStarClick(dbIndex, starButton, v));
        } else {
            updateStarIcon(starButton, false);
            // Clearing the listener stops a tap from changing the entry of a word bound earlier.
            starButton.setOnClickListener(null);
        }
    }

    private static void playUkPronunciation(DorvaZaLearningDetail learningDetail, View view) {
        // Registered listeners are told, under this class's name, before speech starts.
        ListenerRegistry.getInstance().notifyListeners("DorvaZaCard");
        // The UK prefix is used only in English mode; otherwise the single voice row speaks with
        // an empty prefix.
        String prefix = DictLookup.isEnglish ? "_uk_/" : "";
        CommonUtils.speakText(prefix, learningDetail.word, (succeed, error) -> onUkPlayResult(succeed, error));
    }

    private static void playUsPronunciation(DorvaZaLearningDetail learningDetail, View view) {
        ListenerRegistry.getInstance().notifyListeners("DorvaZaCard");
        CommonUtils.speakText("_us_/", learningDetail.word, (succeed, error) -> onUsPlayResult(succeed, error));
    }

    private static void onUkPlayResult(boolean succeed, String errMsg) {
    }

    private static void onUsPlayResult(boolean succeed, String errMsg) {
    }

    private void onStarClick(DBIndex dbIndex, ImageView starButton, View view) {
        // The flag flips only when the store reports success; on failure the icon below is redrawn
        // with the old state.
        if (this.starred) {
            if (CustomizeStore.eraseStudyRate(dbIndex)){
                this.starred = false;
            }
        } else {
            // A rating of 1 passes the above-zero test that bindDetail uses, so the star stays
            // filled after a rebind.
            if (CustomizeStore.addToStudyListSimple(dbIndex, 1)) {
                this.starred = true;
            }
        }
        updateStarIcon(starButton, this.starred);
    }

    private void updateStarIcon(ImageView starButton, boolean starred) {
        starButton.setSelected(starred);
        if (starred) {
            starButton.setImageResource(R.drawable.icon_actionbar_full_star);
            // The filled star keeps its own colours, while the empty outline is tinted with the
            // theme's text colour.
            starButton.clearColorFilter();
        } else {
            starButton.setImageResource(R.drawable.icon_actionbar_star);
            starButton.setColorFilter(UiUtils.resolveAttrColor(starButton.getContext(), R.attr.dict_text_color1));
        }
    }

    private void setTextOrHide(TextView textView, String text) {
        // isEmpty is true for both null and "", so either hides the view.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(GONE);
            return;
        }
        textView.setVisibility(VISIBLE);
        textView.setText(text);
    }

    void initViews(Context context) {
        // Attaching to this card lets the findViewById calls here and in bindDetail find the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.card_recite_word_layout, this, true);
        ukPhoneticView = (TextView) findViewById(R.id.tv_phonetic_uk);
        usPhoneticView = (TextView) findViewById(R.id.tv_phonetic_us);

        if (!DictLookup.isEnglish) {
            final Drawable voiceDrawable = getResources().getDrawable(R.drawable.wordcard_voice);
            UiUtils.tintDrawable(voiceDrawable, UiUtils.resolveAttrColor(context, R.attr.body_text_4));
            ukPhoneticView.setCompoundDrawablesWithIntrinsicBounds(voiceDrawable, null, null, null);
            usPhoneticView.setVisibility(GONE);
        } else {
            final Drawable drawable1 = getResources().getDrawable(R.drawable.wordcard_uk_logo);
            final Drawable drawable2 = getResources().getDrawable(R.drawable.wordcard_us_logo);
            UiUtils.tintDrawable(drawable1, UiUtils.resolveAttrColor(context, R.attr.body_text_4));
            UiUtils.tintDrawable(drawable2, UiUtils.resolveAttrColor(context, R.attr.body_text_4));
            ukPhoneticView.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
            usPhoneticView.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        }
        // Both phonetic rows share the application's typeface.
        Typeface comFont = MainApplication.getTypeface(context);
        ukPhoneticView.setTypeface(comFont);
        usPhoneticView.setTypeface(comFont);
    }
}
