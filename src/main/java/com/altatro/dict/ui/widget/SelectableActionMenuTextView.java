/*
 * A selectable text view whose text-selection menu offers dictionary actions (look up, speak, and
 * optional add-note and edit items), and which can hide its words behind rounded masks. init
 * installs the menu callback and builds the mask paint. The callback builds the menu through
 * dealAddActionMode and, when an item is clicked, cuts the selected range out of the text (edit
 * takes the full text) and passes it to AppLauncher, ReadAloudManager or a registered callback. In
 * mask mode, onDraw paints masks instead of the text, and onTouchEvent sends every event to
 * removeTextMask, which turns only a short, still tap into a click. Otherwise onTouchEvent detects
 * quick taps, can open an explanation for a selection on release, and then defers to the
 * superclass.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.env.EuApplication;
import app.codec.Decryptor;
import app.speech3.ReadAloudManager;
import app.util.AppLauncher;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.regex.Matcher;

import android.util.Log;

import annotations.NonNull;
import annotations.Nullable;

import com.altatro.io.http.ResultCallback;

import app.callback.BaseStrings;

public class SelectableActionMenuTextView extends AppCompatTextView {

    /**
     * Set to true in onPrepareActionMode and to false in onDestroyActionMode, so it tracks whether
     * the selection menu is on screen.
     */
    public boolean isShowingActionMenu = false;
    /**
     * When true and the text is Spanned, onCreateActionMode selects the whole text as the menu
     * opens.
     */
    public boolean mDefaultSelectAll = false;// adjust default selected all.
    /**
     * Read by onTouchEvent on ACTION_UP: a non-empty forward selection is then passed to
     * AppLauncher.shareToTarget with false as its last argument.
     */
    public boolean autoShowExplainPopWhenSelected = false;// 选中后自动显示解释浮动窗
    /**
     * Passed as the last argument of shareToTarget by the search-dict menu item.
     */
    public boolean needStudyListContext = false;
    /**
     * When false, onTouchEvent returns false before any tap tracking or superclass handling; mask
     * mode is checked first and still consumes touches.
     */
    public boolean isTouchable = true;

    public interface AddNoteCallback {
        public void onTextSelected(String selectRawText);
    }

    public interface EditCallback {
        public void onEdit(String text);
    }

    /**
     * Item ids added by dealAddActionMode and matched in onActionItemClicked.
     */
    public static final int MENU_ID_SearchDict = 101;
    public static final int MENU_ID_Speak = 102;
    public static final int MENU_ID_AddNote = 103;
    public static final int MENU_ID_Edit = 104;

    public SelectableActionMenuTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public SelectableActionMenuTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this two-argument constructor reads the styled attributes; the other constructors
        // leave the three flags false.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectableActionMenuTextView);
        mDefaultSelectAll = a.getBoolean(R.styleable.SelectableActionMenuTextView_defaultSelectAll, false);
        autoShowExplainPopWhenSelected = a.getBoolean(R.styleable.SelectableActionMenuTextView_autoShowExplainPopWhenSelected, false);
        needStudyListContext = a.getBoolean(R.styleable.SelectableActionMenuTextView_needStudyListContext, false);

        a.recycle();
        init();
    }

    public SelectableActionMenuTextView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Both callbacks are optional and are checked when the menu is created, so they must be set
     * before a selection menu opens for their items to appear.
     */
    protected AddNoteCallback addNoteCallback;
    protected EditCallback editCallback;

    public void setAddNoteCallback(AddNoteCallback addNoteCallback) {
        this.addNoteCallback = addNoteCallback;
    }

    public void setEditCallback(EditCallback editCallback) {
        this.editCallback = editCallback;
    }

    public void setAutoShowExplainPopWhenSelected(boolean autoShowExplainPopWhenSelected) {
        this.autoShowExplainPopWhenSelected = autoShowExplainPopWhenSelected;
    }

    /**
     * Search and speak are added whenever a menu is given. Add-note and edit are added only while
     * their callbacks are set. The edit item shares order 0 with search and is forced to show as
     * an action button.
     */
    protected void dealAddActionMode(Menu menu) {
        if (menu != null) {
            menu.add(0, MENU_ID_SearchDict, 0, EuApplication.appContext.getString(R.string.menu_search_dict));
            menu.add(0, MENU_ID_Speak, 1, EuApplication.appContext.getString(R.string.menu_speak));
            if (addNoteCallback != null) {
                menu.add(0, MENU_ID_AddNote, 2, EuApplication.appContext.getString(R.string.menu_add_note));
            }
            if(editCallback != null) {
                menu.add(0, MENU_ID_Edit,0, EuApplication.appContext.getString(R.string.menu_edit)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);;
            }
        }
    }

    /**
     * Bound to the view it is given, and reads that view's live text and selection on each
     * callback.
     */
    private class DictActionMenuCallback implements ActionMode.Callback {

        private AppCompatTextView currentTv;

        public DictActionMenuCallback(AppCompatTextView in) {
            this.currentTv = in;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            dealAddActionMode(menu);
            // Selecting everything here means the first menu action covers the whole text without
            // the user dragging handles.
            if (mDefaultSelectAll && currentTv.getText() instanceof Spanned) {
                Spannable span = (Spannable) currentTv.getText();
                Selection.selectAll(span);
            }
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // a selection made end-first has its start after its end
            int selStart = Math.min(currentTv.getSelectionStart(), currentTv.getSelectionEnd());
            // For example, a selection reported as start 9 and end 4 becomes the range 4 to 9, so
            // the substring calls below get a valid range.
            int selEnd = Math.max(currentTv.getSelectionStart(), currentTv.getSelectionEnd());
            // search dict
            if (item.getItemId() == MENU_ID_SearchDict) {
                String full = currentTv.getText().toString();
                String cur = full.substring(selStart, selEnd);
                // Sends the selected word as the first two arguments and the whole text as
                // context.
                AppLauncher.shareToTarget(cur, cur, full, R.string.share_date_format, EuApplication.getCurrentActivity(),needStudyListContext);
                return true;
            }
            // speak TTS
            else if (item.getItemId() == MENU_ID_Speak) {
                String cur = currentTv.getText().toString()
                        .substring(selStart, selEnd);
                ReadAloudManager.getInstance3().tryRead(cur);
                return true;
            } else if (item.getItemId() == MENU_ID_AddNote) {// add note
                String cur = currentTv.getText().toString()
                        .substring(selStart, selEnd);
                if (addNoteCallback != null) {
                    addNoteCallback.onTextSelected(cur);
                }
            }else if(item.getItemId() == MENU_ID_Edit){
                if(editCallback != null){
                    // Edit receives the complete text, not the selected range.
                    editCallback.onEdit(currentTv.getText().toString());
                }
            }
            // Reached by add-note, edit and unknown ids; only the search and speak branches return
            // true.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            SelectableActionMenuTextView.this.isShowingActionMenu = false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            SelectableActionMenuTextView.this.isShowingActionMenu = true;
            // Returning false tells the framework that the menu was not changed here.
            return false;
        }

    }

    private float maskCorner;
    private float maskVInset;
    private Paint maskPaint;
    private RectF maskRect;

    /**
     * Called by every constructor. It is public, and calling it again installs a new menu callback
     * and a new mask paint. At density 2, the mask corner radius is 6 px and the vertical inset is
     * 4 px.
     */
    public void init() {
        setCustomSelectionActionModeCallback(new DictActionMenuCallback(this));
        setTextIsSelectable(true);
        setClickable(true);
        final float density = getResources().getDisplayMetrics().density;
        maskCorner = 3 * density;
        maskVInset = 2 * density;
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int disableHighlightColor = EuUtil.getAttrColor(getContext(),R.attr.disableHighlightColor);
        // An attribute color of 0 is treated as unset and replaced by gray.
        if(disableHighlightColor == 0)
            disableHighlightColor = Color.GRAY;
        maskPaint.setColor(disableHighlightColor);
        maskRect = new RectF();
    }

    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        final CharSequence text = getText();
        // In mask mode, super.onDraw is skipped, so only the masks are painted and the text is
        // not. Without a layout or with empty text, the view draws normally even in mask mode.
        if (maskMode && layout != null && text != null && text.length() != 0) {
            addTextMask(canvas, layout, text);
            return;
        }
        super.onDraw(canvas);
    }


    private boolean maskMode = false;
    public boolean isMaskMode(){
        return maskMode;
    }
    public void setMaskMode(boolean hideTextMaskMode){
        // The early return avoids an invalidate when the mode does not change.
        if(this.maskMode == hideTextMaskMode)
            return;
        this.maskMode = hideTextMaskMode;
        invalidate();
    }

    /**
     * Gesture state shared by onTouchEvent and removeTextMask, in raw screen coordinates and
     * wall-clock milliseconds.
     */
    private float prevY = 0;
    private float prevX = 0;
    private long downTime = 0;
    private boolean isMove = false;

    public boolean onTouchEvent(MotionEvent event) {

        // Mask mode consumes every event, so selection and the superclass never see touches and a
        // tap is the only interaction.
        if (maskMode){
            removeTextMask(event);
            return true;
        }
        if(!isTouchable)
            return false;
        isMove = false;
        Log.d(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}) + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                prevX = event.getRawX();
                prevY = event.getRawY();
                downTime = System.currentTimeMillis();
                isMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                isMove = true;
                break;
            case MotionEvent.ACTION_UP:
                final float dy = Math.abs(prevY - event.getRawY());
                final float dx = Math.abs(prevX - event.getRawX());
                // A release less than 10 raw pixels from the down point on both axes and within
                // 200 ms counts as a click. For example, 6 px in 150 ms clicks, while 12 px does
                // not.
                if ((isMove || (dx < 10 && dy < 10)) && System.currentTimeMillis() - downTime < 200) {
                    callOnClick();
                    Log.d(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                            Decryptor.decrypt(new byte[]{}, new byte[]{}) + event.getAction());
                }
                // Runs on every release, before super.onTouchEvent handles this event. An absent
                // selection (-1/-1) or a collapsed one fails the end > start test.
                if (autoShowExplainPopWhenSelected && getSelectionEnd() > getSelectionStart()) {
                    String full = this.getText().toString();
                    String cur = full.substring(getSelectionStart(),
                            getSelectionEnd());
                    if (!TextUtils.isEmpty(cur))
                        AppLauncher.shareToTarget(cur, cur, full, R.string.share_date_format, EuApplication.getCurrentActivity(),false);
                }
                break;
        }
        // Normal-mode events always reach the superclass, which keeps text selection and the
        // selection menu working.
        return super.onTouchEvent(event);
    }

    /**
     * Replaces the text with a copy that has a clickable span on each hashtagPattern match. The
     * callback receives true and the match without its first character: for a match of "#verb", it
     * gets "verb".
     */
    public void highlightHashTag(final ResultCallback<String> hashTagCallback) {
        final int highlightColor = EuUtil.getHighlightColor(JniApi.getAppContext());
        SpannableString spannedString = new SpannableString(this.getText());
        final Matcher matcher = BaseStrings.hashtagPattern.matcher(spannedString);
        while (matcher.find()) {
            // Skips matches shorter than two characters, whose tag would be empty.
            if (matcher.start() < 0 || matcher.end() <= matcher.start() + 1)
                continue;
            final String hashTag = spannedString.toString().substring(matcher.start() + 1, matcher.end());
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    hashTagCallback.onResult(true, hashTag);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(highlightColor);
                    ds.setUnderlineText(false);
                }
            };
            // The span covers the whole match, including the first character, so the entire match
            // is colored and tappable.
            spannedString.setSpan(clickableSpan, matcher.start(), matcher.end()
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod routes taps on ClickableSpan ranges to their onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
        this.setText(spannedString);
    }

    /**
     * Movement beyond 10 px on either axis marks the gesture as a drag. A release with no drag
     * within 500 ms of the down event calls callOnClick.
     */
    private void removeTextMask(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                prevX = event.getRawX();
                prevY = event.getRawY();
                downTime = System.currentTimeMillis();
                isMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float dx = Math.abs(prevX - event.getRawX());
                final float dy = Math.abs(prevY - event.getRawY());
                if (dx > 10 || dy > 10) isMove = true;
                break;
            case MotionEvent.ACTION_UP:
                if (!isMove && System.currentTimeMillis() - downTime < 500) {
                    callOnClick();
                }
        }
    }

    // Covers every whitespace-separated word of each line with a rounded rectangle
    private void addTextMask(Canvas canvas, Layout layout, CharSequence text) {
        int start, end;
        float left, right, top, bottom;
        // Layout positions are relative to the text area, so the total padding is added to reach
        // view coordinates.
        final int mLeft = getTotalPaddingLeft();
        final int mTop = getTotalPaddingTop();
        final TextPaint textPaint = getPaint();
        final int lineCnt = layout.getLineCount();
        for (int lineIndex = 0; lineIndex < lineCnt; lineIndex++) {
            start = layout.getLineStart(lineIndex);
            end = layout.getLineEnd(lineIndex);
            // Each mask spans the line's ascent-to-descent band, shrunk by maskVInset at the top
            // and bottom. For example, baseline 50, ascent -28, descent 7 and inset 4 give top 26
            // and bottom 53.
            float baseline = layout.getLineBaseline(lineIndex) + mTop;
            top = baseline + textPaint.ascent() + maskVInset;
            bottom = baseline + textPaint.descent() - maskVInset;
            while (start < end) {
                while (start < end && Character.isWhitespace(text.charAt(start))) start++;
                if (start >= end) break;
                int wordEnd = start;
                while (wordEnd < end && !Character.isWhitespace(text.charAt(wordEnd))) wordEnd++;
                left = layout.getPrimaryHorizontal(start) + mLeft;
                // A word that runs to the end of the line extends to the line's right edge; any
                // other word ends where the next whitespace begins.
                right = (wordEnd >= end ? layout.getLineRight(lineIndex) : layout.getPrimaryHorizontal(wordEnd)) + mLeft;

                // min and max handle right-to-left text, where right can be smaller than left;
                // zero-width words draw nothing.
                if (right != left) {
                    maskRect.set(Math.min(left, right), top, Math.max(left, right), bottom);
                    canvas.drawRoundRect(maskRect, maskCorner, maskCorner, maskPaint);
                }
                // The next pass skips the whitespace that stopped this word.
                start = wordEnd;
            }
        }
    }
}
