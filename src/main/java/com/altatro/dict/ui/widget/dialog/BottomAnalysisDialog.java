/*
 * Shows a bottom sheet that hosts an AI analysis chat fragment for one sentence. The constructor
 * inflates the layout, binds the views and hands the container, dim background, header and
 * fragment container to initBottomSheet. Callers set the sentence, media info and course
 * explanation before show(). show() resizes the window for the keyboard, recolors the decor of an
 * HtmlViewActivity, shows the sheet and then builds and attaches the fragment once. onHidden
 * undoes this in reverse, and drag and scroll queries are forwarded to the fragment and its chat
 * view.
 */
package com.altatro.dict.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.ui.view.AIAnalyseChatView;
import com.altatro.utils.EuUtil;

import app.callback.StringDecoder;
import app.dict.listeners.TransAiAnalyseFragment;
import app.dict.listeners.UpdateListener;
import app.env.EnvironmentCheck;
import app.env.EuApplication;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import runtime.Unit;

import kotlin.jvm.internal.Intrinsics;

public class BottomAnalysisDialog extends BaseCustomBottomSheetView implements UpdateListener {

    @NonNull
    private final AppCompatActivity mActivity;

    private ViewGroup container;
    private View fragmentContainer, close, actionContainer;
    private ImageView copyButton, speakButton;
    private TextView title;

    /**
     * Non-null from fragment creation in showFragment until removeFragment clears it; showFragment
     * checks it with isAdded so the fragment is not added twice.
     */
    @Nullable
    private TransAiAnalyseFragment fragment;
    @Nullable
    private Function0<Unit> onDismissListener;

    @Nullable
    private String mediaId;
    @Nullable
    private String contentLang;

    /**
     * Sent as the first chat message; null is sent as an empty string.
     */
    @Nullable
    private String sentence;
    @Nullable
    private String tingAICourseExplanation;
    /**
     * Holds the decor background captured in show() for an HtmlViewActivity, so onHidden can put
     * it back; for other activities it stays null and onHidden leaves their background alone.
     */
    @Nullable
    private Drawable decorBackground;

    public BottomAnalysisDialog(@NonNull AppCompatActivity activity) {
        super(activity);
        this.mActivity = activity;

        inflate(getContext(), R.layout.bottom_analysis_dialog, this);

        initView();

        // initBottomSheet must run after initView, because container, the dim and header views and
        // fragmentContainer are only assigned there.
        final ViewGroup bottomSheet = container;
        initBottomSheet(bottomSheet, getDimBackground(), getHeaderView(), fragmentContainer);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // When the environment check matches, the sheet container is tinted with the theme's
        // sheetBackgroundColor attribute.
        if (EnvironmentCheck.hasAnyMarker(getContext())) {
            View popupLayout = findViewById(R.id.bottom_sheet_container);
            if (popupLayout != null)
                popupLayout.setBackgroundColor(EuUtil.getAttrColor(getContext(),R.attr.sheetBackgroundColor));
        }
        setDimBackground(findViewById(R.id.dim_background));
        setHeaderView(findViewById(R.id.header_view));
        title = (TextView) findViewById(R.id.title_text);
        close = findViewById(R.id.close_button);
        container = findViewById(R.id.bottom_sheet_container);
        fragmentContainer = findViewById(R.id.fragment_container);
        actionContainer = findViewById(R.id.action_container);
        copyButton = (ImageView) findViewById(R.id.copy_button);
        speakButton = (ImageView) findViewById(R.id.speak_button);


        setTitle();
        close.setOnClickListener(v -> hide());
    }

    private void setTitle() {
        int titleRes = R.string.analysis_dialog_title;
        title.setText(titleRes);
    }

    /**
     * The setters must be called before show(), since showFragment reads these fields only when it
     * creates a fragment and skips that while one is attached.
     */
    public final void setSentence(@NonNull String sentence) {
        this.sentence = sentence;
    }

    @Nullable
    public final Function0<Unit> getOnDismissListener() {
        return onDismissListener;
    }

    public final void setOnDismissListener(@Nullable Function0<Unit> listener) {
        this.onDismissListener = listener;
    }

    /**
     * Either value may be null; a null language makes showFragment read one from the preferences
     * instead.
     */
    public final void setMediaInfo(@Nullable String mediaId, @Nullable String lang) {
        this.mediaId = mediaId;
        this.contentLang = lang;
    }

    @Nullable
    public final String getTingAICourseExplanation() {
        return tingAICourseExplanation;
    }

    public final void setTingAICourseExplanation(@Nullable String courseExplanation) {
        this.tingAICourseExplanation = courseExplanation;
    }

