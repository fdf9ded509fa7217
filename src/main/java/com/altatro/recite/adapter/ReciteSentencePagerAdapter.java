/*
 * Pages through example sentences in a ViewPager, one inflated page per sentence, with the keyword
 * highlighted, an optional source line with a theme-specific icon, and an optional translation. A
 * tap on the sentence plays audio from that position and sends a local close-reader broadcast. A
 * tap on the source opens a feedback dialog. setPrimaryItem records the visible page in
 * currentView and asks SentenceViewPager to measure it when the position changes. The dialog and
 * audio paths find their Activity through currentView, so they depend on setPrimaryItem having run
 * first.
 */
package com.altatro.recite.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;

import com.altatro.R;
import com.altatro.admin.AppSettings;
import com.altatro.dict.activity.wordcard.view.widget.LijuFeedbackDialog;
import com.altatro.dict.ui.widget.SentenceViewPager;
import com.altatro.dict.util.CommonUtils;
import com.altatro.recite.model.ReciteCardLiJuInfo;
import app.input.dpad.ReciteUtils;
import app.util.AppLauncher;
import com.altatro.utils.UiUtils;

import java.util.List;

public class ReciteSentencePagerAdapter extends PagerAdapter {
    /**
     * The mode constants choose which preference key instantiateItem reads for translation
     * visibility.
     */
    public static final int TYPE_SENTENCE = 0;
    public static final int TYPE_CARD = 1;

    private static final String SENTENCE_SHOW_TRANS = "recite_sentence_show_trans";
    private static final String SENTENCE_CARD_SHOW_TRANS = "recite_sentence_show_trans_card";
    private List<ReciteCardLiJuInfo> sentences;
    private Context context;
    private String keyword;
    private int mode;
    private View currentView;
    private View sourceView;
    /**
     * -1 means no page has been measured yet; setSentences resets it so the next setPrimaryItem
     * measures again, even for the same index.
     */
    private int currentPosition = -1;
    private LijuFeedbackDialog wordCardPopup;
    /**
     * Applied after the per-mode preference, so this flag sets the final translation visibility.
     * The preference still decides whether the translation text is set and whether the sentence is
     * centered.
     */
    private boolean showTrans;
    private Rect padding;

    public ReciteSentencePagerAdapter(Context context, int mode, String keyword, boolean showTrans, List<ReciteCardLiJuInfo> sentences) {
        this.context = context;
        this.keyword = keyword;
        this.mode = mode;
        this.sentences = sentences;
        this.showTrans = showTrans;
    }

    /**
     * Does nothing for an index at or beyond the list size. The Activity comes from currentView,
     * so a primary page must already be set.
     */
    private void playSentenceAudio(int sencenceLineNumber) {
        if (sentences.size() > sencenceLineNumber) {
            ReciteCardLiJuInfo liju = sentences.get(sencenceLineNumber);
            Activity activity = CommonUtils.getActivity(currentView);
            AppLauncher.shareContent(liju.mediaid, liju.timespan, liju.channelid, R.string.LANGUAGE, activity);
        }
    }

    /**
     * The dialog is created once, against the Activity of the current page, and reused. The source
     * string joins mediaid and timespan with a pipe.
     */
    private void openWordCard(int position, View view) {
        if (wordCardPopup == null) {
            Activity activity = CommonUtils.getActivity(currentView);
            wordCardPopup = new LijuFeedbackDialog(activity);
        }
        ReciteCardLiJuInfo liju = sentences.get(position);
        String from = liju.mediaid + "|" + liju.timespan;
        wordCardPopup.showLijuFeedback(liju.hash, from, "ting", CommonUtils.htmlToPlainText(liju.sentence),
                keyword, liju.transText(true), liju.channelname,"ting");
    }

    /**
     * An empty list is ignored and the old sentences stay. This method does not call
     * notifyDataSetChanged itself.
     */
    public void setSentences(List<ReciteCardLiJuInfo> sentences) {
        if (sentences.size() > 0) {
            this.sentences = sentences;
            currentPosition = -1;
        }
    }

    public View getSourceView() {
        return sourceView;
    }

    public void onSentenceClick(int position) {
        if (sentences != null) {
            // Playback starts at the tapped position of the whole list, and a local broadcast with
            // action "key_notif_close_reader" follows.
            ReciteUtils.playSentence(sentences, true, position);
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("key_notif_close_reader"));
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager asks for no items.
        if (sentences == null) {
            return 0;
        }
        return sentences.size();
    }

