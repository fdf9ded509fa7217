/*
 * A full-height bottom-sheet dialog for typing a chat message that reports every text change, a
 * send action and dismissal to one OnInputResultListener. onCreate wires it in a fixed order:
 * initView binds the views and applies the multi-line mode and any initial text, setupDialog
 * stretches the window and sheet to full screen, and setupListeners attaches the watchers and
 * schedules keyboard focus. Text passed to show(String) before the dialog is created is kept in
 * initialText and applied by initView. Every close path goes through dismiss, which hides the
 * keyboard and notifies the listener first.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 全屏聊天消息输入Dialog
 */
public class ChatFullScreenInputDialog extends BottomSheetDialog {
    /**
     * 回调
     */
    public interface OnInputResultListener {
        /**
         * 输入结果
         *
         * @param inputResult 输入
         */
        void onInputResult(String inputResult);

        /**
         * dismiss
         */
        void onDismiss();

        /**
         * 点击发送
         */
        void onSendActionClick();
    }

    private OnInputResultListener listener;
    private SearchEditText etInput;
    private ImageView btnClose;
    private View background;
    private String initialText;
    private boolean supportMultiLineInput;
    private Activity activity;
    private SearchEditText.EnterPressListener enterPressListener;

    /**
     * With this constructor supportMultiLineInput stays false and enterPressListener stays null,
     * so initView passes null to setEnterPressListener.
     */
    public ChatFullScreenInputDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * The find calls only work after setContentView in onCreate; before that etInput is null, so
     * show(String) and setInoutBottomMargin skip their view work.
     */
    private void initView() {
        etInput = findViewById(R.id.etInputId);
        btnClose = findViewById(R.id.btnCloseId);
        background = findViewById(R.id.backgroundId);

        // 设置多行输入
        setSupportMultiLineInput();

        // 设置输入框
        etInput.setEnterPressListener(enterPressListener);

        // Covers show(String) being called before the first creation: the text is kept in
        // initialText and applied here, with the cursor placed at its end.
        if (initialText != null && etInput != null) {
            etInput.setText(initialText);
            etInput.setSelection(initialText.length());
        }
    }

    /**
     * The multi-line flag is OR-ed into the existing input type, so other type bits from the
     * layout are kept.
     */
    private void setSupportMultiLineInput(){
        if (supportMultiLineInput && etInput != null) {
            // 设置行为类型
            etInput.setImeOptions(EditorInfo.IME_ACTION_NONE);

            // 设置多行输入
            etInput.setInputType(etInput.getInputType() | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
    }

    private void setupDialog() {
        // 获取Dialog窗口
        Window window = getWindow();
        if (window != null) {
            // 设置Dialog宽高为MATCH_PARENT
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // ADJUST_NOTHING keeps the window from resizing when the keyboard opens; the input's
            // position is then set only through setInoutBottomMargin.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

        // 获取BottomSheet布局
        View customParent = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // The sheet container is given MATCH_PARENT height, and the behaviour skips the collapsed
        // state with peek 0, so the sheet opens straight to fully expanded.
        if (customParent != null) {
            customParent.setBackgroundResource(android.R.color.transparent);
            ViewGroup.LayoutParams parentParams = customParent.getLayoutParams();
            parentParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            customParent.setLayoutParams(parentParams);

            // 获取BottomSheetBehavior
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(customParent);
            behavior.setSkipCollapsed(true);
            behavior.setPeekHeight(0);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setFitToContents(false); // 禁用自动适应内容，以便全屏显示

            // 背景顶部留出状态栏高度加20dp
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) background.getLayoutParams();
            // The background's parent must supply MarginLayoutParams or this cast fails. For
            // example, a 72px status bar plus 20dp converted to 60px gives a 132px top margin.
            layoutParams.topMargin = EuUtil.getStatusBarHeight(activity) + EuUtil.dp2px(20.0);
            background.setLayoutParams(layoutParams);
        }
    }

    private void setupListeners() {
        if (btnClose != null) {
            btnClose.setOnClickListener(v -> dismiss());
        }

        if (etInput != null) {
            etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Once the text has more lines than maxLines, the field scrolls down so the
                    // newest line stays in view.
                    if (etInput.getLineCount() > etInput.getMaxLines()) {
                        // 超出可见范围，滚动到底部
                        etInput.scrollTo(0, etInput.getBottom());
                    }

                    // The full current text is reported after each edit, including edits made by
                    // setText in show(String).
                    if (listener != null) {
                        listener.onInputResult(s.toString());
                    }
                }
            });

            // Every editor action is consumed by returning true. Only IME_ACTION_SEND with a
            // listener set calls onSendActionClick and closes the dialog.
            etInput.setOnEditorActionListener((v, actionId, event) -> {
                if (listener != null && actionId == EditorInfo.IME_ACTION_SEND) {
                    listener.onSendActionClick();
                    dismiss();
                }
                return true;
            });

            // The 300ms delay gives the window time to attach before focus is requested and the
            // keyboard opened.
            etInput.postDelayed(() -> {
                if (etInput != null) {
                    etInput.requestFocus();
                    EuUtil.showSoftInput(activity, etInput);
                }
            }, 300);
        }
    }

    /**
     * After this, later dismiss or show calls pass a null activity to the EuUtil keyboard helpers.
     */
    public void clear() {
        // 清理资源
        this.activity = null;
    }

    /**
     * The close button and the send action both end here. The keyboard is hidden and the listener
     * notified before the base dismiss runs.
     */
    @Override
    public void dismiss() {
        // 隐藏键盘
        EuUtil.hideSoftInput(activity, etInput);

        if (listener != null) {
            listener.onDismiss();
        }
        super.dismiss();
    }

    /**
     * Does nothing until onCreate has bound etInput. The field's layout params must be
     * MarginLayoutParams.
     */
    public void setInoutBottomMargin(int margin){
        // 设置输入框底部位置
        if (etInput != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) etInput.getLayoutParams();
            layoutParams.bottomMargin = margin;
            etInput.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_full_screen_input);

        initView();
        setupDialog();
        setupListeners();
    }

    public void setOnInputResultListener(OnInputResultListener listener){
        this.listener = listener;
    }

    /**
     * The content must not be null once the view exists, because its length sets the cursor
     * position.
     */
    public void show(String content){
        this.initialText = content;
        if (etInput != null) {
            etInput.setText(content);
            etInput.setSelection(content.length());
        }
        show();
    }

    /**
     * A true supportMultiLineInput makes setSupportMultiLineInput switch the field to multi-line
     * with no IME action. The enter listener is attached to the field in initView.
     */
    public ChatFullScreenInputDialog(Activity activity, boolean supportMultiLineInput, SearchEditText.EnterPressListener enterPressListener) {
        super(activity);
        this.activity = activity;
        this.supportMultiLineInput = supportMultiLineInput;
        this.enterPressListener = enterPressListener;
    }

    @Override
    public void show() {
        super.show();

        // super.show runs onCreate on the first call, so etInput is already bound here. The state
        // is set to expanded again on every show, and the keyboard request is posted 400ms later.
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        etInput.postDelayed(() -> EuUtil.showSoftInput(activity, etInput), 400);
    }
}