    public final void show() {
        Window window = mActivity.getWindow();
        if (window != null) {
            // Adjust-resize makes the window shrink when the soft keyboard opens, instead of the
            // keyboard covering the sheet.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Recolor the window background while the sheet is shown; onHidden restores it
        if (mActivity instanceof HtmlViewActivity) {
            Window hWin = ((HtmlViewActivity) mActivity).getWindow();
            // The current decor background is saved before it is replaced by the sheet color, so
            // onHidden has something to restore.
            decorBackground = (hWin != null && hWin.getDecorView() != null) ? hWin.getDecorView().getBackground() : null;
            Window newWin = ((HtmlViewActivity) mActivity).getWindow();
            if (newWin != null && newWin.getDecorView() != null) {
                newWin.getDecorView().setBackgroundColor(EuUtil.getAttrColor(getContext(), R.attr.sheetBackgroundColor));
            }
        }
        // The sheet is shown first so that fragment_container is on screen when the fragment is
        // attached to it.
        showInActivity(mActivity);
        showFragment();
    }


    private void showFragment() {
        // Repeated show() calls return here, so no second fragment is made and the message is not
        // sent again.
        if (fragment != null && fragment.isAdded()) {
            return;
        }

        TransAiAnalyseFragment aiAnalyseFragment = createFragment();
        aiAnalyseFragment.setChatModel(this);
        // When the fragment asks for a prompt, the sheet is expanded if it is collapsed.
        aiAnalyseFragment.setPromptProvider(() -> {
            expandIfCollapsed();
            return Unit.INSTANCE;
        });
        aiAnalyseFragment.setAutoScroll(false);
        aiAnalyseFragment.bindIcons(actionContainer, copyButton, speakButton);
        aiAnalyseFragment.setChatEnabled(true);
        aiAnalyseFragment.setEnabled(true);
        // The course explanation goes to setLanguageCode only when it is non-empty; null or ""
        // leaves the fragment's own setting.
        if (!TextUtils.isEmpty(tingAICourseExplanation)) {
            aiAnalyseFragment.setLanguageCode(tingAICourseExplanation);
        }
        aiAnalyseFragment.setSourceKey(mediaId);
        String sourceText = sentence != null ? sentence : "";
        String lang = contentLang;
        // With no language from setMediaInfo, a preference value is used; checkNotNull throws a
        // NullPointerException if that lookup gives null.
        if (lang == null) {
            // No language was given, read it from the preferences
            lang = EuApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNull(lang);
        }
        aiAnalyseFragment.sendMessage(sourceText, lang);
        // Stored before the transaction so that later isAdded checks and removeFragment see this
        // instance.
        fragment = aiAnalyseFragment;

        mActivity.getSupportFragmentManager()
                .OooOo0()
                .OooOoO0(R.id.fragment_container, fragment)
                .OooOOO();
    }

    protected void removeFragment() {
        Fragment fragment = this.fragment;
        // The transaction runs only if the fragment is attached, but the field is cleared either
        // way, so the next show() builds a new fragment and sends the sentence again.
        if (fragment != null && fragment.isAdded()) {
            mActivity.getSupportFragmentManager()
                    .OooOo0()
                    .OooOo(fragment)
                    .OooOOO();
        }
        this.fragment = null;
    }

    /**
     * Overridable factory; each call returns a new fragment, which showFragment then configures.
     */
    @NonNull
    protected TransAiAnalyseFragment createFragment() {
        return new TransAiAnalyseFragment();
    }

    @Override
    protected void onHidden() {
        // Teardown order: the fragment is removed and the background restored before
        // super.onHidden, and the dismiss listener runs last.
        removeFragment();
        if (decorBackground != null) {
            Window window = mActivity.getWindow();
            if (window != null && window.getDecorView() != null) {
                window.getDecorView().setBackground(decorBackground);
            }
        }
        // Cleared so the saved drawable is not restored again after a later hide.
        decorBackground = null;
        super.onHidden();
        Function0<Unit> dismissListener = this.onDismissListener;
        if (dismissListener != null) {
            dismissListener.invoke();
        }
    }

    protected final void setFragment(@Nullable TransAiAnalyseFragment fragment) {
        this.fragment = fragment;
    }

    @Nullable
    protected final TransAiAnalyseFragment getFragment() {
        return fragment;
    }

    @Override
    protected void onDragStart() {
        // Drag start loads the chat content and drag stop resets the fragment state; with no
        // fragment both do nothing.
        TransAiAnalyseFragment current = fragment;
        if (current != null) {
            current.loadChatContent();
        }
    }

    @Override
    protected void onDragStop() {
        TransAiAnalyseFragment current = fragment;
        if (current != null) {
            current.resetState();
        }
    }

    @Override
    public void onUpdate() {}

    @Override
    public boolean canChildScrollUp() {
        // Looks up chat_view inside the fragment container on each call and returns false when it
        // is not there, such as before the fragment's view exists.
        View current = fragmentContainer;
        AIAnalyseChatView scrollView = current.findViewById(R.id.chat_view);
        return scrollView != null && scrollView.canScrollUp();
    }

    @Override
    public boolean canChildScrollDown() {
        // Same lookup as canChildScrollUp, asking about downward scrolling; false without a chat
        // view.
        View current = fragmentContainer;
        AIAnalyseChatView scrollView = current.findViewById(R.id.chat_view);
        return scrollView != null && scrollView.canScrollDown();
    }
}