    /**
     * Affects only pages inflated after this call; existing pages keep their padding.
     */
    public void setItemPadding(Rect rect) {
        padding = rect;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        final TextView source;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching; the view is added to the container only at the end, once it
        // is fully bound.
        view = inflater.inflate(com.altatro.dict.R.layout.recitecard_sentence_item, container, false);
        if (padding != null) {
            view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }

        source = (TextView) view.findViewById(com.altatro.dict.R.id.liju_source);
        final TextView sentence = (TextView) view.findViewById(com.altatro.dict.R.id.sentence_text);
        TextView sentenceTrans = (TextView) view.findViewById(com.altatro.dict.R.id.sentence_trans_text);
        if (sentences == null) {
            return container;
        }
        ReciteCardLiJuInfo liju = sentences.get(position);
        // The keyword highlight produces an HTML string, which Html.fromHtml turns into styled
        // text.
        sentence.setText(Html.fromHtml(UiUtils.highlightKeyword(context, liju.sentence, keyword)));
        if (!TextUtils.isEmpty(liju.channelname)) {
            source.setVisibility(View.VISIBLE);
            String srcstr = context.getResources().getString(com.altatro.dict.R.string.flash_card_liju_prefix)
                    + UiUtils.toTraditionalIfNeeded(liju.channelname);
            int iconId = com.altatro.dict.R.drawable.icon_flash_card_wordcard_link_src;
            // Picks the icon variant for the current theme; any other theme name keeps the default
            // icon set above.
            switch (UiUtils.getThemeName()){
                case "black":
                    iconId = com.altatro.dict.R.drawable.icon_flash_card_wordcard_link_src_b;
                    break;
                case "night":
                    iconId = com.altatro.dict.R.drawable.icon_flash_card_wordcard_link_src_n;
                    break;
                case "sepia":
                    iconId = com.altatro.dict.R.drawable.icon_flash_card_wordcard_link_src_sepia;
                    break;
                case "green":
                    iconId = com.altatro.dict.R.drawable.icon_flash_card_wordcard_link_src_green;
                    break;
                case "pink":
                    iconId = com.altatro.dict.R.drawable.icon_flash_card_wordcard_link_src_pink;
                    break;
                default:
                    break;
            }
            UiUtils.setTextWithIconPost(context,source,srcstr,iconId);
        } else {
            source.setVisibility(View.GONE);
        }
        // 按模式读取是否显示翻译的设置
        if (mode == TYPE_SENTENCE) {
            if (AppSettings.preferences.getBoolean(SENTENCE_SHOW_TRANS, true)) {
                sentenceTrans.setVisibility(View.VISIBLE);
                sentenceTrans.setText(liju.transHtml(context));
            } else {
                sentence.setGravity(Gravity.CENTER_VERTICAL);
                sentenceTrans.setVisibility(View.GONE);
            }
        } else if (mode == TYPE_CARD) {
            if (AppSettings.preferences.getBoolean(SENTENCE_CARD_SHOW_TRANS, true)) {
                sentenceTrans.setVisibility(View.VISIBLE);
                sentenceTrans.setText(liju.transHtml(context));
            } else {
                sentence.setGravity(Gravity.CENTER_VERTICAL);
                sentenceTrans.setVisibility(View.GONE);
            }
        }
        sentenceTrans.setVisibility(showTrans ? View.VISIBLE : View.GONE);
        view.findViewById(com.altatro.dict.R.id.liju_sentence).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured per page, so each page plays from its own sentence.
                ReciteSentencePagerAdapter.this.onSentenceClick(position);
            }
        });
        sentence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReciteSentencePagerAdapter.this.onSentenceClick(position);
            }
        });
        source.setOnClickListener(v -> openWordCard(position, source));

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page View itself, so a page matches its key only when both
        // are the same view.
        return arg0.equals(arg1);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this repeatedly; the measuring runs only when the position changes. The
        // cast requires the container to be a SentenceViewPager.
        currentView = (View) object;
        if (currentPosition != position) {
            SentenceViewPager pager = (SentenceViewPager) container;
            currentPosition = position;
            pager.measureCurrentView(currentView);
        }
        // Refreshed on every call so getSourceView returns the source line of the page now shown.
        sourceView = currentView.findViewById(com.altatro.dict.R.id.liju_source);
    }
}
