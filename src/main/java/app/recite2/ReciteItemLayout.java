/*
 * Shows one recite card: a question, an input line, a hint button and, once graded, the correct
 * answer with any wrong input struck through. Cards are chained through nextItemLayout. Each edit,
 * and the keyboard's next action, hands the card's current input to the following card as
 * previousText. Typing also reveals that card's hint, which copies the text into its own input
 * when clicked. The hint last shown is kept in the parent's tag so focusing another card can hide
 * it. On the last card the done action asks the page in activityRef to reveal answers, after which
 * checkAnswer grades the input and fades the answer in.
 */
package app.recite2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StrikethroughSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.altatro.dict.R;
import com.altatro.recite.NativeRecite;
import com.altatro.utils.EuUtil;

import java.lang.ref.WeakReference;

import app.recite.ui.ReciteCgPage;

public class ReciteItemLayout extends RelativeLayout implements View.OnFocusChangeListener, View.OnClickListener, TextWatcher, TextView.OnEditorActionListener {

    private TextView questionView, hintView;
    private TextView answerView;
    /**
     * Static, so one page reference is shared by every card. It is only read here, when the done
     * action fires.
     */
    public static WeakReference<ReciteCgPage> activityRef;
    private TextView errAnswerView;
    private AppCompatEditText editText;
    private String answerText;
    private String previousText; // 前面一个卡片的答案，用于点击提示按钮填入
    private String auxiliaryText;
    /**
     * Following card in the chain, or null for the last card. That null decides between the next
     * and done keyboard actions in onFocusChange.
     */
    private ReciteItemLayout nextItemLayout;
    private int originalTextColor;
    private int correctColor;
    private int wrongColor;
    /**
     * Runs 0 to 1 over 300 ms to fade in the answer and wrong-answer views together. It is started
     * only by checkAnswer.
     */
    private ValueAnimator fadeAnimator;


    /**
     * 判断作答的答案中是否有错误
     */
    public static boolean hasWrongAnswer;

