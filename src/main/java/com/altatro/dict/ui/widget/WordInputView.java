package com.altatro.dict.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources.Theme;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.admin.AppSettings;
import com.altatro.utils.NetworkUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * A fill-in-the-blank field that shows a sentence with the keyword masked by placeChar and limits
 * editing to that keyword region. It reports the typed answer through OnSpellCheckListener.
 */
@SuppressLint("AppCompatCustomView")
public class WordInputView extends EditText implements TextWatcher, TextView.OnEditorActionListener, View.OnKeyListener {

    public interface Mode {
        int NORMAL = 0;
        int SPELL = 1;
    }

    public interface SceneType {
        int DEFAULT = 0;
        int TING_COURSE = 1;
    }

    public static final int STATE_ERROR = 1;
    public static final int STATE_CORRECT = 2;
    public static final int STATE_NORMAL = 0;

    public interface OnSpellCheckListener {

        void onTextChange(String userAnswer);

        void onSpellFinished(String userAnswer);

        void onNextStep();
    }

    private OnSpellCheckListener onSpellFinishedListener;

    private String mKeyWord = "";
    private String mSentence = "";
    /**
     * -1 means no position has been set, and initKeyWord then searches for the keyword.
     */
    private int mKeyWordLeftIndex = -1;
    private int mKeyWordRightIndex = 0;
    private String mUserInput = "";

    private int colorCorrect = 0;
    private int colorError = 0;
    private int colorNormal = 0;

    private int sceneType = SceneType.DEFAULT;

    private int primaryTxtColor = Color.BLACK;
    private int secondTxtColor = Color.BLACK;
    private boolean requireTxtColor = false; //是否需要显示前后文字内容
    private boolean readOnly = false;
    /**
     * getInputAnswer and selectUserInput strip a literal '_', so they only remove padding while
     * this stays '_'.
     */
    private char placeChar = '_';

    public int currentState = STATE_NORMAL;
    private int mode = Mode.NORMAL;
    private String lastBeforeTextStr = "";
    private boolean skipTextChange = false;

    public boolean enableNext = false;
    private long lastActionTime = 0;
    private InputMethodManager inputmethodmanager;

    public WordInputView(Context context) {
        super(context);
        init(context);
    }

    public WordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WordInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void filterKeyWord() {
        // The indices must describe a non-empty range inside the sentence, otherwise the sentence
        // is shown unmasked.
        if (mSentence != null && mKeyWordLeftIndex > -1 && mKeyWordRightIndex > mKeyWordLeftIndex
                && mKeyWordRightIndex <= mSentence.length()) {
            char[] replaceChar = new char[mKeyWordRightIndex - mKeyWordLeftIndex];
            Arrays.fill(replaceChar, placeChar);
            mSentence = mSentence.substring(0, mKeyWordLeftIndex)
                    + new String(replaceChar) + mSentence.substring(mKeyWordRightIndex);
            setText(mSentence);
        }
    }

