/*
 * Binds each row of the AI chat list by mapping the message's item type to a layout and filling
 * that layout from the AIChatMessage fields. convert dispatches on the view type to small bind
 * helpers that set text, visibility, colors and click listeners. The click handlers either change
 * a flag on the message and rebind the row, or pass the row position and message to the
 * AIChatListener, which may be null. Adapter-wide flags (readOnly, highlightedPosition, nightMode,
 * showCopy) are read only while binding, so a change through a setter reaches a row the next time
 * that row is bound. Recorded voice messages play through the ListenPlayer and other text through
 * the TTS manager, and isPlayVoice on the message tracks the play button state.
 */
package com.altatro.dict.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.dailystart.AIChatListener;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.daily.media.ListenPlayer;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.AIChatActivity;
import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.model.AIChatMessage;
import com.altatro.dict.model.LocalVoiceEvaluationResult;
import com.altatro.dict.model.VoiceEvaluation;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.device.JsonParser;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Ref;

import org.json.JSONArray;

import kotlin.collections.CollectionsKt;

import app.callback.BaseStrings;
import app.callback.StringDecoder;

import app.speech2.TtsManager;

import androidx.core.content.ContextCompat;

import app.speech3.AppUtils;
import app.speech3.ClipboardHelper;
import app.speech3.ReadAloudManager;

/**
 * AI 对话消息列表适配器，按 itemType 为每种消息绑定对应布局。
 */
public final class AIChatMsgAdapter extends BaseMultiItemQuickAdapter<MsgItem, BaseViewHolder> {

    /**
     * Host activity. It supplies the theme attribute colors, strings for the score label and the
     * copy toast, and, when it is an AIChatActivity, the chat fragment that holds the topic words.
     */
    private final Activity activity;
    /**
     * Both colors are resolved from the theme once in the constructor. A later theme change does
     * not reach them until a new adapter is built.
     */
    private final int playingColor;       // 播放中颜色
    private final int idleColor;          // 空闲态颜色
    /**
     * The row that, in read-only mode, shows the play icon and gets the StringDecoder suffix on
     * its text. It starts at NO_POSITION (-1), so no row matches until setHighlightedPosition is
     * called.
     */
    private int highlightedPosition = RecyclerView.NO_POSITION;

    /**
     * Defaults to the shared ListenPlayer instance. setListenPlayer can replace it, and
     * onPlayClick pauses and plays through whichever player is current at tap time.
     */
    private ListenPlayer listenPlayer;
    /**
     * Receives every forwarded click. Each handler checks it for null first, so an adapter without
     * a listener still binds, but its forwarding buttons do nothing.
     */
    private AIChatListener listener;
    /**
     * When true, the copy, translate, add-sentence, play and grammar taps do nothing, and keyword
     * underlining is skipped on answer and question rows. It also decides which row may show the
     * play icon.
     */
    private boolean readOnly;
    /**
     * Read only for tip rows, where it decides whether the clear button is shown and wired.
     */
    private boolean showCopy;
    /**
     * Selects the night background drawables for action and hint rows. It also hides the hint
     * row's regenerate and add-sentence buttons before bindSentenceActions applies its position
     * rules.
     */
    private boolean nightMode;

    // ============================================================
    // 生命周期
    // ============================================================

    /**
     * @param data     消息列表
     * @param activity 用于解析 R.attr 颜色
     */
    public AIChatMsgAdapter(List<MsgItem> data, Activity activity) {
        // The base adapter keeps this list as mData. getData(), isLastTipItem and
        // bindSentenceActions all read that same list.
        super(data);
        this.activity = activity;
        this.playingColor = EuUtil.getAttrColor(activity, R.attr.aiChatPlayingColor);
        this.idleColor = EuUtil.getAttrColor(activity, R.attr.aiChatIdleColor);
        this.listenPlayer = ListenPlayer.getListenPlayer();

        // 按 itemType 注册布局
        addItemType(0, R.layout.item_ai_chat_answer);
        // These numeric keys must match MsgItem.getType(): 0 answer, 1 tip, 2 user text, 3 action,
        // 4 hint, 5 loading, 6 error, 7 question and 8 user voice. convert and several helpers
        // branch on the same numbers, so a new type needs a layout here and a case there.
        addItemType(1, R.layout.item_ai_chat_tip);
        addItemType(2, R.layout.item_ai_chat_user);
        addItemType(8, R.layout.item_ai_chat_user_voice);
        addItemType(6, R.layout.item_ai_chat_error);
        addItemType(7, R.layout.item_ai_chat_question);
        addItemType(5, R.layout.item_ai_chat_loading);
        addItemType(4, R.layout.item_ai_chat_hint);
        addItemType(3, R.layout.item_ai_chat_action);
    }

    /**
     * Static accessors that give code outside this subclass the base adapter's protected mContext
     * and mData fields.
     */
    public static final Context contextOf(AIChatMsgAdapter adapter) {
        return adapter.mContext;
    }

    public static final List dataOf(AIChatMsgAdapter adapter) {
        return adapter.mData;
    }

    // ============================================================
    // 主绑定 —— 根据 viewType 投递到对应的子绑定方法
    // ============================================================

