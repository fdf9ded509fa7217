/*
 * Shows a word's example sentences in a list card and hides the card when there are none. Each
 * setDetail call installs a new layout manager and a new adapter whose convert binds each row's
 * number, its sentence with the word highlighted, its translation and an optional source label.
 * Tapping a sentence notifies ListenerRegistry with "ReciteLijuCard", which makes TortaFenCard
 * pause, and then plays the sentences starting from that row. Tapping the source opens a feedback
 * dialog that is created once and reused on later taps.
 */
package com.altatro.recite.widget.recite;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.widget.LijuFeedbackDialog;
import com.altatro.dict.util.CommonUtils;
import com.altatro.recite.model.ReciteCardLiJuInfo;
import com.altatro.recite.model.DorvaZaLearningDetail;
import app.input.dpad.ReciteUtils;
import com.altatro.utils.UiUtils;
import com.altatro.utils.playcontrol.ListenerRegistry;

import java.util.List;

import annotation.NonNull;
import annotation.Nullable;

public class ReciteLijuCard extends FrameLayout {
    private RecyclerView recyclerView;
    /**
     * Created lazily on the first source tap from the tapped view's activity, and kept for every
     * later tap on this card.
     */
    private LijuFeedbackDialog wordCardView;

    public ReciteLijuCard(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ReciteLijuCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReciteLijuCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setDetail(DorvaZaLearningDetail detail) {
        @Nullable List<ReciteCardLiJuInfo> lijuList = detail.liju;
        // recyclerView is null only if the inflated layout lacks the list view; the card is also
        // hidden for a null or empty sentence list.
        if (recyclerView == null || lijuList == null || lijuList.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            BaseQuickAdapter<ReciteCardLiJuInfo, BaseViewHolder> lijuAdapter =
                    new BaseQuickAdapter<ReciteCardLiJuInfo, BaseViewHolder>(R.layout.item_recite_card_liju_layout, detail.liju) {

                        private void onLijuSourceClick(ReciteCardLiJuInfo liJuInfo,
                                                       DorvaZaLearningDetail card, View v) {
                            if (wordCardView == null) {
                                Activity activity = CommonUtils.getActivity(v);
                                wordCardView =
                                        new LijuFeedbackDialog(activity);
                            }
                            // The media id and time span are joined with a pipe into one id string
                            // for the feedback dialog.
                            String ids = liJuInfo.mediaid + "|" + liJuInfo.timespan;
                            wordCardView.showLijuFeedback(liJuInfo.hash, ids, "ting",
                                    CommonUtils.htmlToPlainText(liJuInfo.sentence), card.word,
                                    liJuInfo.transText(true), liJuInfo.channelname, "ting");
                        }

                        private static void onSentenceClick(List<ReciteCardLiJuInfo> liJuList,
                                                            BaseViewHolder holder, View v) {
                            // Any registered listener other than the one named "ReciteLijuCard"
                            // reacts to this message; TortaFenCard pauses its video on it.
                            ListenerRegistry.getInstance().notifyListeners("ReciteLijuCard");
                            // Playback starts at the tapped row's adapter position within the full
                            // sentence list.
                            ReciteUtils.playSentence(liJuList, true, holder.getAdapterPosition());
                        }

                        @Override
                        protected void convert(@NonNull BaseViewHolder holder,
                                               ReciteCardLiJuInfo item) {
                            Context c = holder.itemView.getContext();
                            // Row numbers are one-based: position 0 is shown as "1.".
                            holder.setText(R.id.num, holder.getAdapterPosition() + 1 + ".");
                            holder.setText(R.id.sentence_text,
                                    Html.fromHtml(UiUtils.highlightKeyword(c, item.sentence,
                                            detail.word)));
                            holder.setText(R.id.sentence_trans_text, item.transHtml(mContext));
                            int lijuSategoryId = R.id.liju_source;
                            boolean categoryEmpty = TextUtils.isEmpty(item.channelname);
                            holder.getView(lijuSategoryId)
                                    .setVisibility(categoryEmpty ? GONE : VISIBLE);
                            holder.getView(R.id.sentence_group)
                                    .setOnClickListener(v -> onSentenceClick(lijuList, holder, v));
                            // Sentences without a channel name hide the source view and get no
                            // source click listener; the sentence-group click above is still bound.
                            if (categoryEmpty) return;
                            // The label text is the localized prefix followed by the channel name,
                            // converted when UiUtils decides it is needed.
                            String lijuSource = c.getResources().getString(R.string.flash_card_liju_prefix)
                                    + UiUtils.toTraditionalIfNeeded(item.channelname);
                            UiUtils.setTextWithIconPost(c, (TextView) holder.getView(lijuSategoryId),
                                    lijuSource,
                                    UiUtils.isDarkTheme() ?
                                            R.drawable.icon_flash_card_wordcard_link_src_b :
                                            R.drawable.icon_flash_card_wordcard_link_src);
                            holder.getView(lijuSategoryId)
                                    .setOnClickListener(v -> onLijuSourceClick(item, detail, v));
                        }
                    };
            recyclerView.setAdapter(lijuAdapter);
        }
    }

    void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.card_recite_liju_layout, this, true);
        recyclerView = findViewById(R.id.lijuRcv);
    }
}
