/*
 * Shows a source text and its translation in a full-screen dialog, with one button that reads the
 * translation aloud and one that closes the dialog. The constructor stores both strings, inflates
 * the layout, then runs initView and configWindow in that order. initView finds the child views
 * under the root, wires the two click handlers, fills both text views once, pads the root by the
 * system bar heights and, from API 28, sets a display cutout mode. Dismissing the dialog also
 * stops any reading in progress.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import annotations.NonNull;
import annotations.Nullable;

import runtime.DefaultConstructorMarker;

import app.ui.base.DisplayCutoutHelper;

import app.speech3.ReadAloudManager;

import support.LayoutRes;

/**
 * 翻译结果全屏展示
 */
public final class TransResultFullScreenDialog extends Dialog {
    @Nullable
    private ImageView close;
    @Nullable
    private TextView contentTextView;
    private final int layoutResId;
    @Nullable
    private ImageView pron;
    @Nullable
    private String content;
    @Nullable
    private TextView transTextView;
    @Nullable
    private String trans;

    public TransResultFullScreenDialog(Context context, String content, String trans, int layoutResId,
                                       int mask, DefaultConstructorMarker marker) {
        // When mask has the bit with value 8 set, the passed layoutResId is ignored and the
        // default full-screen layout is used, so mask 8 with layoutResId 0 still inflates a valid
        // layout.
        this(context, content, trans, (mask & 8) != 0 ? R.layout.dialog_trans_result_full_screen : layoutResId);
    }

    private final void configWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setFlags(512, 512);
        }
    }

    private final View getRootView() {
        return findViewById(R.id.dialogRoot);
    }

    private final void initView() {
        View rootView = getRootView();
        // Each view is looked up under the root; if the root is absent every field stays null, and
        // the null checks below then skip the listeners and text.
        this.contentTextView = rootView != null ? (TextView) rootView.findViewById(R.id.contentText) : null;
        View rootViewForTrans = getRootView();
        this.transTextView = rootViewForTrans != null ? (TextView) rootViewForTrans.findViewById(R.id.transText) : null;
        View rootViewForPron = getRootView();
        this.pron = rootViewForPron != null ? (ImageView) rootViewForPron.findViewById(R.id.pronButton) : null;
        View rootViewForClose = getRootView();
        this.close = rootViewForClose != null ? (ImageView) rootViewForClose.findViewById(R.id.closeButton) : null;
        ImageView closeView = this.close;
        if (closeView != null) {
            closeView.setOnClickListener(view -> dismiss());
        }
        View view = this.pron;
        if (view != null) {
            // The lambda reads the trans field when clicked, so a later setTrans changes what is
            // spoken even though the visible text set below does not change.
            view.setOnClickListener(v -> ReadAloudManager.getInstance().tryRead(trans));
        }
        TextView contentText = this.contentTextView;
        if (contentText != null) {
            String contentValue = this.content;
            // A null content is shown as empty text rather than passed to setText.
            if (contentValue == null) {
                contentValue = "";
            }
            contentText.setText(contentValue);
        }
        TextView transText = this.transTextView;
        if (transText != null) {
            String transValue = this.trans;
            if (transValue == null) {
                transValue = "";
            }
            transText.setText(transValue);
        }
        View rootViewForPadding = getRootView();
        if (rootViewForPadding != null) {
            // Top and bottom padding are replaced by the status and navigation bar heights while
            // left and right padding are kept, so the content clears both system bars.
            int topInset = EuUtil.getStatusBarHeight(rootViewForPadding.getContext());
            int bottomInset = EuUtil.getNavigationBarHeight(rootViewForPadding.getContext());
            rootViewForPadding.setPadding(rootViewForPadding.getPaddingLeft(), topInset, rootViewForPadding.getPaddingRight(), bottomInset);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
            if (attributes != null) {
                DisplayCutoutHelper.setLayoutInDisplayCutoutMode(attributes, 1);
            }
            Window currentWindow = getWindow();
            if (currentWindow != null) {
                // The changed params are passed back through setAttributes so the window applies
                // the new cutout mode.
                currentWindow.setAttributes(attributes);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reading is stopped after every dismissal, whether from the close button or elsewhere, so
        // playback started by the read button does not outlive the dialog.
        ReadAloudManager.getInstance().stopReading();
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final String getTrans() {
        return this.trans;
    }

    /**
     * Only the field changes; the text views were filled in initView and are not refreshed here.
     */
    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setTrans(@Nullable String trans) {
        this.trans = trans;
    }

    public TransResultFullScreenDialog(@NonNull Context context, @Nullable String content, @Nullable String trans, @LayoutRes int layoutResId) {
        super(context, R.style.FullScreenDialogTheme);
        this.content = content;
        this.trans = trans;
        this.layoutResId = layoutResId;
        // The content view must be set before initView, because the root lookup goes through the
        // dialog's findViewById.
        setContentView(LayoutInflater.from(context).inflate(layoutResId, null));
        initView();
        configWindow();
    }
}