    /**
     * Colors the line holding the keyword with primaryTxtColor and the text before and after it
     * with secondTxtColor. lineLeftIndex is the newline itself, so that newline takes the primary
     * color. This requires mKeyWordLeftIndex to be less than the sentence length.
     */
    private void filterTxtColor(SpannableStringBuilder msb) {
        int lineLeftIndex = 0;
        int lineRightIndex = -1;
        if (mKeyWordLeftIndex > -1) {
            for (int i = mKeyWordLeftIndex; i > -1; i--) {
                if (mSentence.charAt(i) == '\n') {
                    lineLeftIndex = i;
                    break;
                }
            }
        }

        if (mKeyWordRightIndex > -1 && mKeyWordRightIndex < mSentence.length()) {
            for (int i = mKeyWordRightIndex; i < mSentence.length(); i++) {
                if (mSentence.charAt(i) == '\n') {
                    lineRightIndex = i;
                    break;
                }
            }
        }
        if (lineRightIndex == -1) {
            lineRightIndex = mSentence.length();
        }
        if (lineLeftIndex > 0) {
            // 保存左边字符颜色
            ForegroundColorSpan fscbefore = new ForegroundColorSpan(secondTxtColor);
            msb.setSpan(fscbefore, 0, lineLeftIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        if (lineRightIndex > lineLeftIndex) {
            ForegroundColorSpan fscMid = new ForegroundColorSpan(primaryTxtColor);
            msb.setSpan(fscMid, lineLeftIndex, lineRightIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        if (lineRightIndex > mKeyWordRightIndex && lineRightIndex < mSentence.length()) {
            // 保存右边字符颜色
            ForegroundColorSpan fscAfter = new ForegroundColorSpan(
                    secondTxtColor);
            msb.setSpan(fscAfter, lineRightIndex, mSentence.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    private int findLeftIndexForKeyWord() {
        if (!TextUtils.isEmpty(mSentence) && !TextUtils.isEmpty(mKeyWord)) {
            return mSentence.toLowerCase().indexOf(
                    mKeyWord.toLowerCase());
        } else {
            return -1;
        }
    }

    private void init(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }
        this.addTextChangedListener(this);
        this.setOnKeyListener(this);
        this.setOnEditorActionListener(this);
        initColor();
    }

    private void initColor() {
        try {
            colorCorrect = Color.parseColor("#8EC552");
            colorError = Color.parseColor("#D87380");

            TypedValue tv = new TypedValue();
            Theme theme = getContext().getTheme();
            theme.resolveAttribute(R.attr.body_text_1, tv, true);
            // If resolving the color fails, it stays 0.
            colorNormal = tv.data;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initKeyWord() {
        if (mKeyWordLeftIndex == -1) // 没有外部设置
        {
            mKeyWordLeftIndex = findLeftIndexForKeyWord();
        }
        mKeyWordRightIndex = mKeyWordLeftIndex + mKeyWord.length();
        mUserInput = "";
    }

    private void initSentence(String sentence) {
        this.mSentence = sentence;
        setText(this.mSentence);
    }

    /**
     * The English-only check is on by default. Only letters, digits, whitespace and . , ! ?
     * qualify, the empty string qualifies, and null never does.
     */
    public static boolean isEnglishOnlyKeyboard(String word) {
        SharedPreferences preferences = AppSettings.preferences;
        if (!preferences.getBoolean("recite_force_english_keyboard", true)) return false;
        return word != null
                && word.matches("^[a-zA-Z0-9\\s\\.\\,\\!\\?]*$");
    }

    /**
     * The filter only blocks insertions. A deletion has an empty source, so it passes anyway,
     * which is why onKey swallows DEL.
     */
    private void makeReadOnly() {
        this.readOnly = true;
        this.setCursorVisible(false);
        setFilters(
                new InputFilter[]{
                        new InputFilter() {
                            @Override
                            public CharSequence filter(CharSequence source,
                                                       int start, int end, Spanned dest, int dstart, int dend) {
                                if (readOnly && dest.length() > 0) {
                                    return "";
                                }
                                return null;
                            }
                        },
                });
    }

    /**
     * With no keyword given, the sentence must contain a key span. The keyword is taken from it
     * and the tags are removed. For example, a, then a space, then cat wrapped in the key span,
     * then a space and b, becomes "a cat b", with left index 2 and right index 5.
     */
    private void preDealSentence(String keyWord) {
        if (TextUtils.isEmpty(keyWord)) {
            int keyStart = mSentence.indexOf("<span class=\"key\">");
            mKeyWord = mSentence.substring(keyStart + "<span class=\"key\">".length(),
                    mSentence.indexOf("</span>"));
            if (keyStart > -1) {
                mKeyWordLeftIndex = keyStart;
                mKeyWordRightIndex = keyStart + mKeyWord.length();
            }
            mSentence = String.format("%s%s%s", mSentence.substring(0, keyStart), mKeyWord,
                    mSentence.substring(mSentence.indexOf("</span>") + "</span>".length()));
        } else {
            mKeyWord = keyWord;
        }
        // Indices are fixed before the text is set, and the selection is clamped before the
        // keyword is masked with placeChar.
        initKeyWord();
        initSentence(mSentence);
        updateRealSelection();
        filterKeyWord();
        if (WordInputView.isEnglishOnlyKeyboard(mKeyWord)) {
            setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    | InputType.TYPE_CLASS_TEXT);
        } else if (NetworkUtils.preferEmailAddressInput()) {
            setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        } else {
            setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_TEXT);
        }
    }

    private void updateTextAreaColor(int color) {
        updateTextAreaColorAndText(color, false);
    }

    private void updateTextAreaColorAndText(final int color, boolean fillRealKeyword) {
        // This does nothing until a keyword position is known and something has been typed.
        if (mKeyWordLeftIndex != -1 && mUserInput.length() != 0) {
            final SpannableStringBuilder sb = new SpannableStringBuilder(getText());
            if (fillRealKeyword) {
                sb.replace(mKeyWordLeftIndex, mKeyWordRightIndex, mKeyWord);
            }
            if (requireTxtColor)
                filterTxtColor(sb);
            // In SPELL mode an error gets per-character colors, with one span pair set for each
            // entry of checkResult.
            if (mode == Mode.SPELL && currentState == STATE_ERROR) {
                char[] keyChar = mKeyWord.toCharArray();
                char[] userChar = mUserInput.toCharArray();
                int[] result = checkResult(userChar, keyChar);
                for (int i = 0; i < result.length; i++) {
                    int pos = mKeyWordLeftIndex + i;
                    if (pos >= sb.length()) {
                        break;
                    }
                    if (result[i] == 1) {
                        ForegroundColorSpan fcs = new ForegroundColorSpan(colorCorrect);
                        sb.setSpan(fcs, pos, pos + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        sb.setSpan(new UnderlineSpan(), pos, pos + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        ForegroundColorSpan fcs = new ForegroundColorSpan(colorError);
                        sb.setSpan(fcs, pos, pos + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        sb.setSpan(new UnderlineSpan(), pos, pos + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            } else
                //单词部分变色
                if (mUserInput.length() > 0) {
                    int endIndex = mKeyWordLeftIndex + mKeyWord.length();
                    if (endIndex > sb.length()) {
                        endIndex = sb.length();
                    }
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    sb.setSpan(fcs, mKeyWordLeftIndex, endIndex,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    sb.setSpan(new UnderlineSpan(), mKeyWordLeftIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            // The rebuilt text is set 100 ms later with the watcher suppressed, so the recolored
            // text is not read back as user input.
            postDelayed(() -> {
                skipTextChange = true;
                setText(sb);
                skipTextChange = false;
            }, 100);
        }
    }

    /**
     * Left-pads a single-line sentence with spaces to roughly center it. For example, with a width
     * of 300, text of 200 and a space of 5, before is 50 and cnt is 10, and the loop adds 11
     * spaces. Before measurement the width is 0, so no padding is added.
     */
    public String adjustSentence(String mSentence, boolean adjust) {
        if (!TextUtils.isEmpty(mSentence) && !mSentence.contains("\n")) {
            Paint p = getPaint();
            int width = getMeasuredWidth();
            int spaceWidth = (int) p.measureText(" ");
            int sentenceTotleWidth = (int) p.measureText(mSentence);
            StringBuilder sb = new StringBuilder();
            int before = (width - sentenceTotleWidth) >> 1;
            if (before > 0 && spaceWidth > 0 && adjust) {
                int cnt = before / spaceWidth;
                for (int i = 0; i <= cnt; i++) {
                    sb.append(" ");
                }
            }
            sb.append(mSentence);
            mSentence = sb.toString();
        }
        return mSentence;
    }

    /*
     * @see
     * android.text.TextWatcher#afterTextChanged(android.text.Editable)
     */
    @Override
    public void afterTextChanged(Editable arg0) {
        // Input is only reported while the state is normal and the answer is at least as long as
        // the keyword.
        if (!TextUtils.isEmpty(getInputAnswer()) && !TextUtils.isEmpty(mKeyWord) && onSpellFinishedListener != null && getInputAnswer().length() >= mKeyWord.length()) {
            if (currentState == STATE_NORMAL) {
                onSpellFinishedListener.onTextChange(getInputAnswer());
            }
        }
    }

    /*
     * @see
     * android.text.TextWatcher#beforeTextChanged(java.lang.CharSequence,
     * int, int, int)
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        lastBeforeTextStr = s.toString();
    }

    /**
     * The result has one entry per user character: 1 for a match, -1 for a mismatch, and 0 for any
     * character left unvisited when the keyword runs out. Despite their names, spaceU and spaceR
     * collect the indices of non-space characters, so their sizes count the letters consumed on
     * each side.
     */
    int[] checkResult(char[] userChar, char[] keyChar) {
        int[] result = new int[userChar.length];
        Set<Integer> spaceU = new HashSet<>();
        Set<Integer> spaceR = new HashSet<>();
        int i = 0;
        int j = 0;
        while (i < userChar.length && j < keyChar.length) {
            if (userChar[i] != " ".charAt(0)) {
                spaceU.add(i);
            }
            if (keyChar[j] != " ".charAt(0)) {
                spaceR.add(j);
            } else if (spaceR.size() > spaceU.size()) {
                while (i < userChar.length && spaceU.size() < spaceR.size()) {
                    if (userChar[i] != " ".charAt(0)) {
                        spaceU.add(i);
                    }
                    result[i] = -1;
                    i++;
                }
            } else if (spaceR.size() == spaceU.size()) {
                int p = i + 1;
                if (p < userChar.length && userChar[p] == " ".charAt(0)) {
                    while (i < userChar.length && userChar[i] != " ".charAt(0)) {
                        result[i] = -1;
                        i++;
                    }
                }
            }
            if (userChar[i] == keyChar[j]) {
                result[i] = 1;
                i++;
                j++;
            } else {
                // 目标是空格而输入不是，跳过目标中的空格
                if (userChar[i] != " ".charAt(0) && keyChar[j] == " ".charAt(0)) {
                    do {
                        j++;
                    } while (j < keyChar.length && keyChar[j] == " ".charAt(0));
                    continue;
                }
                // 输入中多出的空格记为正确
                if (j - 1 > 0 && keyChar[j - 1] == " ".charAt(0) && userChar[i] == " ".charAt(0)) {
                    while (i + 1 < userChar.length && userChar[i] == " ".charAt(0)) {
                        result[i] = 1;
                        i++;
                    }
                    continue;
                }
                result[i] = -1;
                if (userChar[i] == " ".charAt(0)) {
                    j++;
                    i++;
                } else if (spaceU.size() == spaceR.size()) {
                    j++;
                    i++;
                } else {
                    i++;
                }
            }
        }
        return result;
    }

    /**
     * @return (用户输入的答案)
     */
    public String getInputAnswer() {
        if (mUserInput == null) {
            return "";
        }
        // Removes the placeholder padding and surrounding spaces.
        return mUserInput.replace("_", "").trim();
    }

    /**
     * @return (正确答案)
     */
    public String getRealAnswer() {
        return mKeyWord;
    }

    public String getmKeyWord() {
        return mKeyWord;
    }

    public void hideKeyBoard() {
        if (inputmethodmanager == null) {
            return;
        }
        inputmethodmanager.hideSoftInputFromWindow(getWindowToken(),
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection conn = super.onCreateInputConnection(outAttrs);
        // TextView sets this flag for multi-line input. Clearing it lets Enter raise an editor
        // action instead of only inserting a newline.
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return conn;
    }

    /*
     * @see android.widget.TextView.OnEditorActionListener#onEditorAction(android.widget.TextView, int, android.view.KeyEvent)
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Actions less than 200 ms after the last one are swallowed, so one key press cannot both
        // submit and advance.
        long currentTime = new Date().getTime();
        if (currentTime - lastActionTime < 200) {
            return true;
        }
        lastActionTime = currentTime;

        // IME_NULL covers Enter from a hardware keyboard. While enableNext is set, the action
        // advances instead of submitting.
        if ((actionId == EditorInfo.IME_NULL)
                || (actionId == EditorInfo.IME_ACTION_DONE)
                || (actionId == EditorInfo.IME_ACTION_NEXT)) {
            if (!enableNext) {
                if (onSpellFinishedListener != null) {
                    onSpellFinishedListener.onSpellFinished(getInputAnswer());
                }
            } else {
                if (onSpellFinishedListener != null) {
                    onSpellFinishedListener.onNextStep();
                }
            }
        }
        return true;
    }

    /*
     * @see android.view.View.OnKeyListener#onKey(android.view.View,
     * int, android.view.KeyEvent)
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // In DEFAULT scenes deletion is blocked once an answer is marked. In TING_COURSE scenes it
        // is blocked only after a correct answer.
        if (keyCode == KeyEvent.KEYCODE_DEL) // 键盘删除键
        {
            if (sceneType == SceneType.DEFAULT && currentState != STATE_NORMAL) {
                return true;
            }
            if (sceneType == SceneType.TING_COURSE && currentState == STATE_CORRECT) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        updateRealSelection();
    }

    /*
     * @see android.text.TextWatcher#onTextChanged(java.lang.CharSequence,
     * int, int, int)
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

        if (skipTextChange) {
            return;
        }

        if (sceneType == SceneType.DEFAULT && currentState != STATE_NORMAL) {
            return;
        }

        if (s != null) {
            String txt = s.toString();
            // A change that leaves the text identical is ignored.
            if (lastBeforeTextStr != null && lastBeforeTextStr.equals(txt)) {
                return;
            }
        }
        int leftIndex = mKeyWordLeftIndex;
        // The keyword region grows or shrinks by the net number of characters inserted. For
        // example, with the region ending at 8, typing one character (count 1, before 0) makes it
        // end at 9, and a backspace makes it end at 7.
        int rightIndex = mKeyWordRightIndex + (count - before);
        if (mUserInput != null && s != null && leftIndex >= 0 && rightIndex >= 0 && leftIndex < s.length()) {
            // If the computed end runs past the new text, the subsequence is empty and the answer
            // becomes all placeholders.
            mUserInput = s.subSequence(leftIndex, (rightIndex > s.length() ? leftIndex : rightIndex)).toString();
            // Placeholders become spaces so that trim drops them. The answer is then padded back
            // with placeChar to the keyword length, so "ap" for "apple" becomes "ap___".
            mUserInput = mUserInput.replace("_", " ").trim();
            if (mUserInput.length() < mKeyWord.length()) {
                char[] replaceChar = new char[mKeyWord.length() - mUserInput.length()];
                Arrays.fill(replaceChar, placeChar);
                mUserInput = mUserInput + new String(replaceChar);
            }
            // Text outside the keyword is rebuilt from the text before the change, so edits made
            // outside the keyword region are discarded.
            String textValue = lastBeforeTextStr.substring(0, mKeyWordLeftIndex) + mUserInput;
            if (mKeyWordRightIndex < lastBeforeTextStr.length()) {
                textValue = textValue + lastBeforeTextStr.substring(mKeyWordRightIndex);
            }
            //修改右索引
            mKeyWordRightIndex = mKeyWordLeftIndex + mUserInput.length();
            // The setText below fires this watcher again, and the flag keeps that call from
            // reprocessing its own output.
            skipTextChange = true;
            int curSelection = Math.min(getSelectionStart(), textValue.length());
            final SpannableStringBuilder sb = new SpannableStringBuilder(textValue);
            sb.setSpan(new UnderlineSpan(), mKeyWordLeftIndex, mKeyWordLeftIndex + mUserInput.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            setText(sb);
            setSelection(curSelection);
            skipTextChange = false;
        }
    }

    public void reset() {
        this.mSentence = "";
        this.mKeyWord = "";
        // The reset value is -1, unlike the field default of 0.
        this.mKeyWordLeftIndex = -1;
        this.mKeyWordRightIndex = -1;
        this.mUserInput = "";
        setText("");
    }

    /**
     * 选中文本，延迟0.2秒执行
     */
    public void selectUserInput() {
        postDelayed(() -> {
            // The caret lands after the typed characters, not counting the padding.
            int realInputLen = mUserInput.replace("_", "").length();
            setSelection(mKeyWordLeftIndex + realInputLen);
        }, 200);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOnSpellFinishedListener(
            OnSpellCheckListener onSpellFinishedListener) {
        this.onSpellFinishedListener = onSpellFinishedListener;
    }

    public void setPrimaryTxtColor(int primaryTxtColor) {
        this.primaryTxtColor = primaryTxtColor;
    }

    public void setRequireTxtColor(boolean requireTxtColor) {
        this.requireTxtColor = requireTxtColor;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setSecondTxtColor(int secondTxtColor) {
        this.secondTxtColor = secondTxtColor;
    }

    /**
     * 设置句子
     */
    public void setSentence(String sentence) {
        setSentence(sentence, null);
    }

    public void showCorrect() {
        if (sceneType == SceneType.DEFAULT) {
            makeReadOnly();
        }
        currentState = STATE_CORRECT;
        // Only NORMAL mode writes the real keyword into the field when the answer is correct.
        updateTextAreaColorAndText(colorCorrect, mode == Mode.NORMAL);
        setCursorVisible(false);
    }

    public void showError() {
        if (sceneType == SceneType.DEFAULT) {
            makeReadOnly();
        }
        currentState = STATE_ERROR;
        updateTextAreaColor(colorError);
    }

    public void showKeyboard() {
        requestFocus();
        if (inputmethodmanager == null) {
            inputmethodmanager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        boolean showst = inputmethodmanager.showSoftInput(WordInputView.this,
                InputMethodManager.SHOW_IMPLICIT);
        if (showst) {
            inputmethodmanager.viewClicked(this);
        } else {
            // Retries every 100 ms until the input method accepts the request.
            postDelayed(this::showKeyboard, 100);
        }
    }

    public void showNormal() {
        if (sceneType == SceneType.DEFAULT) {
            setEnabled(true);
            this.readOnly = false;
            setFilters(new InputFilter[]{});
        }
        currentState = STATE_NORMAL;
        updateTextAreaColor(colorNormal);
    }

    /**
     * Keeps the caret within the keyword region. A caret already inside the typed part is left
     * alone. Failures while setting the selection are ignored.
     */
    public void updateRealSelection() {
        if (mKeyWordLeftIndex > -1 && !TextUtils.isEmpty(getText())) {
            int selectStart = getSelectionStart();
            int selectEnd = getSelectionEnd();
            if (selectStart >= mKeyWordLeftIndex && selectStart <= mKeyWordLeftIndex + mUserInput.length() && selectEnd <= mKeyWordRightIndex) {
                return;
            }
            int maxLen = getText().length();
            try {
                if (selectStart < mKeyWordLeftIndex) {
                    setSelection(Math.min(mKeyWordLeftIndex, maxLen));
                } else if (selectStart >= mKeyWordRightIndex) {
                    setSelection(Math.min(maxLen, mKeyWordLeftIndex + mUserInput.length()));
                } else if (selectEnd > mKeyWordRightIndex) {
                    setSelection(selectStart, Math.min(maxLen, mKeyWordRightIndex));
                }
            } catch (Exception e) {
                //ignore
            }
        }
    }


    /**
     * 设置句子
     */
    public void setSentence(String sentence, String keyWord) {
        setSentence(sentence, keyWord, -1);
    }

    /**
     * 设置句子
     */
    public void setSentence(String sentence, String keyWord, int keywordLeftIndex) {
        // The watcher is suppressed during setup so the setText calls are not taken as user input.
        skipTextChange = true;
        reset();
        if (keywordLeftIndex > -1) {
            mKeyWordLeftIndex = keywordLeftIndex;
        }

        if (!TextUtils.isEmpty(keyWord)) {
            String adjusted = adjustSentence(sentence, !sentence.equals(keyWord));
            if (mKeyWordLeftIndex > -1 && mode != Mode.SPELL) {
                mKeyWordLeftIndex += adjusted.length() - sentence.length();
            }
            sentence = adjusted;
        }

        this.mSentence = sentence;
        if (mode == Mode.SPELL) {
            // This trim also removes the centering spaces that adjustSentence just added.
            this.mSentence = sentence.trim();
            if (keyWord != null) {
                keyWord = keyWord.trim();
            }
        }
        preDealSentence(keyWord);
        showNormal();
        setCursorVisible(true);
        skipTextChange = false;
    }
}
