/*
 * A dictionary AI-explanation panel that either shows given text or streams an explanation from
 * DictCloudApi into a selectable text view, then offers copy, read-aloud, note and a follow-up
 * chat input. startWithText drives content through loading, streaming, final, purchase-required
 * and error states; each completion goes through markContentReady, which calls refreshActionState
 * to decide whether the blurred input bar appears. Sending from that bar either forwards to an
 * existing AIChatFragment or first creates a chat topic, then opens the fragment in
 * chat_container. Keyboard, window-inset and layout listeners keep the bottom paddings and the
 * blur in step, and a frame-by-frame runnable smooth-scrolls to the bottom.
 */
package com.altatro.dict.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import app.callback.ResultCallback;
import app.callback.StringDecoder;
import app.device.JsonParser;
import app.dict.listeners.PurchaseRequiredListener;
import app.speech3.AIChatHistoryManager;
import app.speech3.AppUtils;
import app.speech3.SpeechStreamer;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.model.AiChatModel;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.dict.model.ElleVexModel;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;
import com.altatro.dict.ui.widget.dialog.AIExplainChatDialog;
import com.altatro.dict.ui.widget.dialog.ChatFullScreenInputDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import androidx.core.content.ContextCompat;

import androidx.core.graphics.ColorUtils;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.ranges.RangesKt;

/**
 * AI 解析对话基类视图：包含页头、结果区、操作区、底部输入框及模糊背景；
 * 由宿主通过 setCallback 注入 Callback 实现。
 */
public class AIAnalyseChatView extends LinearLayout {

    /**
     * 宿主需要响应的回调。
     */
    public interface Callback {
        /**
         * 用于生成内容的问题文本。
         */
        @NotNull
        String getQuestion();

        /**
         * 拷贝到剪贴板时放在内容前的前缀。
         */
        @NotNull
        String getPrefix();

        /**
         * 缓存 Key（用于读取聊天记录，也用于创建对话话题）。
         */
        @NotNull
        String getCacheKey();

        /**
         * 需要购买时触发；response 可能为空。
         */
        void onAiResponse(@Nullable AiWriterBuilder.AiWriterResponse response);

        /**
         * 点击“添加笔记”回调。
         */
        void onAddNote(@NotNull String content);

        /**
         * 内容加载状态变化时通知宿主。
         */
        void onStateChanged();
    }

    /**
     * Its bottom padding is set to the input bar's height by updateContentPadding, so the last
     * lines of content are not hidden under the overlaid input.
     */
    private final NestedScrollView scrollView;
    private final FrameLayout headerContainer;
    private final FrameLayout actionContainer;
    @NotNull
    private final SelectableActionMenuTextView contentView;
    private final TextView tipView;
    private final ProgressBar progressBar;
    private final LinearLayout errorLayout;
    private final ImageView errorIcon;
    private final TextView errorText;

    /**
     * Container whose bottom padding grows by the part of it covered by the soft keyboard;
     * basePaddingBottom is its padding from the inflated layout.
     */
    private final ViewGroup bottomContainer;
    private final FrameLayout chatContainer;
    private final LinearLayout inputLayout;
    private final BlurView blurView;
    /**
     * The region BlurView samples from; it is invalidated together with blurView whenever the
     * input bar moves or is shown or hidden.
     */
    private final BlurTarget blurTarget;
    @NotNull
    private final Lazy<SpeechStreamer> speechHelper = LazyKt.lazy(AIAnalyseChatView::createSpeechHelper);
    @Nullable
    private View actionView;

    @NotNull
    private final AIChatHistoryManager chatCache = new AIChatHistoryManager();
    @NotNull
    private final SearchEditText inputEditText;
    private final ImageView expandButton;

    @Nullable
    private Callback callback;
    @Nullable
    private ImageView copyButton;
    @Nullable
    private ImageView speechButton;
    @Nullable
    private FragmentManager chatFm;
    @Nullable
    private AIChatFragment chatFragment;
    @Nullable
    private PromptDataModel.TopicModel topic;
    /**
     * Last keyboard height reported by the keyboard listener; 0 while the keyboard is hidden.
     */
    private int keyboardHeight;
    private int basePaddingBottom;
    /**
     * Set through bindFragmentManager; while false the input bar is never shown.
     */
    private boolean explainEnabled;
    /**
     * Set by disableActions and cleared by enableActions; while true refreshActionState keeps the
     * input bar hidden.
     */
    private boolean hideActions;
    /**
     * Host permission for the action area; combined with actionVisible, which follows whether
     * there is content to act on.
     */
    private boolean actionAllowed;
    private boolean actionVisible = true;
    /**
     * True once an append or replace chunk has arrived and until the stream ends, is cleared or is
     * cancelled; it decides whether the request is cancelled on stop or clear.
     */
    private boolean streaming;
    /**
     * True while scrollRunnable is running, so scrollToBottom starts no second animation and only
     * updates scrollTarget.
     */
    private boolean scrolling;
    /**
     * Set when the user drags scrollable content; from then on requestScroll stops auto-scrolling
     * until startWithText or clearConversation resets it.
     */
    private boolean userScrolled;
    /**
     * Counts streaming updates so requestScroll scrolls only on every sixth one.
     */
    private int scrollTicks;
    private int scrollTarget;
    /**
     * True once content loading has finished; one of the conditions for showing the input bar.
     */
    private boolean contentReady;
    /**
     * True once a chat topic is being created or restored, so sendInput and refreshActionState
     * start no second one.
     */
    private boolean chatTopicStarted;
    @NotNull
    private String contentText = "";