    @Override
    @SuppressLint("")
    protected void convert(BaseViewHolder holder, MsgItem item) {
        // A MsgItem with no message leaves the recycled view exactly as it was last bound,
        // listeners included.
        AIChatMessage msg = item.getMsg();
        if (msg == null) {
            return;
        }
        // The base multi-item adapter picks the view type from the item's type, so each case here
        // matches one layout registered in the constructor.
        switch (holder.getItemViewType()) {
            case 0: {
                // Answer row. The reason block, the play icon and the blur state are set before
                // the text, and the translate and speak listeners are set after it.
                bindReason(holder, item);
                bindPlayIcon(holder);

                TextView tv_ai_title = holder.getView(R.id.text_message_content);
                updateBlur(holder, item);
                final View AAA = holder.getView(R.id.double_click_view);
                bindBlurClick(AAA, holder, item);

                // The suffix is added only on the highlighted row in read-only mode. For example,
                // with highlightedPosition 3 and readOnly true, row 3 gets the suffix and row 4
                // does not. The styled result is trimmed before it is shown.
                Spannable spannable = AppUtils.toStyledSpannable(item.getMsg().content + (isReadOnly() && holder.getLayoutPosition() == highlightedPosition ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
                tv_ai_title.setText(StringsKt.trim(spannable));
                // The translation block and its divider stay hidden until a translate tap has set
                // isClickTrans. After that the block is shown, and its text is filled only once
                // translation is non-null.
                if (!item.getMsg().isClickTrans) {
                    holder.setGone(R.id.text_message_chinese, false);
                    holder.setGone(R.id.text_message_chinese_divider, false);
                } else {
                    holder.setGone(R.id.text_message_chinese, true);
                    holder.setGone(R.id.text_message_chinese_divider, true);
                    String translationText = item.getMsg().translation;
                    if (translationText != null) {
                        holder.setText(R.id.text_message_chinese, AppUtils.toStyledSpannable(StringsKt.trim(translationText).toString()));
                    }
                }

                TextView wordByWordTv = holder.getView(R.id.play_this_sentence);
                bindPlayButton(wordByWordTv, item, holder);

                TextView AIIdentify = holder.getView(R.id.shadowingReviewBtn);
                // The icon and label follow three states. Before a tap: translate label with the
                // default icon. After a tap with transState false: translating label. After a tap
                // with transState true: translated label with the on icon.
                EuUtil.setTextDrawable(AIIdentify, ContextCompat.getDrawable(mContext, item.getMsg().isClickTrans && item.getMsg().transState ? R.drawable.ic_translate_on : R.drawable.shadowing_360_drawable), 14, 2, 0);
                AIIdentify.setText(mContext.getString(!item.getMsg().isClickTrans ? R.string.ai_chat_translate : item.getMsg().transState ? R.string.ai_chat_translated : R.string.ai_chat_translating));
                // onTranslateBlurClick also clears the blur. Question rows use onTranslateClick
                // instead, which leaves the blur alone.
                AIIdentify.setOnClickListener(v -> onTranslateBlurClick(item, this, AIIdentify, holder, v));

                holder.getView(R.id.tv_play_icon).setOnClickListener(v -> onSpeakClick(this, holder, item, v));

                // Underlining runs last because it replaces the text view's content. Any setText
                // after it would drop the underlines.
                if (!isReadOnly()) {
                    highlightKeywords(tv_ai_title);
                }
                break;
            }

            case 1: { // TIP
                TextView titlePt = holder.getView(R.id.tip_title);
                TextView contentPt = holder.getView(R.id.tip_content);
                View tip_clear = holder.getView(R.id.tip_clear);
                titlePt.setText(item.getMsg().listTitle);
                contentPt.setText(item.getMsg().content);
                // The clear button is shown and wired only when showCopy is true. Otherwise this
                // bind does not touch its visibility.
                if (showCopy) {
                    tip_clear.setVisibility(View.VISIBLE);
                    tip_clear.setOnClickListener(v -> onEditClick(this, v));
                    tip_clear.setOnTouchListener((view, event) -> dimOnTouch(view, event));
                    return;
                }
                break;
            }

            case 2: { // 用户消息
                // User text row. bindPolish sets the message text near its end, so
                // highlightKeywords has to come after it. Unlike answer rows, this row is
                // underlined even in read-only mode.
                updateBlur(holder, item);
                View AAASelect = holder.getView(R.id.double_click_view);
                bindBlurClick(AAASelect, holder, item);
                bindRecall(holder, item);
                bindPolish(holder, item);
                bindGrammar(holder, item);
                TextView userApplicationTv = holder.getView(R.id.text_message_content);
                highlightKeywords(userApplicationTv);
                return;
            }

            case 3: {
                // Action row. Only the last action row in the data list offers the recall button.
                bindRecallOption(holder, item);
                // The container background follows nightMode. The content is set without styling
                // or trimming, unlike the answer rows.
                holder.getView(R.id.tips_question_container).setBackgroundResource(nightMode ? R.drawable.tips_question_night_bg_shape : R.drawable.tips_question_bg_shape);
                ((TextView) holder.getView(R.id.text_message_content)).setText(item.getMsg().content);
                return;
            }

            case 4: {
                // Hint row. It shares the reason block, play button and play icon logic with
                // answer rows and adds regenerate, copy and add-sentence buttons.
                bindReason(holder, item);
                bindSentenceActions(holder, item);
                // All five hint buttons share one background drawable, picked by nightMode.
                int hintBtnBg = nightMode ? R.drawable.hint_button_night_bg_shape : R.drawable.hint_button_bg_shape;
                ((TextView) holder.getView(R.id.tv_play_icon)).setBackgroundResource(hintBtnBg);
                ((TextView) holder.getView(R.id.tips_question_image)).setBackgroundResource(hintBtnBg);
                ((TextView) holder.getView(R.id.tips_feedback_success)).setBackgroundResource(hintBtnBg);
                ((TextView) holder.getView(R.id.asr_simulation_text_btn)).setBackgroundResource(hintBtnBg);
                ((TextView) holder.getView(R.id.play_this_sentence)).setBackgroundResource(hintBtnBg);
                TextView wordPlayer = holder.getView(R.id.play_this_sentence);
                // bindPlayIcon runs after bindSentenceActions so that, on the highlighted
                // read-only row, it can hide the regenerate button. On every other hint row its
                // view-type check leaves regenerate exactly as bindSentenceActions set it.
                bindPlayButton(wordPlayer, item, holder);
                bindPlayIcon(holder);
                TextView tips_default_text = holder.getView(R.id.text_message_content);
                // Same suffix rule as the answer row: only the highlighted row in read-only mode
                // gets the suffix.
                Spannable spannable = AppUtils.toStyledSpannable(item.getMsg().content + (isReadOnly() && holder.getLayoutPosition() == highlightedPosition ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
                tips_default_text.setText(StringsKt.trim(spannable));

                ((TextView) holder.getView(R.id.tips_question_image)).setOnClickListener(v -> onRegenerateClick(this, holder, item, v));
                ((TextView) holder.getView(R.id.asr_simulation_text_btn)).setOnClickListener(v -> onCopyClick(this, holder, v));
                // The add-sentence label follows the addSentence flag, which onAddSentenceClick
                // toggles before it rebinds the row.
                if (item.getMsg().addSentence) {
                    ((TextView) holder.getView(R.id.tips_feedback_success)).setText(R.string.ai_chat_sentence_added);
                } else {
                    ((TextView) holder.getView(R.id.tips_feedback_success)).setText(R.string.ai_chat_add_sentence);
                }
                ((TextView) holder.getView(R.id.tips_feedback_success)).setOnClickListener(v -> onAddSentenceClick(this, item, holder, v));
                ((TextView) holder.getView(R.id.tv_play_icon)).setOnClickListener(v -> onHintSpeakClick(this, holder, item, v));
                return;
            }

            case 5: { // LOADING 动画
                // Each bind posts a new LoadingDotsRunnable with its own Handler and counter. What
                // the animation does from there belongs to that runnable.
                final View loadingTv = holder.getView(R.id.text_message_content);
                scheduleViewTask((TextView) loadingTv);
                return;
            }

            case 6: { // ERROR —— 末尾带可点击的"重试"链接
                TextView errorTv = holder.getView(R.id.error_content);
                // errorMsg takes priority, and content is the fallback when errorMsg is null.
                errorTv.setText(item.getMsg().errorMsg != null ? item.getMsg().errorMsg : item.getMsg().content);
                // The last four characters of the text become the retry link. Text shorter than
                // four characters, or a message without clickableError, stays plain.
                if (errorTv.getText().length() < 4 || !item.getMsg().clickableError) {
                    break;
                }
                // LinkMovementMethod is what routes taps on the text view to the ClickableSpan.
                errorTv.setMovementMethod(LinkMovementMethod.getInstance());

                // Both spans cover the same last four characters of a copy of the shown text. For
                // a 12-character error they cover indices 8 to 12.
                SpannableStringBuilder spannableErrorStr = new SpannableStringBuilder(errorTv.getText());
                RetryClickableSpan retrySpan = new RetryClickableSpan(item, this, holder, spannableErrorStr, errorTv);

                spannableErrorStr.setSpan(retrySpan, errorTv.getText().length() - 4, errorTv.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 已点击过的重试链接换色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(errorTv.getContext(),
                        item.getMsg().isClickRetry ? R.color.o0Oo0Ooo : R.color.o0oOooO0));
                spannableErrorStr.setSpan(colorSpan, errorTv.getText().length() - 4, errorTv.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                errorTv.setText(spannableErrorStr);
                return;
            }

            case 7: {
                // Question row. It can switch between the English content with its translation and
                // a Chinese view built from chineseContent and chineseContentTrans.
                bindReason(holder, item);

                TextView userQuestionTv = holder.getView(R.id.text_message_content);
                TextView chineseTv = holder.getView(R.id.text_message_chinese);

                // The Chinese image button appears only when isUseChineseState is set. The card
                // container forwards taps to it only while it is visible.
                if (item.getMsg().isUseChineseState) {
                    holder.setGone(R.id.text_message_chinese_image, true);
                } else {
                    holder.setGone(R.id.text_message_chinese_image, false);
                }

                // In the Chinese view, chineseContent replaces the content and chineseContentTrans
                // fills the translation view. The translation block is shown whatever isClickTrans
                // is.
                if (item.getMsg().isShowChineseState) {
                    userQuestionTv.setText(item.getMsg().chineseContent);
                    String divider = item.getMsg().chineseContentTrans;
                    chineseTv.setText(StringsKt.trim(divider).toString());
                    holder.setGone(R.id.text_message_chinese, true);
                    holder.setGone(R.id.text_message_chinese_divider, true);
                } else {
                    // Otherwise the row shows the English content and its optional translation,
                    // with the same isClickTrans visibility rule as answer rows.
                    String divider = item.getMsg().translation;
                    if (divider != null) {
                        chineseTv.setText(AppUtils.toStyledSpannable(StringsKt.trim(divider).toString()));
                    }

                    if (!item.getMsg().isClickTrans) {
                        holder.setGone(R.id.text_message_chinese, false);
                        holder.setGone(R.id.text_message_chinese_divider, false);
                    } else {
                        holder.setGone(R.id.text_message_chinese, true);
                        holder.setGone(R.id.text_message_chinese_divider, true);
                    }

                    Spannable spannable = AppUtils.toStyledSpannable(item.getMsg().content + (isReadOnly() && holder.getLayoutPosition() == highlightedPosition ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
                    userQuestionTv.setText(StringsKt.trim(spannable));
                }

                // toggleChineseState flips isShowChineseState and informs the listener. The
                // adapter does not rebind the row itself.
                holder.getView(R.id.text_message_chinese_image).setOnClickListener(v -> toggleChineseState(item, this, holder, v));
                holder.getView(R.id.card_view_container).setOnClickListener(v -> clickIfVisible(holder, v));

                if (item.getMsg().isUseChineseState) {
                    // The use-Chinese label reflects isUseChineseState. onUseChineseClick only
                    // notifies the listener and changes no flag.
                    holder.setText(R.id.enter_user_ask, R.string.ai_chat_chinese_used);
                } else {
                    holder.setText(R.id.enter_user_ask, R.string.ai_chat_use_chinese);
                }
                final TextView use_chinese_btn = holder.getView(R.id.enter_user_ask);
                use_chinese_btn.setOnClickListener(v -> onUseChineseClick(this, holder, item, v));

                TextView wordPlayer = holder.getView(R.id.play_this_sentence);
                bindPlayButton(wordPlayer, item, holder);

                TextView userTranslateBtn = holder.getView(R.id.shadowingReviewBtn);
                // While the Chinese view is on, the button always shows the on icon and the
                // translated label. Otherwise it uses the same three states as the answer row.
                EuUtil.setTextDrawable(userTranslateBtn, item.getMsg().isShowChineseState ? ContextCompat.getDrawable(mContext, R.drawable.ic_translate_on) : ContextCompat.getDrawable(mContext, item.getMsg().isClickTrans && item.getMsg().transState ? R.drawable.ic_translate_on : R.drawable.shadowing_360_drawable), 14, 2, 0);
                userTranslateBtn.setText(item.getMsg().isShowChineseState ? mContext.getString(R.string.ai_chat_translated) : mContext.getString(!item.getMsg().isClickTrans ? R.string.ai_chat_translate : item.getMsg().transState ? R.string.ai_chat_translated : R.string.ai_chat_translating));
                userTranslateBtn.setOnClickListener(v -> onTranslateClick(item, this, userTranslateBtn, holder, v));

                // Both the question text and its translation are underlined, but only outside
                // read-only mode.
                if (!isReadOnly()) {
                    View userQuestion = holder.getView(R.id.text_message_content);
                    highlightKeywords((TextView) userQuestion);

                    View useSentence = holder.getView(R.id.text_message_chinese);
                    highlightKeywords((TextView) useSentence);
                    return;
                }
                break;
            }

            case 8: { // 用户语音消息
                // User voice row. It matches the user text row and adds the score label and a
                // playback button. bindPolish then swaps in evaluation-colored text when per-word
                // results exist.
                updateBlur(holder, item);
                View AAAReading = holder.getView(R.id.double_click_view);
                bindBlurClick(AAAReading, holder, item);
                bindRecall(holder, item);
                bindVoiceScore(holder, item);
                bindPolish(holder, item);
                bindGrammar(holder, item);
                // The type is 8 here, so bindPlayListener picks the play_back_this_sentence
                // button.
                bindPlayListener(holder, item);

                // 同 case 2
                View AAAQuickLook = holder.getView(R.id.text_message_content);
                highlightKeywords((TextView) AAAQuickLook);
                return;
            }
            default:
                break;
        }
    }

    // ============================================================
    // 子绑定方法
    // ============================================================

    /**
     * AI 消息上方的「解释理由」块（可折叠）。
     */
    private void bindReason(BaseViewHolder holder, MsgItem item) {
        // A null or empty reason hides the whole reason block and returns before any listener is
        // set.
        CharSequence reason = item.getMsg().reason;
        if (reason == null || reason.length() == 0) {
            holder.setGone(R.id.role_reason, false);
            return;
        }

        holder.setVisible(R.id.role_reason, true);
        bindReasonIcon(holder, item);

        // The collapse tap only notifies the listener and does not flip hideReason. The icon and
        // the text change only after the message is updated and the row is rebound.
        holder.getView(R.id.reason_collapse).setOnClickListener(v -> onReasonClick(this, holder, item, v));

        if (reason != null && reason.length() != 0) {
            holder.setText(R.id.reason_text, item.getMsg().reason);
            CharSequence content = item.getMsg().content;
            // The done label shows when the content has text or the adapter is editable. The
            // pending label appears only on a read-only row whose content is still null or empty.
            holder.setText(R.id.reason_expand_text, content != null && content.length() != 0 || !isReadOnly() ? R.string.ai_chat_reason_done : R.string.ai_chat_reason_pending);
        }
    }

    private void bindReasonIcon(BaseViewHolder holder, MsgItem item) {
        // hideReason hides the reason text and shows the expand icon. Otherwise the text is
        // visible and the collapse icon is shown.
        if (item.getMsg().hideReason) {
            holder.setGone(R.id.reason_text, false);
            ((ImageView) holder.getView(R.id.reason_icon)).setImageResource(R.drawable.ic_reason_expand);
            return;
        }
        holder.setVisible(R.id.reason_text, true);
        ((ImageView) holder.getView(R.id.reason_icon)).setImageResource(R.drawable.ic_reason_collapse);
    }

    /**
     * 用户消息上方的润色结果及其状态按钮。
     */
    private void bindPolish(BaseViewHolder holder, MsgItem item) {
        TextView polishLoadingTv = holder.getView(R.id.polish_pending);
        TextView polishTranslateTv = holder.getView(R.id.polish_translation);

        // A non-empty polish dims the original text to half opacity and shows the polished text
        // and its divider. With no polish, the else branch restores full opacity and hides both.
        if (item.getMsg().ai_polish != null && item.getMsg().ai_polish.length() != 0) {
            ((TextView) holder.getView(R.id.text_message_content)).setAlpha(0.5f);
            holder.setGone(R.id.user_polish, true);
            holder.setGone(R.id.text_message_chinese_divider, true);
            List<String> reasonList = CollectionsKt.listOf(new String[]{});
            AIChatMessage msg = item.getMsg();
            // 去掉润色结果末尾的固定后缀
            for (int i = 0; i < reasonList.size(); i++) {
                if (StringsKt.endsWith(msg.ai_polish, reasonList.get(i), true)) {
                    msg.ai_polish = msg.ai_polish.substring(0, msg.ai_polish.length() - reasonList.get(i).length());
                }
            }
            // Polished text that already contains the loading placeholder is shown as it is.
            // Otherwise the StringDecoder suffix is added only while the polish state is loading.
            if (StringsKt.contains(item.getMsg().ai_polish, mContext.getString(R.string.ai_chat_loading_text), false)) {
                ((TextView) holder.getView(R.id.user_polish)).setText(item.getMsg().ai_polish);
            } else {
                ((TextView) holder.getView(R.id.user_polish)).setText(item.getMsg().ai_polish + (msg.isPolishStateLoading() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
            }
            // polishState 1 is in progress and hides the polish translation button. 2 and 3 show
            // it, and 4 restores the plain polish label with the button hidden. Any other value
            // leaves the label and button as this view was last bound.
            switch (item.getMsg().polishState) {
                case 1:
                    polishLoadingTv.setText(R.string.ai_chat_polishing);
                    holder.setGone(R.id.polish_translation, false);
                    break;
                case 2:
                case 3:
                    polishLoadingTv.setText(R.string.ai_chat_polished);
                    holder.setGone(R.id.polish_translation, true);
                    break;
                case 4:
                    polishLoadingTv.setText(R.string.ai_chat_polish);
                    holder.setGone(R.id.polish_translation, false);
                    break;
                default:
                    break;
            }
        } else {
            ((TextView) holder.getView(R.id.text_message_content)).setAlpha(1.0f);
            holder.setGone(R.id.user_polish, false);
            holder.setGone(R.id.text_message_chinese_divider, false);
            polishLoadingTv.setText(R.string.ai_chat_polish);
            holder.setGone(R.id.polish_translation, false);
        }

        // Both listeners are set on every bind, whatever the state. onPolishBlurClick ignores taps
        // while a polish exists that has not failed.
        polishLoadingTv.setOnClickListener(v -> onPolishBlurClick(item, this, holder, v));
        polishTranslateTv.setOnClickListener(v -> onRefreshClick(this, holder, item, v));

        // The content is set here for both user row types, after the polish handling and before
        // any voice coloring.
        holder.setText(R.id.text_message_content, item.getMsg().content);

        // 语音消息：有逐词评测结果时按评测结果着色
        if (item.getType() == 8) {
            VoiceEvaluation voiceEval = item.getMsg().voice_eval;
            LocalVoiceEvaluationResult resultDetail = voiceEval != null ? voiceEval.getResult() : null;
            VoiceEvaluationResult.Word[] words = resultDetail != null ? resultDetail.getWords() : null;
            if (words != null && words.length != 0) {
                SpannableStringBuilder spannable = VoiceEvaluationResult.getAIChatSpannable(words, item.getMsg().content, EuUtil.isDarkTheme());
                holder.setText(R.id.text_message_content, spannable);
            }
        }
    }

    private void bindBlurClick(View view, BaseViewHolder holder, MsgItem item) {
        // The double-click view is the tap target that removes the blur, through onBlurClick.
        view.setOnClickListener(v -> onBlurClick(item, this, holder, v));
    }

    private void updateBlur(BaseViewHolder holder, MsgItem item) {
        if ((item != null ? item.getMsg() : null) == null) {
            return;
        }
        // The content, translation and polish views are blurred or cleared together, so all three
        // always share the same state.
        if (item.getMsg().isBlurContent) {
            EuUtil.blurText((TextView) holder.getView(R.id.text_message_content));
            EuUtil.blurText((TextView) holder.getView(R.id.text_message_chinese));
            EuUtil.blurText((TextView) holder.getView(R.id.user_polish));
            return;
        }
        EuUtil.clearTextBlur((TextView) holder.getView(R.id.text_message_content));
        EuUtil.clearTextBlur((TextView) holder.getView(R.id.text_message_chinese));
        EuUtil.clearTextBlur((TextView) holder.getView(R.id.user_polish));
    }

    private void bindRecall(BaseViewHolder holder, MsgItem item) {
        // A recallable message shows the button and wires it. Otherwise the button is made
        // INVISIBLE, so it keeps its space in the layout and the row does not shift.
        if (item.getMsg().recall) {
            holder.setGone(R.id.recall_button, true);
            ((ImageView) holder.getView(R.id.recall_button)).setOnClickListener(v -> onRecallClick(this, holder, item, v));
            return;
        }
        ((ImageView) holder.getView(R.id.recall_button)).setVisibility(View.INVISIBLE);
    }

    private void bindRecallOption(BaseViewHolder holder, MsgItem item) {
        // The button is visible only on the last action row. The click listener is set on every
        // action row, including rows where the button is hidden.
        holder.setVisible(R.id.recall_button, isLastTipItem(holder.getLayoutPosition()));
        ((ImageView) holder.getView(R.id.recall_button)).setOnClickListener(v -> onRecallOptionClick(this, holder, item, v));
    }

    /**
     * 列表中最后一条 type 3 消息是否位于该位置；没有此类消息时返回 true。
     */
    private boolean isLastTipItem(int position) {
        // The scan runs from the end, and the first type-3 item found decides the answer. For data
        // types [0, 3, 2, 3, 0], the scan stops at index 3, so only position 3 returns true. A
        // list with no type-3 item returns true for any position.
        for (int i = getData().size() - 1; -1 < i; i--) {
            if (getData().get(i).getType() == 3) {
                return i == position;
            }
        }
        return true;
    }

    /**
     * 语音评测得分：按分段显示不同文字与颜色。
     */
    @SuppressLint("")
    private void bindVoiceScore(BaseViewHolder holder, MsgItem item) {
        // The score is a fraction. From 0.8 up it shows as a percentage with the good label, from
        // 0.5 to below 0.8 as a percentage with the fair label, and above 0 up to below 0.5 as the
        // fair label from its third character onward, with no number. A score of 0 or less hides
        // the label, and a missing score shows the none label.
        VoiceEvaluation voiceEval = item.getMsg().voice_eval;
        String none = null;
        LocalVoiceEvaluationResult result = voiceEval != null ? voiceEval.getResult() : null;
        Float score = result != null ? result.getScore() : null;
        if (score != null) {
            // For a score of 0.734, the percentage is (int) 73.4 = 73, followed by the fair label,
            // in the fair color.
            if (0.5F <= score && score < 0.8F) {
                TextView scoreTv = holder.getView(R.id.voice_score);
                StringBuilder builder = new StringBuilder().append((int) (score.floatValue() * 100));
                Context context = this.activity;
                scoreTv.setText(builder.append(context != null ? context.getString(R.string.ai_chat_score_fair) : none).toString());
                Context colorContext = this.activity;
                if (colorContext != null) {
                    Resources resources = colorContext.getResources();
                    if (resources != null) {
                        scoreTv.setTextColor(resources.getColor(R.color.score_fair));
                        return;
                    }
                }
            } else if (score.floatValue() >= 0.8) {
                TextView scoreTv = holder.getView(R.id.voice_score);
                StringBuilder builder = new StringBuilder().append((int) (score.floatValue() * 100));
                Context context = this.activity;
                scoreTv.setText(builder.append(context != null ? context.getString(R.string.ai_chat_score_good) : none).toString());
                Context colorContext = this.activity;
                if (colorContext != null) {
                    Resources resources = colorContext.getResources();
                    if (resources != null) {
                        scoreTv.setTextColor(resources.getColor(R.color.score_good));
                        return;
                    }
                }
            } else {
                // This branch sees scores below 0.5. Any score not strictly between 0 and 0.5, for
                // example 0 or a negative value, hides the label.
                if (!(0.0F < score) || !(score < 0.5F)) {
                    holder.setGone(R.id.voice_score, false);
                    return;
                }
                Context context = this.activity;
                if (context != null) {
                    String fairText = context.getString(R.string.ai_chat_score_fair);
                    if (fairText != null) {
                        holder.setText(R.id.voice_score, fairText.substring(2, fairText.length()));
                        TextView scoreTv = holder.getView(R.id.voice_score);
                        Resources resources = this.activity.getResources();
                        if (resources != null) {
                            scoreTv.setTextColor(resources.getColor(R.color.score_fair));
                        }
                    }
                }
            }
            return;
        }
        // With no evaluation, result or score, the none label is set and the text color is left as
        // it was.
        TextView scoreTv = holder.getView(R.id.voice_score);
        Context context = this.activity;
        scoreTv.setText(context != null ? context.getString(R.string.ai_chat_score_none) : none);
    }

    /**
     * 语音消息与普通消息使用不同的播放按钮。
     */
    private void bindPlayListener(BaseViewHolder holder, MsgItem item) {
        TextView playTv;
        // Voice rows use the playback button in their own layout, and all other rows use the
        // sentence play button.
        if (item.getType() == 8) {
            playTv = holder.getView(R.id.play_back_this_sentence);
        } else {
            playTv = holder.getView(R.id.play_this_sentence);
        }
        bindPlayButton(playTv, item, holder);
    }

    private void bindPlayButton(TextView playTv, MsgItem item, BaseViewHolder holder) {
        // The play button's tint and text color mirror isPlayVoice. onPlayClick changes both right
        // away on a tap, so the button does not wait for a rebind.
        if (item.getMsg().isPlayVoice) {
            EuUtil.tintCompoundDrawables(playTv, playingColor, 0);
            playTv.setTextColor(playingColor);
        } else {
            EuUtil.tintCompoundDrawables(playTv, idleColor, 0);
            playTv.setTextColor(idleColor);
        }
        // The listener captures this particular button and holder, so the callbacks created in
        // onPlayClick update the right view.
        playTv.setOnClickListener(v -> onPlayClick(this, item, playTv, holder, v));
    }

    private void bindPlayIcon(BaseViewHolder holder) {
        // setCompoundDrawables uses the drawable's bounds as given, which is why the bounds are
        // set to a 14dp square first.
        TextView iconTv = holder.getView(R.id.tv_play_icon);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_ai_chat_action);
        if (drawable != null) {
            drawable.setBounds(0, 0, EuUtil.dpToPx(14.0), EuUtil.dpToPx(14.0));
            iconTv.setCompoundDrawables(drawable, null, null, null);
        }
        View playIconView = holder.getView(R.id.tv_play_icon);
        View regenerateView = holder.getView(R.id.tips_question_image);
        // On the highlighted read-only row, the play icon is shown and the regenerate button is
        // hidden.
        if (isReadOnly() && holder.getLayoutPosition() == highlightedPosition) {
            if (playIconView != null) {
                playIconView.setVisibility(View.VISIBLE);
            }
            if (regenerateView != null) {
                regenerateView.setVisibility(View.GONE);
                return;
            }
        } else {
            if (playIconView != null) {
                playIconView.setVisibility(View.GONE);
            }
            // On all other rows, the play icon is hidden. Regenerate is shown except on hint rows,
            // which bindSentenceActions handles, and on position 0.
            if (holder.getItemViewType() != 4 && holder.getLayoutPosition() != 0 && regenerateView != null) {
                regenerateView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindSentenceActions(BaseViewHolder holder, MsgItem item) {
        View regenerateTv = holder.getView(R.id.tips_question_image);
        TextView addSentenceTv = holder.getView(R.id.tips_feedback_success);
        // nightMode hides both buttons first, but for any item after the first, the regenerate
        // button is set again below by position. So in night mode the last row still shows
        // regenerate, while add-sentence stays hidden.
        regenerateTv.setVisibility(nightMode ? View.GONE : View.VISIBLE);
        addSentenceTv.setVisibility(nightMode ? View.GONE : View.VISIBLE);
        // indexOf finds the first element equal to this item, and that first message never shows
        // either button.
        if (getData().indexOf(item) == 0) {
            regenerateTv.setVisibility(View.GONE);
            addSentenceTv.setVisibility(View.GONE);
            return;
        }
        // Regenerate is offered only on the last row. With six items, only layout position 5 shows
        // it.
        if ((getData().size() - 1) != holder.getLayoutPosition()) {
            regenerateTv.setVisibility(View.GONE);
        } else {
            regenerateTv.setVisibility(View.VISIBLE);
        }
        if (item.getMsg().addSentence) {
            addSentenceTv.setText(R.string.ai_chat_sentence_added);
            return;
        }
        addSentenceTv.setText(R.string.ai_chat_add_sentence);
    }

    /**
     * 语法检查块：默认收起；点击后按 grammarState 显示检查中 / 无需修改 / 修改对比。
     */
    private void bindGrammar(BaseViewHolder holder, MsgItem item) {
        // The JSONArray constructor declares the checked JSONException. rethrow passes any
        // Throwable on unchecked, so this method needs no throws clause.
        try {
            TextView suggestion = holder.getView(R.id.suggestion);
            View viewFour = holder.getView(R.id.view4);
            TextView grammarContent = holder.getView(R.id.grammar_content);
            // Before the first tap, the block is collapsed and the suggestion shows the check
            // label.
            if (!item.getMsg().isClickGrammar) {
                viewFour.setVisibility(View.GONE);
                grammarContent.setVisibility(View.GONE);
                suggestion.setText(getLocalizedString(R.string.ai_chat_grammar_check));
            } else {
                switch (item.getMsg().grammarState) {
                    case 0:
                        // State 0 clears isClickGrammar during binding, so the next tap on the
                        // suggestion starts a new check through onGrammarClick.
                        item.getMsg().isClickGrammar = false;
                        viewFour.setVisibility(View.GONE);
                        grammarContent.setVisibility(View.GONE);
                        suggestion.setText(getLocalizedString(R.string.ai_chat_grammar_check));
                        break;
                    // onGrammarClick sets state 1 when no result exists yet and asks the listener
                    // for the check. Meanwhile the block shows the loading text.
                    case 1:
                        suggestion.setText(getLocalizedString(R.string.ai_chat_grammar_checking));
                        viewFour.setVisibility(View.VISIBLE);
                        grammarContent.setVisibility(View.VISIBLE);
                        grammarContent.setText(getLocalizedString(R.string.ai_chat_loading_text));
                        break;
                    case 2:
                        // onGrammarClick sets state 2 when the sentence is already correct,
                        // together with a toast. The block stays collapsed.
                        viewFour.setVisibility(View.GONE);
                        grammarContent.setVisibility(View.GONE);
                        suggestion.setText(getLocalizedString(R.string.ai_chat_grammar_checked));
                        break;
                    case 3:
                        SpannableStringBuilder spannableStringBuilder = null;
                        // onGrammarClick sets state 3 when there are corrections. The diff list is
                        // turned into JSON and applied as spans over orgText(). A null or empty
                        // diff collapses the block.
                        List<AIChatMessage.GrammarDiff> diff = item.getMsg().grammar != null ? item.getMsg().grammar.diff : null;
                        if (diff != null && !diff.isEmpty()) {
                            spannableStringBuilder = AiWriterBuilder.applyDiffSpans(item.getMsg().orgText(), new JSONArray(JsonParser.toJson(diff)));
                        }
                        if (spannableStringBuilder != null) {
                            viewFour.setVisibility(View.VISIBLE);
                            grammarContent.setVisibility(View.VISIBLE);
                            ((TextView) holder.getView(R.id.grammar_content)).setText(spannableStringBuilder);
                        } else {
                            viewFour.setVisibility(View.GONE);
                            grammarContent.setVisibility(View.GONE);
                        }
                        suggestion.setText(getLocalizedString(R.string.ai_chat_grammar_checked));
                        break;
                    default:
                        break;
                }
            }

            suggestion.setOnClickListener(v -> onGrammarClick(item, this, holder, v));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void scheduleViewTask(TextView textView) {
        // A Handler built without arguments uses the calling thread's Looper, here the thread that
        // runs convert. The IntRef starts at 0 and is passed to the runnable.
        Handler handler = new Handler();
        Ref.IntRef ref = new Ref.IntRef();
        handler.post(new LoadingDotsRunnable(textView, this, ref, handler));
    }

    private boolean isReadOnly() {
        return readOnly;
    }

    /**
     * 子视图中是否有获得焦点的文本。
     */
    private boolean hasFocusedChild(View view) {
        // The search walks the whole subtree and stops at the first focused view. Only
        // AppCompatTextView leaves count, and any other leaf returns false.
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int childCount = vg.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = vg.getChildAt(i);
                if (hasFocusedChild(child)) {
                    return true;
                }
            }
        } else if (view instanceof AppCompatTextView) {
            return ((AppCompatTextView) view).isFocused();
        }
        return false;
    }

    // ============================================================
    // 小工具（文本高亮等）
    // ============================================================

    /**
     * 在主题对话中为正文里的主题词加下划线。
     */
    private void highlightKeywords(TextView textView) {
        // Nothing changes unless the host chat has a topic. Without one, the text view's existing
        // content and spans are kept.
        if (!isChatWithTopic()) return;
        // 由 native 从正文中提取需要高亮的词
        ArrayList<String> out = new ArrayList<>();
        // The native call fills out with the words to underline, using the plain text, the topic
        // words and the dictionary and customization handles from JniApi.
        JniApi.extractHighlightWordsFromText(out, textView.getText().toString(), getTopicWords(), JniApi.ptr_DicLib(), JniApi.ptr_Customize());

        List<String> synchronizePlayback = out;

        // The new text is built from the plain string, so after setText the only spans left are
        // the underlines added here.
        SpannableString spanWithKeywords = new SpannableString(textView.getText().toString());

        for (String word : synchronizePlayback) {
            // 关键词与正文都转小写后匹配，关键词按字面量处理
            Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + Pattern.quote(word.toLowerCase(Locale.getDefault())) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Matching runs on a lowercased copy of the text, and each match's start and end are
            // then used as span indices on the original-case text.
            Matcher matcher = pattern.matcher(textView.getText().toString().toLowerCase(Locale.getDefault()));

            // Every match of every word is underlined. A word that appears twice in out adds a
            // second span over the same range.
            while (matcher.find()) {
                applyUnderline(matcher, textView, spanWithKeywords);
            }
        }
        textView.setText(spanWithKeywords);
    }

    private void applyUnderline(Matcher matcher, TextView textView, SpannableString spanWithKeywords) {
        spanWithKeywords.setSpan(
                new android.text.style.UnderlineSpan(),
                matcher.start(),
                matcher.end(),
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    /**
     * 当前对话是否带主题词（chatType 为 3 或主题词非空）。
     */
    private boolean isChatWithTopic() {
        // Only an AIChatActivity host with a chat fragment can have a topic, and any other host
        // returns false. chatType 3 counts as a topic even when the topic has no words.
        if (!(activity instanceof AIChatActivity)) return false;
        AIChatFragment fragment = ((AIChatActivity) activity).getChatFragment();
        if (fragment == null) return false;
        if (fragment.getChatModel().getChatType() == 3) return true;
        return !TextUtils.isEmpty(fragment.getChatModel().getTopicModel().getWords());
    }

    private String getTopicWords() {
        // Falls back to an empty string for any host other than an AIChatActivity, or when the
        // fragment is missing.
        if (!(activity instanceof AIChatActivity)) return "";
        AIChatFragment fragment = ((AIChatActivity) activity).getChatFragment();
        if (fragment == null) return "";
        return fragment.getChatModel().getTopicModel().getWords();
    }

    private String getLocalizedString(int resId) {
        // Resolves against the application context from JniApi rather than the host activity.
        return JniApi.getAppContext().getString(resId);
    }

    // ============================================================
    // 点击事件
    // ============================================================

    /** 按下时半透明，抬起或取消时恢复。 */
    private static boolean dimOnTouch(View view, MotionEvent event) {
        // Down dims the view to half opacity, and up or cancel restores it. Returning false lets
        // the view go on handling the event, so its click listener still fires.
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_CANCEL) {
                    view.setAlpha(1.0F);
                }
            } else {
                view.setAlpha(1.0F);
            }
        } else {
            view.setAlpha(0.5F);
        }
        return false;
    }

    private static void toggleChineseState(MsgItem item, AIChatMsgAdapter adapter, BaseViewHolder holder, View view) {
        // The flag changes before the listener is called, so the listener sees the new state.
        item.getMsg().isShowChineseState = !item.getMsg().isShowChineseState;
        AIChatListener listener = adapter.listener;
        if (listener != null) {
            listener.onChineseStateToggle(holder.getLayoutPosition(), item.getMsg(), holder);
        }
    }

    private static void clickIfVisible(BaseViewHolder holder, View view) {
        // A tap anywhere on the card acts like a tap on the Chinese image, but only while that
        // image is visible.
        if (((ImageView) holder.getView(R.id.text_message_chinese_image)).getVisibility() == View.VISIBLE) {
            ((ImageView) holder.getView(R.id.text_message_chinese_image)).performClick();
        }
    }

    private static void onUseChineseClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AIChatListener listener = adapter.listener;
        if (listener != null) {
            listener.onUseChinese(holder.getLayoutPosition(), item.getMsg());
        }
    }

    private static void onTranslateClick(MsgItem item, AIChatMsgAdapter adapter, TextView translateBtn, BaseViewHolder holder, View view) {
        // Taps are ignored after the first translate tap, while the Chinese view is on, and in
        // read-only mode. The label changes to translating at once, but isClickTrans is not set
        // here.
        if (!item.getMsg().isClickTrans && !item.getMsg().isShowChineseState && !adapter.isReadOnly()) {
            translateBtn.setText(adapter.mContext.getString(R.string.ai_chat_translating));
            AIChatListener listener = adapter.listener;
            if (listener != null) {
                listener.onTranslate(holder.getLayoutPosition(), item.getMsg());
            }
        }
    }

    private static void onCopyClick(AIChatMsgAdapter adapter, BaseViewHolder holder, View view) {
        if (!adapter.isReadOnly()) {
            // Copies the content view's current text as a plain string, including any suffix added
            // during binding.
            ClipboardHelper.copyToClipboard(((TextView) holder.getView(R.id.text_message_content)).getText().toString());
            EuUtil.showToast(adapter.activity, R.string.copied_to_clipboard);
        }
    }

    private static void onRegenerateClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AIChatListener listener = adapter.listener;
        if (listener != null) {
            listener.onRegenerate(holder.getLayoutPosition(), item.getMsg());
        }
    }

    private static void onAddSentenceClick(AIChatMsgAdapter adapter, MsgItem item, BaseViewHolder holder, View view) {
        if (adapter.isReadOnly()) {
            return;
        }
        // Toggles addSentence, reports it through onMessageCopy, then rebinds the row so the label
        // reflects the new flag.
        item.getMsg().addSentence = !item.getMsg().addSentence;
        AIChatListener listener = adapter.listener;
        if (listener != null) {
            listener.onMessageCopy(holder.getLayoutPosition(), item.getMsg());
        }
        adapter.notifyItemChanged(holder.getLayoutPosition());
    }

    private static void onHintSpeakClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AIChatListener listener = adapter.listener;
        if (listener != null) {
            listener.onSpeak(holder.getLayoutPosition(), item.getMsg());
        }
    }

    private static void onPolishBlurClick(MsgItem item, AIChatMsgAdapter adapter, BaseViewHolder holder, View view) {
        CharSequence polish = item.getMsg().ai_polish;
        // Requests a polish only when none exists or the last one failed, and first removes the
        // blur. The row is not rebound here.
        if (polish == null || polish.length() == 0 || item.getMsg().isPolishStateFailure()) {
            item.getMsg().isBlurContent = Boolean.FALSE;
            AIChatListener listener = adapter.listener;
            if (listener != null) {
                listener.onPolish(holder.getLayoutPosition(), item.getMsg());
            }
        }
    }

    private static void onRefreshClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AIChatListener listener = adapter.listener;
        if (listener != null) {
            listener.onPolishRefresh(holder.getLayoutPosition(), item.getMsg());
        }
    }

    private static void onReasonClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AIChatListener listener = adapter.listener;
        if (listener != null) {
            listener.onReasonToggle(holder.getLayoutPosition(), item.getMsg());
        }
    }

    private static void onRecallClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AIChatListener listener = adapter.listener;
        if (listener != null) {
            // Recall rows and action rows both report through onRecall and pass the tapped button,
            // so the listener can anchor its UI to it.
            listener.onRecall(holder.getLayoutPosition(), item.getMsg(), view);
        }
    }

    private static void onRecallOptionClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AIChatListener listener = adapter.listener;
        if (listener != null) {
            listener.onRecall(holder.getLayoutPosition(), item.getMsg(), view);
        }
    }

    private static void onBlurClick(MsgItem item, AIChatMsgAdapter adapter, BaseViewHolder holder, View view) {
        // Only a blurred message reacts. Rebinding the row lets updateBlur remove the blur from
        // all three text views.
        if (Boolean.TRUE.equals(item.getMsg().isBlurContent)) {
            item.getMsg().isBlurContent = Boolean.FALSE;
            adapter.notifyItemChanged(holder.getLayoutPosition());
        }
    }

    /**
     * 播放 / 暂停：语音消息播放录音文件，其他消息走 TTS 朗读。
     */
    private static void onPlayClick(AIChatMsgAdapter adapter, MsgItem item, TextView playTv, BaseViewHolder holder, View view) {
        // Read-only mode ignores play taps entirely, even for a message that is already playing.
        if (adapter.isReadOnly()) {
            return;
        }
        // The text to speak is the Chinese translation while the Chinese view is on, and otherwise
        // the styled original text as a plain string.
        Boolean isShowChineseState = item.getMsg().isShowChineseState;
        Boolean trueValue = Boolean.TRUE;
        String speakText;
        if (trueValue.equals(isShowChineseState)) {
            speakText = item.getMsg().chineseContentTrans;
        } else {
            speakText = AppUtils.toStyledSpannable(item.getMsg().orgText()).toString();
        }
        // A tap while playing stops everything: the listener is told, the player is paused, the
        // flag is cleared and the button goes back to the idle color.
        if (item.getMsg().isPlayVoice) {
            AIChatListener listener = adapter.listener;
            if (listener != null) {
                listener.onStopVoice();
            }
            adapter.listenPlayer.pause();
            item.getMsg().isPlayVoice = Boolean.FALSE;
            playTv.setTextColor(adapter.idleColor);
            EuUtil.tintCompoundDrawables(playTv, adapter.idleColor, 0);
            return;
        }
        // A tap while idle turns the button to the playing color and tells the listener before any
        // playback starts.
        playTv.setTextColor(adapter.playingColor);
        AIChatListener listener = adapter.listener;
        if (listener != null) {
            listener.onPlayVoice(holder.getLayoutPosition(), item.getMsg());
        }
        EuUtil.tintCompoundDrawables(playTv, adapter.playingColor, 0);
        if (item.getType() == 8) {
            // When the voice file does not exist and its path lacks the StringDecoder substring,
            // no playback is started, but the message is still marked as playing.
            if (!new File(item.getMsg().voice).exists()) {
                String voice = item.getMsg().voice;
                if (!StringsKt.contains(voice, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    item.getMsg().isPlayVoice = trueValue;
                    return;
                }
            }
            // Recorded voice goes through the current ListenPlayer. VoicePlayerCallback gets the
            // button and the message so it can update them.
            adapter.listenPlayer.play(item.getMsg().voice, false, new VoicePlayerCallback(playTv, adapter, item));
        } else {
            // Non-voice text goes to the TTS engine. JniApi supplies the speakable form, and the
            // launcher prepares the display text.
            TtsManager ttsManager = ReadAloudManager.getInstance();
            String speakableContent = JniApi.getSpeakableContent(speakText);
            ttsManager.speakWithEngineId(speakableContent, AIChatActivity.launcher.prepareText(speakText), false, adapter.mContext,
                    new VoiceResultCallback(playTv, adapter, item), BaseStrings.SPEAK_OPTION);
        }
        // The flag is set after playback has been requested, so the next tap on this row takes the
        // stop path.
        item.getMsg().isPlayVoice = trueValue;
    }

    /** 点击条目空白处时清除正文文本的焦点。 */
    private static void onItemViewClick(AIChatMsgAdapter adapter, View view) {
        AIChatListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick();
        }
        if (adapter.getRecyclerView() != null) {
            // getChildCount counts only the rows attached to the RecyclerView, so rows off screen
            // are not checked.
            int childCount = adapter.getRecyclerView().getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = adapter.getRecyclerView().getChildAt(i);
                View contentView = (TextView) child.findViewById(R.id.text_message_content);
                View chineseView = (TextView) child.findViewById(R.id.text_message_chinese);
                // Focus is cleared only on rows where some AppCompatTextView holds focus, and only
                // from the content and translation views.
                if (adapter.hasFocusedChild(child)) {
                    if (contentView != null) {
                        contentView.clearFocus();
                    }
                    if (chineseView != null) {
                        chineseView.clearFocus();
                    }
                }
            }
        }
    }

    private static void onGrammarClick(MsgItem item, AIChatMsgAdapter adapter, BaseViewHolder holder, View view) {
        // Only the first tap acts, and only outside read-only mode. isClickGrammar stays true
        // until a bind in state 0 clears it.
        if (!item.getMsg().isClickGrammar && !adapter.isReadOnly()) {
            item.getMsg().isClickGrammar = Boolean.TRUE;
            // Without a stored result, the state becomes checking and the listener runs the check.
            // With a result, the state is chosen at once without another request.
            if (item.getMsg().grammar == null) {
                item.getMsg().grammarState = 1;
                AIChatListener listener = adapter.listener;
                if (listener != null) {
                    listener.onGrammarCheck(holder.getLayoutPosition(), item.getMsg());
                }
            } else if (AIChatFragment.Companion.isGrammarCorrect(item.getMsg())) {
                item.getMsg().grammarState = 2;
                EuUtil.showToast(JniApi.getAppContext(), R.string.ai_chat_grammar_correct);
            } else {
                item.getMsg().grammarState = 3;
            }
            // Rebinding lets bindGrammar show the new state.
            adapter.notifyItemChanged(holder.getLayoutPosition());
        }
    }

    private static void onEditClick(AIChatMsgAdapter adapter, View view) {
        AIChatListener listener = adapter.listener;
        if (listener != null) {
            listener.onTipClear();
        }
    }

    private static void onTranslateBlurClick(MsgItem item, AIChatMsgAdapter adapter, TextView translateBtn, BaseViewHolder holder, View view) {
        if (!item.getMsg().isClickTrans && !adapter.isReadOnly()) {
            translateBtn.setText(adapter.mContext.getString(R.string.ai_chat_translating));
            item.getMsg().isBlurContent = Boolean.FALSE;
            AIChatListener listener = adapter.listener;
            if (listener != null) {
                listener.onTranslate(holder.getLayoutPosition(), item.getMsg());
            }
        }
    }

    private static void onSpeakClick(AIChatMsgAdapter adapter, BaseViewHolder holder, MsgItem item, View view) {
        AIChatListener listener = adapter.listener;
        if (listener != null) {
            listener.onSpeak(holder.getLayoutPosition(), item.getMsg());
        }
    }

    // ============================================================
    // 属性
    // ============================================================

    public final Activity getMActivity() {
        return activity;
    }

    public final void setListener(AIChatListener listener) {
        this.listener = listener;
    }

    public final void setShowCopy(boolean showCopy) {
        this.showCopy = showCopy;
    }

    public final void setListenPlayer(ListenPlayer listenPlayer) {
        this.listenPlayer = listenPlayer;
    }

    /**
     * Like setHighlightedPosition and setNightMode, this setter does not notify the adapter, so
     * rows already on screen change only when they are next bound.
     */
    public final void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public final void setHighlightedPosition(int highlightedPosition) {
        this.highlightedPosition = highlightedPosition;
    }

    public final void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public final boolean isNightMode() {
        return nightMode;
    }

    public final AIChatListener getListener() {
        return listener;
    }

    public final ListenPlayer getListenPlayer() {
        return listenPlayer;
    }

    public final int getIdleColor() {
        return idleColor;
    }

    public final int getPlayingColor() {
        return playingColor;
    }

    public final int getHighlightedPosition() {
        return highlightedPosition;
    }

    public final boolean isShowCopy() {
        return showCopy;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base bind runs convert first. Then the whole-row click listener is set, replacing
        // any listener set on the item view before.
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(v -> onItemViewClick(this, v));
    }

    /**
     * The unchecked cast to T, inferred as RuntimeException at the call site, lets a checked
     * Throwable pass without being declared. The method always throws, and its return type lets
     * callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