    public ReciteItemLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layoutIdTwoHundredFour, this, true);
        initViews();
    }

    private void initViews() {
        correctColor = getResources().getColor(R.color.colorId2131099832);
        wrongColor = getResources().getColor(R.color.recite_wrong);
        questionView = (TextView) findViewById(R.id.question_text);
        editText = (AppCompatEditText) findViewById(R.id.answer_edit);
        hintView = (TextView) findViewById(R.id.hint_button);
        answerView = (TextView) findViewById(R.id.answer_text);
        errAnswerView = (TextView) findViewById(R.id.err_answer_text);
        editText.setOnFocusChangeListener(this);
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener(this);
        originalTextColor = questionView.getCurrentTextColor();
        hintView.setOnClickListener(this);
        // On start, the listener below swaps the input for the answer view, so the answer appears
        // only as the fade begins.
        fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
        fadeAnimator.setDuration(300);
        fadeAnimator.setInterpolator(new LinearInterpolator());
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float p = (float) animation.getAnimatedValue();
                answerView.setAlpha(p);
                errAnswerView.setAlpha(p);
            }
        });
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animation) {
                answerView.setVisibility(View.VISIBLE);
                editText.setVisibility(View.INVISIBLE);
            }
        });
        // The same DividerDrawable instance is fetched and recolored in onFocusChange, which casts
        // the background back to this type.
        DividerDrawable drawable = new DividerDrawable(getContext());
        drawable.setLineColor(getResources().getColor(R.color.colorId2131100380));
        editText.setBackground(drawable);
    }

    private void setEditText(String text) {
        editText.setText(text);
        // Puts the cursor after the last character; onClick may then replace this with a selection
        // of the first word.
        editText.setSelection(text.length());
    }

    private void setErrAnswer(String text) {
        SpannableString content = new SpannableString(text);
        // The strike covers the whole string, from 0 to its length.
        content.setSpan(new StrikethroughSpan(), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        errAnswerView.setText(content);
    }

    public void setAuxiliary(String auxiliary) {
        this.auxiliaryText = auxiliary;
    }

    private void setPreviousText(String answer) {
        previousText = answer;
    }

    /**
     * Switches straight to the answer with no fade and no grading, hiding the hint and
     * wrong-answer views.
     */
    public void showAnswer() {
        editText.setVisibility(View.INVISIBLE);
        answerView.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.INVISIBLE);
        errAnswerView.setVisibility(View.INVISIBLE);
    }

    public void setQuestionText(String text) {
        questionView.setText(text);
    }

    public void setAnswerText(String answer) {
        answerText = answer;
        answerView.setText(answerText);
    }

    public void setNextItemLayout(ReciteItemLayout next) {
        nextItemLayout = next;
    }

    /**
     * Prepares the card for reuse, so setNextItemLayout has to be called again afterwards.
     * Clearing the text fires afterTextChanged while nextItemLayout is still set, so the old next
     * card gets an empty previousText and shows its hint before the link is dropped.
     */
    public void reset() {
        editText.setVisibility(View.VISIBLE);
        editText.setText("");
        answerView.setVisibility(View.GONE);
        hintView.setVisibility(View.INVISIBLE);
        errAnswerView.setText(null);
        previousText = null;
        auxiliaryText = null;
        nextItemLayout = null;
    }

    /**
     * Grading is done by NativeRecite with the stored answer, the typed text and forceStrict. A
     * mismatch colors the answer, shows the input struck through and sets the shared
     * hasWrongAnswer flag, which nothing here resets to false. Either way the fade then starts.
     */
    public void checkAnswer(boolean forceStrict) {
        hintView.setVisibility(View.INVISIBLE);
        String userInput = editText.getText().toString();
        answerView.setText(answerText);
        if (NativeRecite.checkCgReciteAnswer(answerText, userInput, forceStrict)) {
            answerView.setTextColor(correctColor);
        } else {
            answerView.setTextColor(wrongColor);
            setErrAnswer(userInput);
            hasWrongAnswer = true;
        }
        fadeAnimator.start();
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Every edit pushes the full current text to the next card, so that card's hint always
        // offers the latest input.
        if (nextItemLayout != null) {
            nextItemLayout.setPreviousText(text.toString());
            nextItemLayout.hintView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int arg1, int arg2, int arg3) {

    }

    public AppCompatEditText getEditText() {
        return editText;
    }

    @Override
    public void onClick(View v) {
        // 若前面一个卡片的答案为空，则无响应
        if (TextUtils.isEmpty(previousText)) {
            return;
        }
        editText.requestFocus();
        setEditText(previousText);
        // Selects the first space-separated word so typing replaces it. For "take off" the
        // selection is 0 to 4, covering "take". A leading space makes ws[0] empty, so the cursor
        // stays at the end.
        String[] ws = previousText.split(" ");
        if (ws.length > 0 && !TextUtils.isEmpty(ws[0])) {
            editText.setSelection(0, ws[0].length());
        }
        hintView.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_NEXT:
                // Besides handing the text on, a non-empty auxiliaryText makes the next card apply
                // its hint at once, as if it had been clicked.
                if (nextItemLayout != null) {
                    String text = editText.getText().toString();
                    nextItemLayout.setPreviousText(text);
                    if (!TextUtils.isEmpty(auxiliaryText)) {
                        nextItemLayout.onClick(nextItemLayout.hintView);
                    }
                }
                break;
            case EditorInfo.IME_ACTION_DONE:
                // Any exception from revealing answers, including a cleared page reference, is
                // printed and ignored so the keyboard still hides.
                try {
                    activityRef.get().revealAnswers();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EuUtil.hideSoftInput(getContext(), editText);
                return true;
        }
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        DividerDrawable drawable = (DividerDrawable) editText.getBackground();
        if (hasFocus) {
            ViewGroup parent = (ViewGroup) getParent();
            // The parent's tag holds the hint view shown for the previously focused card. It is
            // hidden first so that only one such hint is visible.
            View lastFocusHint = (View) parent.getTag();
            if (lastFocusHint != null) {
                lastFocusHint.setVisibility(View.INVISIBLE);
            }
            if (nextItemLayout != null) {
                // 如果有后一个item，说明该item不是最后一个，所以点击软键盘下一步，使焦点移到下一个item
                editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                // The next card's hint shows only when this card already has text to hand on. It
                // is recorded in the tag either way.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    nextItemLayout.hintView.setVisibility(View.VISIBLE);
                }
                parent.setTag(nextItemLayout.hintView);
                hintView.setVisibility(View.INVISIBLE);
            } else {
                // 如果没有下一个item，说明该item是最后一个，所以点击软键盘完成，直接显示答案
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
            questionView.setTextColor(getResources().getColor(R.color.recite_focused));
            // The question text always uses the light focus color, while the underline picks the
            // dark variant in dark mode.
            int resId = EuUtil.isDarkMode() ? R.color.recite_focused_dark : R.color.recite_focused;
            drawable.setLineColor(getResources().getColor(resId));
        } else {
            questionView.setTextColor(originalTextColor);
            drawable.setLineColor(getResources().getColor(R.color.colorId2131100380));
        }
        // Set again after recoloring, so the view uses the updated drawable.
        editText.setBackground(drawable);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