    @Nullable
    private Function0<Unit> onRetry;
    @Nullable
    private ChatFullScreenInputDialog inputDialog;
    @Nullable
    private Function0<Unit> onKeyboardShow;

    @JvmOverloads
    public AIAnalyseChatView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public AIAnalyseChatView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public AIAnalyseChatView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Inflates the layout into this view and looks up every child before any listener is
        // attached, since the listeners read these fields.
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_ai_analyse_chat, this, true);
        scrollView = findViewById(R.id.scroll_view);
        headerContainer = findViewById(R.id.header_container);
        actionContainer = findViewById(R.id.action_container);
        contentView = findViewById(R.id.content_text);
        tipView = findViewById(R.id.tip_text);
        progressBar = findViewById(R.id.progress_bar);
        errorLayout = findViewById(R.id.error_layout);
        errorIcon = findViewById(R.id.error_icon);
        errorText = findViewById(R.id.error_text);
        bottomContainer = findViewById(R.id.bottom_container);
        chatContainer = findViewById(R.id.chat_container);
        inputLayout = findViewById(R.id.input_layout);
        blurView = findViewById(R.id.blur_view);
        inputEditText = findViewById(R.id.input_edit_text);
        expandButton = findViewById(R.id.expand_button);

        // Captured before any keyboard adjustment so updateBottomPadding can always add the
        // keyboard overlap to the original value rather than to an already enlarged one.
        basePaddingBottom = bottomContainer.getPaddingBottom();
        final int baseInputPaddingBottom = inputLayout.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(this, (view, insets) ->
                applyWindowInsets(baseInputPaddingBottom, view, insets));
        // Insets are only delivered to an attached view; if not yet attached, a one-shot listener
        // requests them on attach and removes itself so later re-attaches do not register again.
        if (isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(this);
        } else {
            addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NotNull View v) {
                    removeOnAttachStateChangeListener(this);
                    ViewCompat.requestApplyInsets(v);
                }

                @Override
                public void onViewDetachedFromWindow(@NotNull View v) {
                }
            });
        }
        blurTarget = findViewById(R.id.blur_target);
        float radius = EuUtil.dp2px(8.0);
        // The window's own background is used to clear each blur frame; when the context is not an
        // Activity no clear drawable is set.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Drawable windowBackground = activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null
                ? activity.getWindow().getDecorView().getBackground() : null;
        blurView.setupWith(blurTarget).setFrameClearDrawable(windowBackground).setBlurAutoUpdate(true).setBlurRadius(5f);
        blurView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        blurView.setClipToOutline(true);
        blurView.setElevation(EuUtil.dp2px(14.0));
        // Shadow colors can only be set from API 28; 127 alpha makes the shadow black at about
        // half opacity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int blurShadowColor = ColorUtils.setAlphaComponent(Color.BLACK, 127);
            blurView.setOutlineAmbientShadowColor(blurShadowColor);
            blurView.setOutlineSpotShadowColor(blurShadowColor);
        }

        // Only a drag on content that can actually scroll counts as a manual scroll; returning
        // false leaves normal touch scrolling to the scroll view.
        scrollView.setOnTouchListener((v, event) -> {
            if (scrollView.canScrollVertically(-1) || scrollView.canScrollVertically(1)) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    userScrolled = true;
                }
            }
            return false;
        });

        // Any editor action, whatever its id, sends the input, and returning true consumes it.
        inputEditText.setOnEditorActionListener((v, actionId, event) -> {
            sendInput();
            return true;
        });
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    final String input = s.toString();
                    if (input != null) {
                        // 输入框保持单行，换行替换为空格
                        if (StringsKt.contains(input, "\n", false)) {
                            String inputStr = StringsKt.replace(input, "\n", " ", false);
                            getEtInput().setText(inputStr);
                            getEtInput().setSelection(getEtInput().getText() != null ? getEtInput().getText().length() : 0);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The full-screen editor button appears only once the text wraps to three or more
                // lines.
                expandButton.setVisibility(getEtInput().getLineCount() >= 3 ? VISIBLE : GONE);
            }
        });

        expandButton.setOnClickListener(v -> openFullScreenInput(context));

        // A height change of the input bar changes how much content it covers, so the scroll
        // padding is recomputed; any position change moves the area behind the blur, so the blur
        // is redrawn.
        inputLayout.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (inputLayout.getVisibility() == VISIBLE) {
                if (bottom - top != oldBottom - oldTop) {
                    updateContentPadding();
                }
                if (top != oldTop || bottom != oldBottom) {
                    invalidateBlur();
                }
            }
        });

        if (activity != null) {
            // Registered only when the context is an Activity; without one the view does not react
            // to the keyboard.
            EuUtil.addKeyboardListener(activity, new EuUtil.HeightListener() {
                @Override
                public void onKeyboardShow(int height) {
                    Function0<Unit> keyboardShow = getOnKeyboardShow();
                    if (keyboardShow != null) {
                        keyboardShow.invoke();
                    }
                    keyboardHeight = height;
                    // Posted so the padding is computed after the layout has settled for the new
                    // keyboard; the scroll to bottom waits a further 200 ms for the padding to
                    // apply.
                    bottomContainer.post(() -> {
                        updateBottomPadding(keyboardHeight);
                        scrollView.postDelayed(() -> scrollToBottom(), 200L);
                    });
                }

                @Override
                public void onKeyboardHide(int height) {
                    keyboardHeight = 0;
                    updateBottomPadding(0);
                }
            });
        }
    }

    /**
     * 绑定顶部操作信息（复制/朗读）。前缀由宿主通过 getPrefix() 提供。
     */
    public final void bindActions(@NotNull View actions, @NotNull ImageView copyView, @NotNull ImageView speechView) {
        // Binds the actions where they already sit, without moving them into actionContainer.
        bindActionViews(actions, copyView, speechView, false);
    }

    /**
     * 绑定顶部操作信息（复制/朗读）
     *
     * @param actions     操作区容器视图
     * @param copyView    复制按钮
     * @param speechView  朗读按钮
     * @param isExpanded  为 true 时把操作区移入 actionContainer
     */
    public final void bindActionViews(@NotNull View actions, @NotNull ImageView copyView, @NotNull ImageView speechView, boolean isExpanded) {
        // A view can have only one parent, so the actions are detached from their current parent
        // before being added to actionContainer, whose old children are removed first.
        if (isExpanded) {
            // 移动actionView到actionContainer
            ViewParent actionParent = actions.getParent();
            if (actionParent instanceof ViewGroup) {
                ((ViewGroup) actionParent).removeView(actions);
            }
            actionContainer.removeAllViews();
            actionContainer.addView(actions, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            actionContainer.setVisibility(View.VISIBLE);
        }
        this.actionView = actions;
        copyButton = copyView;
        speechButton = speechView;
        // The copy button starts invisible and is shown only when content is complete; the speech
        // button is shown right away.
        if (copyButton != null) {
            copyButton.setOnClickListener(view -> copyConversation());
        }
        if (speechButton != null) {
            speechButton.setOnClickListener(view -> toggleSpeech());
        }
        if (speechButton != null) {
            speechButton.setVisibility(VISIBLE);
        }
        if (copyButton != null) {
            copyButton.setVisibility(INVISIBLE);
        }
        updateActionVisibility();
    }

    /**
     * The action area is visible only while the host allows it and the content has something to
     * act on; otherwise it is INVISIBLE, keeping its space in the layout.
     */
    private void updateActionVisibility() {
        if (actionView != null) {
            actionView.setVisibility(actionAllowed && actionVisible ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Called by the content states: true while content exists or is loading, false on errors and
     * purchase prompts.
     */
    private void setActionVisibleByContent(boolean visible) {
        actionVisible = visible;
        updateActionVisibility();
    }

    public final void setCallback(@NotNull Callback cb) {
        callback = cb;
    }

    protected final void setChatFm(@Nullable FragmentManager fm) {
        chatFm = fm;
    }

    protected final void setChatFragment(@Nullable AIChatFragment fragment) {
        chatFragment = fragment;
    }

    protected final void setChatTopicStarted(boolean started) {
        chatTopicStarted = started;
    }

    protected final void setTopic(@Nullable PromptDataModel.TopicModel model) {
        topic = model;
    }

    public final void setOnKeyboardShow(@Nullable Function0<Unit> block) {
        onKeyboardShow = block;
    }

    public final void setOnRetry(@Nullable Function0<Unit> block) {
        onRetry = block;
    }

    /**
     * Combined with the content flag in updateActionVisibility, so the area stays hidden if either
     * side forbids it.
     */
    public final void setActionAllowedByHost(boolean allowed) {
        actionAllowed = allowed;
        updateActionVisibility();
    }

    /**
     * Passing null hides the header container; a non-null view is detached from any previous
     * parent and fills the container's width.
     */
    public final void setHeaderView(@Nullable View view) {
        headerContainer.removeAllViews();
        if (view == null) {
            headerContainer.setVisibility(GONE);
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        headerContainer.addView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        headerContainer.setVisibility(VISIBLE);
    }

    /**
     * A null manager keeps the previously set one; the explain flag is stored and the input bar
     * state recomputed right away.
     */
    public final void bindFragmentManager(boolean explainEnabled, @Nullable FragmentManager fm) {
        this.explainEnabled = explainEnabled;
        if (fm != null) {
            chatFm = fm;
        }
        refreshActionState();
    }

    @JvmOverloads
    public final void startWithText(@Nullable String content) {
        // Nothing happens until setCallback has been called, since the question and state
        // notifications come from the callback.
        final Callback cb = callback;
        if (cb == null) {
            return;
        }
        // Resets every per-run flag and view so a restart behaves like the first load; scrollTicks
        // at 0 makes the first streamed chunk scroll.
        streaming = false;
        contentReady = false;
        contentText = "";
        scrollTicks = 0;
        userScrolled = false;
        contentView.setText("");
        tipView.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        if (copyButton != null) {
            copyButton.setVisibility(INVISIBLE);
        }
        setActionVisibleByContent(true);
        refreshActionState();
        int color = EuUtil.getAttrColor(getContext(), R.attr.ai_highlight_color);
        // With given content no request is made: the text is styled with the highlight color,
        // handed to speech as complete, and the view goes straight to the ready state.
        if (content != null) {
            progressBar.setVisibility(GONE);
            contentView.setVisibility(VISIBLE);
            contentView.setText(AppUtils.applyMarkupSpans(content, color));
            contentText = contentView.getText().toString();
            getSpeechHelper().setText(contentText);
            getSpeechHelper().setSourceExhausted(true);
            if (copyButton != null) {
                copyButton.setVisibility(VISIBLE);
            }
            tipView.setVisibility(VISIBLE);
            showAgreementTip();
            markContentReady();
            cb.onStateChanged();
            return;
        }
        progressBar.setVisibility(VISIBLE);
        DictCloudApi ai = DictCloudApi.getInstance();
        // The first callback handles transport failure and shows the error view; the second
        // receives each streamed response.
        ai.requestAiExplain(cb.getQuestion(), color, new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                contentView.setVisibility(GONE);
                contentView.setVisibility(VISIBLE);
            }

            @Override
            public void onFailure(int code, Exception exception) {
                if (!isActivityAlive()) {
                    return;
                }
                String message = exception != null ? exception.getMessage() : null;
                showError(message != null ? message : "", code);
                progressBar.setVisibility(GONE);
            }
        }, new com.altatro.io.http.ResultCallback<AiWriterBuilder.AiWriterResponse>() {
            @Override
            public void onResult(boolean success, AiWriterBuilder.AiWriterResponse result) {
                // Responses arriving after the Activity is gone, or null ones, are dropped so no
                // dead views are touched.
                if (!isActivityAlive() || result == null) {
                    return;
                }
                progressBar.setVisibility(GONE);
                // A purchase or VIP requirement replaces the content with the response message as
                // clickable text; tapping the matching span hands the response to the host through
                // onAiResponse.
                if (result.needPurchase() || result.needVip()) {
                    errorLayout.setVisibility(VISIBLE);
                    contentView.setVisibility(GONE);
                    if (copyButton != null) {
                        copyButton.setVisibility(INVISIBLE);
                    }
                    setActionVisibleByContent(false);
                    EuUtil.setClickableText(errorText, result.getMessage(), (isSpan, span) -> {
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(span)) {
                            cb.onAiResponse(result);
                        }
                    });
                } else {
                    // A response without result text ends the stream: the actions and tip appear
                    // only if some text arrived, and content is marked ready either way so
                    // onStateChanged fires.
                    if (result.result == null) {
                        streaming = false;
                        getSpeechHelper().setSourceExhausted(true);
                        if (contentView.getText().length() > 0) {
                            tipView.setVisibility(VISIBLE);
                            if (copyButton != null) {
                                copyButton.setVisibility(VISIBLE);
                            }
                            setActionVisibleByContent(true);
                            showAgreementTip();
                        } else {
                            if (copyButton != null) {
                                copyButton.setVisibility(INVISIBLE);
                            }
                            setActionVisibleByContent(false);
                        }
                        markContentReady();
                        cb.onStateChanged();
                        return;
                    }
                    // Appended chunks go to both the text view and speech, marking speech as not
                    // exhausted, and may trigger a throttled scroll.
                    if (result.isAppend()) {
                        contentView.append(result.result);
                        getSpeechHelper().appendText(result.result, true);
                        getSpeechHelper().setSourceExhausted(false);
                        streaming = true;
                        requestScroll();
                    } else if (result.isReplace()) {
                        String newContent = "";
                        // Only the part of the new span beyond the old text is sent to speech: old
                        // text "Hello" (5) and span "Hello world" (11) give start min(10, 5) = 5,
                        // so " world" is spoken.
                        int startPosition = Math.min(result.resultSpan.length() - 1, contentText.length());
                        if (contentText.length() == 0) {
                            newContent = result.resultSpan.toString();
                        } else {
                            newContent = result.resultSpan.toString().substring(startPosition);
                        }
                        contentView.setText(result.resultSpan);
                        contentText = result.resultSpan.toString();
                        getSpeechHelper().appendText(newContent, true);
                        getSpeechHelper().setSourceExhausted(false);
                        streaming = true;
                        requestScroll();
                    } else if (result.isFinal()) {
                        contentView.setText(result.resultSpan);
                        getSpeechHelper().setSourceExhausted(true);
                        if (!streaming) {
                            getSpeechHelper().setText(contentView.getText().toString());
                        }
                        tipView.setVisibility(VISIBLE);
                        if (copyButton != null) {
                            copyButton.setVisibility(VISIBLE);
                        }
                        setActionVisibleByContent(true);
                        showAgreementTip();
                        streaming = false;
                        markContentReady();
                    }
                    cb.onStateChanged();
                }
            }
        });
    }

    public final void enableActions() {
        hideActions = false;
        refreshActionState();
    }

    /**
     * Hides the input bar and stops the blur at once; enableActions only clears the flag and lets
     * refreshActionState decide whether to show them again.
     */
    public final void disableActions() {
        hideActions = true;
        inputLayout.setVisibility(INVISIBLE);
        blurView.setVisibility(INVISIBLE);
        blurView.setBlurEnabled(false);
        blurView.setBlurAutoUpdate(false);
    }

    @JvmOverloads
    public final void restart() {
        startWithText(null);
    }

    /**
     * True only while a chat fragment exists and reports a request in progress.
     */
    public final boolean isChatRunning() {
        return chatFragment != null && chatFragment.isRequesting();
    }

    /**
     * Cancels the running request only while streaming, then clears speech, text and tip and
     * returns the views to an empty, non-loading state.
     */
    public final void clearConversation() {
        if (streaming) {
            DictCloudApi.getInstance().cancelAiRequest();
            streaming = false;
        }
        getSpeechHelper().clearSentences();
        contentText = "";
        contentReady = false;
        userScrolled = false;
        progressBar.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        contentView.setVisibility(VISIBLE);
        contentView.setText("");
        tipView.setText("");
        tipView.setVisibility(GONE);
        if (copyButton != null) {
            copyButton.setVisibility(INVISIBLE);
        }
        setActionVisibleByContent(true);
        refreshActionState();
    }

    protected final boolean getChatTopicStarted() {
        return chatTopicStarted;
    }

    /**
     * 创建对话 Fragment，子类可覆盖。
     */
    @NotNull
    protected AIChatFragment createChatFragment() {
        return new AIChatFragment();
    }

    /**
     * Needs both a fragment manager and a topic, otherwise it does nothing; a missing cache key
     * becomes an empty string.
     */
    protected final void openChatFragment(@Nullable AiChatModel cache) {
        if (chatFm == null || topic == null) {
            return;
        }
        final Callback cb = callback;
        String cacheKey = cb != null ? cb.getCacheKey() : null;
        if (cacheKey == null) {
            cacheKey = "";
        }
        AIChatFragment fragment = createChatFragment();
        fragment.configure(true, cacheKey);
        if (cache != null) {
            fragment.setChatModel(cache);
        }
        fragment.setTopic(topic);
        // When the chat needs a purchase the host gets onAiResponse with a null response, unlike
        // the explain stream, which passes its response.
        fragment.setPurchaseRequiredListener(new PurchaseRequiredListener() {
            @Override
            public void needPurchase() {
                Callback current = callback;
                if (current != null) {
                    current.onAiResponse(null);
                }
            }
        });
        fragment.setOnHideKeyboard(() -> {
            inputEditText.clearFocus();
            EuUtil.hideSoftInput(getContext(), inputEditText);
            return Unit.INSTANCE;
        });
        fragment.setOnScrollToBottom(() -> {
            scrollToBottom();
            return Unit.INSTANCE;
        });
        fragment.setOnStopSpeech(() -> {
            stopSpeech();
            return Unit.INSTANCE;
        });
        // The field is set before the transaction so isChatRunning and sendInput see the new
        // fragment right away, and the container is made visible before the fragment is placed in
        // it.
        chatFragment = fragment;
        chatContainer.setVisibility(VISIBLE);
        chatFm.beginTransaction().replace(R.id.chat_container, fragment).commit();
        fragment.startChat();
        scrollToBottom();
    }

    /**
     * Cancels any explain stream or chat request and stops speech; meant to be called by the host
     * when it stops.
     */
    public void onHostStop() {
        if (streaming || isChatRunning()) {
            DictCloudApi.getInstance().cancelAiRequest();
            streaming = false;
        }
        stopSpeech();
    }

    /**
     * Consulted only in refreshActionState; returning false stops a saved chat from being restored
     * automatically.
     */
    protected boolean isChatEnabled() {
        return true;
    }

    private void refreshActionState() {
        // The input bar shows only when explain is enabled, content is ready and non-empty, and
        // actions are not disabled; when shown, padding and blur updates are posted so they use
        // the laid-out size.
        boolean showInput = explainEnabled && contentReady && contentView.getText().length() > 0 && !hideActions;
        inputLayout.setVisibility(showInput ? VISIBLE : GONE);
        blurView.setVisibility(showInput ? VISIBLE : INVISIBLE);
        blurView.setBlurEnabled(showInput);
        blurView.setBlurAutoUpdate(showInput);
        if (showInput) {
            inputLayout.post(this::updateContentPadding);
            blurView.post(this::invalidateBlur);
        } else {
            updateContentPadding();
            blurView.invalidate();
            blurTarget.invalidate();
        }
        // With the input hidden no keyboard overlap is kept in the bottom padding.
        if (!showInput) {
            updateBottomPadding(0);
        }
        // At most one automatic restore: only with no fragment, no started topic, a manager, and a
        // non-empty cache key that has a saved chat, whose topic is then reused.
        if (isChatEnabled() && showInput && chatFragment == null && !chatTopicStarted && chatFm != null) {
            Callback cb = callback;
            String cacheKey = cb != null ? cb.getCacheKey() : "";
            if (cacheKey != null && !cacheKey.isEmpty()) {
                AiChatModel cache = chatCache.loadChatModel(cacheKey, false);
                if (cache != null) {
                    topic = cache.getTopicModel();
                    chatTopicStarted = true;
                    openChatFragment(cache);
                }
            }
        }
    }

    /**
     * Every finished load passes through here, so the input bar's state is recomputed each time
     * content becomes ready.
     */
    private void markContentReady() {
        contentReady = true;
        refreshActionState();
    }

    /**
     * False when the context is not an Activity, so async callbacks then do nothing.
     */
    private boolean isActivityAlive() {
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        return activity != null && AppUtils.isActivityAlive(activity);
    }

    // 流式输出时每 6 次更新滚动一次，用户手动滑动后不再自动滚动
    private void requestScroll() {
        if (userScrolled) {
            return;
        }
        // Post-increment means updates 0, 6, 12 and so on scroll, including the first chunk after
        // a reset.
        if (scrollTicks++ % 6 != 0) {
            return;
        }
        scrollToBottom();
    }

    /**
     * Both sizes are in dp; the tip size is the content size plus tipExtra, for example 16 and 2
     * give 18.
     */
    public final void setTextSizes(float contentTextSize, int tipExtra) {
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, contentTextSize);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, contentTextSize + tipExtra);
    }

    public final void setResultAddNoteCallback(@NotNull Function1<? super String, Unit> callback) {
        // Null selected text is passed to the host as an empty string.
        contentView.setAddNoteCallback(text -> callback.invoke(text != null ? text : ""));
    }

    public final boolean canScrollUp() {
        return scrollView.canScrollVertically(-1);
    }

    public final boolean canScrollDown() {
        return scrollView.canScrollVertically(1);
    }

    @Nullable
    public final SelectableActionMenuTextView getCurSelectedTextView() {
        // Returns the content view only while its selection action menu is showing.
        return contentView.isShowingActionMenu ? contentView : null;
    }

    public final void copyConversation() {
        Callback cb = callback;
        String prefix = cb != null ? cb.getPrefix() : null;
        if (prefix == null) {
            prefix = "";
        }
        // The prefix and the shown content are joined by a blank line; a missing callback or
        // prefix leaves the text starting with two newlines.
        String text = prefix + "\n\n" + contentView.getText();
        AppUtils.copyToClipboard(getContext(), text);
    }

    private void toggleSpeech() {
        // Starting playback first calls setBusy$default on the chat fragment, if one exists; the
        // button takes the theme color only if playback really started, and the completion
        // listener restores the normal tint.
        if (getSpeechHelper().isStopped()) {
            if (chatFragment != null) {
                AIChatFragment.setBusy$default(chatFragment, -1, false, 2, null);
            }
            boolean started = getSpeechHelper().resumeWith(new SpeechStreamer.CompletionListener() {
                @Override
                public void onComplete() {
                    if (speechButton != null) {
                        speechButton.setColorFilter(EuUtil.getAttrColor(getContext(), R.attr.icon_tint_color));
                    }
                }
            });
            if (started && speechButton != null) {
                speechButton.setColorFilter(EuUtil.getThemeColor(getContext()));
            }
        } else {
            // Tapping while speech runs releases it and restores the normal tint.
            getSpeechHelper().release();
            if (speechButton != null) {
                speechButton.setColorFilter(EuUtil.getAttrColor(getContext(), R.attr.icon_tint_color));
            }
        }
    }

    private void openFullScreenInput(Context context) {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            return;
        }
        // The dialog is created once and reused; its result and send actions feed back into the
        // inline input.
        if (inputDialog == null) {
            ChatFullScreenInputDialog dialog = new ChatFullScreenInputDialog(activity);
            dialog.setOnInputResultListener(new ChatFullScreenInputDialog.OnInputResultListener() {
                @Override
                public void onInputResult(String result) {
                    onFullScreenInputResult(result);
                }

                @Override
                public void onDismiss() {
                }

                @Override
                public void onSendActionClick() {
                    sendInput();
                }
            });
            inputDialog = dialog;
        }
        // The inline field is made non-focusable while the dialog edits its text;
        // onFullScreenInputResult makes it focusable again.
        inputEditText.setFocusable(false);
        if (inputDialog != null) {
            Editable text = inputEditText.getText();
            inputDialog.show(text != null ? text.toString() : "");
        }
        ViewGroup.LayoutParams layoutParams = inputLayout.getLayoutParams();
        // The dialog is given the input bar's bottom margin through setInoutBottomMargin, when the
        // bar has margin layout params.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams && inputDialog != null) {
            inputDialog.setInoutBottomMargin(((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin);
        }
    }

    private void onFullScreenInputResult(String result) {
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        inputEditText.setText(result);
        CharSequence text = inputEditText.getText();
        inputEditText.setSelection(text != null ? text.length() : 0);
    }

    protected void sendInput() {
        Editable text = inputEditText.getText();
        // Input is trimmed first, so text made only of spaces sends nothing.
        String input = text != null ? StringsKt.trim((CharSequence) text.toString()).toString() : "";
        if (input.length() == 0) {
            return;
        }
        AIChatFragment fragment = chatFragment;
        // With an open chat the message goes straight to the fragment; the scroll is delayed 150
        // ms so the new message is laid out first.
        if (fragment != null) {
            inputEditText.setText("");
            EuUtil.hideSoftInput(getContext(), inputEditText);
            fragment.sendMessage(input);
            scrollView.postDelayed(() -> scrollToBottom(), 150L);
            return;
        }
        // A topic request is already running or a topic was restored, so this input is dropped
        // rather than starting a second topic.
        if (chatTopicStarted) {
            return;
        }
        Callback cb = callback;
        // The callback's cache key, not its question, is used as the topic question; an empty key
        // sends nothing.
        String question = cb != null ? cb.getCacheKey() : null;
        if (question == null) {
            question = "";
        }
        if (question.length() == 0) {
            return;
        }
        // Set before the request so repeated sends during it are ignored; both failure paths reset
        // it.
        chatTopicStarted = true;
        inputEditText.setText("");
        EuUtil.hideSoftInput(getContext(), inputEditText);
        String explainEngine = getExplainEngineJson();
        DictCloudApi ai = DictCloudApi.getInstance();
        ai.createChatTopic(question, explainEngine, new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
                if (activity != null) {
                    // Results are moved to the UI thread and ignored if the Activity is no longer
                    // alive.
                    activity.runOnUiThread(() -> {
                        if (!isActivityAlive()) {
                            return;
                        }
                        PromptDataModel.TopicModel topic = JsonParser.fromJson(result, PromptDataModel.TopicModel.class);
                        // A topic that fails to parse or has an empty prev_chat list counts as a
                        // failed request.
                        if (topic == null || topic.getPrev_chat().isEmpty()) {
                            setChatTopicStarted(false);
                            EuUtil.showToast(getContext(), getContext().getString(R.string.request_failed));
                            return;
                        }
                        setTopic(topic);
                        // The fragment is opened without cached history, then the message typed
                        // before the topic existed is sent through it.
                        openChatFragment(null);
                        AIChatFragment fragment = getChatFragment();
                        if (fragment != null) {
                            fragment.sendMessage(input);
                        }
                        scrollView.postDelayed(() -> scrollToBottom(), 150L);
                    });
                }
            }

            @Override
            public void onFailure(int code, Exception exception) {
                Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        if (!isActivityAlive()) {
                            return;
                        }
                        setChatTopicStarted(false);
                        String message = exception != null ? exception.getMessage() : null;
                        if (message == null) {
                            message = getContext().getString(R.string.request_failed);
                        }
                        EuUtil.showToast(getContext(), message);
                    });
                }
            }
        });
    }

    /**
     * Returns null when no explain-chat engine is selected or building the JSON throws; otherwise
     * the engine's six fields become one JSON string.
     */
    @Nullable
    private String getExplainEngineJson() {
        ElleVexModel engine = AIExplainChatDialog.Companion.getExplainChatEngine();
        if (engine == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), engine.style);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), engine.onlineInfo.id);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), engine.useTransVip);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(engine.temperature));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), engine.name);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), engine.modelName);
            return json.toString();
        } catch (Exception ignored) {
            return null;
        }
    }

    private void showAgreementTip() {
        String keyWord1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyWord2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Both keywords are placed into the tip format; a tap on the first copies the content, a
        // tap on the second sends the whole content text to onAddNote.
        String allContent = String.format(getContext().getString(R.string.ai_tip_format), keyWord1, keyWord2);
        EuUtil.setClickableText(tipView, allContent, (isSpan, span) -> {
            if (keyWord1.equals(span)) {
                copyConversation();
            } else if (keyWord2.equals(span)) {
                Callback cb = callback;
                if (cb != null) {
                    cb.onAddNote(contentView.getText().toString());
                }
            }
        });
    }

    /**
     * Shows the error view in place of the content and hides the copy button and the action area.
     */
    private void showError(String message, int code) {
        contentView.setVisibility(GONE);
        errorLayout.setVisibility(VISIBLE);
        errorText.setText(message);

        if (copyButton != null) {
            copyButton.setVisibility(INVISIBLE);
        }
        setActionVisibleByContent(false);

        // For code 1101 only, the icon is swapped and the message is replaced by a retry tip whose
        // link needs LinkMovementMethod to receive clicks.
        if (code == 1101) {
            errorIcon.setImageDrawable(ContextCompat.getDrawable(JniApi.getAppContext(), EuUtil.getAttrResId(getContext(), R.attr.ai_error_icon)));
            errorText.setMovementMethod(LinkMovementMethod.getInstance());
            String tip = getContext().getString(R.string.ai_error_retry_tip);
            errorText.setText(buildTipSpan(tip));
        }
    }

    /**
     * The click and color spans cover the last characters equal in length to the retry label, so
     * the format must end with that label: for "Failed. Retry" (13) and "Retry" (5) the span is 8
     * to 13.
     */
    private SpannableStringBuilder buildTipSpan(String title) {
        String actionTip = getContext().getString(R.string.retry);
        String allTip = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), title, actionTip);
        SpannableStringBuilder builder = new SpannableStringBuilder(allTip);
        // 设置点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                // 处理点击事件
                if (getOnRetry() != null) {
                    getOnRetry().invoke();
                } else {
                    // Without a host retry action, the view restarts its own request.
                    startWithText(null);
                }
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the retry link colored by the foreground span but without the default
                // underline.
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan, allTip.length() - actionTip.length(), allTip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置点击文字样式
        builder.setSpan(new ForegroundColorSpan(EuUtil.getThemeColor(getContext())),
                allTip.length() - actionTip.length(), allTip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private void updateContentPadding() {
        // Zero while the input bar is hidden, so the content can then scroll to the view's real
        // bottom.
        int bottomPadding = inputLayout.getVisibility() == VISIBLE ? inputLayout.getHeight() : 0;
        scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(),
                scrollView.getPaddingRight(), bottomPadding);
    }

    /**
     * Adds to the base padding the part of the bottom container below the keyboard's top edge:
     * screen 2400, keyboard 900 and container bottom 2000 give 2000 − 1500 = 500; negative overlap
     * is clamped to 0.
     */
    private void updateBottomPadding(int keyboardHeight) {
        int extra = 0;
        if (inputLayout.getVisibility() == VISIBLE && keyboardHeight > 0) {
            int[] location = new int[2];
            bottomContainer.getLocationOnScreen(location);
            int bottom = location[1] + bottomContainer.getHeight();
            Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
            View root = activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null
                    ? activity.getWindow().getDecorView().getRootView()
                    : getRootView();
            int screenHeight = root.getHeight();

            // 底部容器被键盘遮挡的部分
            extra = RangesKt.coerceAtLeast(bottom - (screenHeight - keyboardHeight), 0);
        }
        int newPadding = basePaddingBottom + extra;
        // Padding is set only when it changes, avoiding needless layout passes.
        if (bottomContainer.getPaddingBottom() != newPadding) {
            bottomContainer.setPadding(bottomContainer.getPaddingLeft(), bottomContainer.getPaddingTop(),
                    bottomContainer.getPaddingRight(), newPadding);
        }
    }

    private static SpeechStreamer createSpeechHelper() {
        return new SpeechStreamer();
    }

    /**
     * While the keyboard is visible no navigation-bar space is added; otherwise the bar's bottom
     * inset is used, never less than the layout's own padding: base 12 and bar 48 give 48.
     */
    private WindowInsetsCompat applyWindowInsets(int baseInputPaddingBottom, View view, WindowInsetsCompat insets) {
        int imeControllingHost = insets.isVisible(WindowInsetsCompat.Type.ime()) ? 0 : insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        inputLayout.setPadding(inputLayout.getPaddingLeft(), inputLayout.getPaddingTop(), inputLayout.getPaddingRight(),
                Math.max(baseInputPaddingBottom, imeControllingHost));
        return insets;
    }

    /**
     * Posted so both redraw after the current layout pass; the target is invalidated too, since
     * the blur samples it.
     */
    public final void invalidateBlur() {
        blurView.post(() -> {
            blurTarget.invalidate();
            blurView.invalidate();
        });
    }

    // 每帧按剩余距离的 35% 平滑滚动到目标位置
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Each frame moves 35% of the remaining distance, at least 1 pixel: 100 gives 35, 5
            // gives 1, and within 2 pixels it jumps to the target and stops.
            int delta = scrollTarget - scrollView.getScrollY();
            if (Math.abs(delta) <= 2) {
                scrollView.scrollTo(0, scrollTarget);
                scrolling = false;
                return;
            }
            int step = (int) (delta * 0.35f);
            if (step == 0) {
                step = delta > 0 ? 1 : -1;
            }
            scrollView.scrollTo(0, scrollView.getScrollY() + step);
            scrollView.postOnAnimation(this);
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        // Stops the scroll animation and clears the dialog, since neither should outlive this
        // view's window.
        scrollView.removeCallbacks(scrollRunnable);
        scrolling = false;
        if (inputDialog != null) {
            inputDialog.clear();
        }
        inputDialog = null;
        super.onDetachedFromWindow();
    }

    /**
     * Releases speech and resets the button tint; also used by the chat fragment's stop-speech
     * hook.
     */
    public final void stopSpeech() {
        getSpeechHelper().release();
        if (speechButton != null) {
            speechButton.setColorFilter(EuUtil.getAttrColor(getContext(), R.attr.icon_tint_color));
        }
    }

    @NotNull
    private SpeechStreamer getSpeechHelper() {
        return speechHelper.getValue();
    }

    protected final void scrollToBottom() {
        // Posted so the child's height reflects the latest layout; target = child height + bottom
        // padding − view height, at least 0, for example 3000 + 200 − 1800 = 1400. A running
        // animation simply heads to the new target.
        scrollView.post(() -> {
            View child = scrollView.getChildAt(0);
            if (child != null) {
                scrollTarget = RangesKt.coerceAtLeast(child.getHeight() + scrollView.getPaddingBottom() - scrollView.getHeight(), 0);
                if (!scrolling) {
                    scrolling = true;
                    scrollView.postOnAnimation(scrollRunnable);
                }
            }
        });
    }

    @Nullable
    protected final FragmentManager getChatFm() {
        return chatFm;
    }

    @Nullable
    protected final PromptDataModel.TopicModel getTopic() {
        return topic;
    }

    @NotNull
    protected final SearchEditText getEtInput() {
        return inputEditText;
    }

    @Nullable
    public final Function0<Unit> getOnKeyboardShow() {
        return onKeyboardShow;
    }

    @Nullable
    public final Function0<Unit> getOnRetry() {
        return onRetry;
    }

    @Nullable
    protected final AIChatFragment getChatFragment() {
        return chatFragment;
    }

    /**
     * 支持开启嵌套滚动
     */
    public final void setExplainNestedScrollingEnabled(boolean enabled) {
        // Passes the flag to the inner scroll view so an enclosing scrolling parent can take part
        // in its scrolls.
        scrollView.setNestedScrollingEnabled(enabled);
    }
}
