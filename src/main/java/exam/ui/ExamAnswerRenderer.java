/*
 * Renders the review state of an already answered question set: each answer view is coloured by
 * correctness and shown with its analysis, answer statistics and reference answer. renderAnswer
 * passes to renderItem, which takes the user's result for the position and dispatches on the
 * holder type: choice options go to styleChoice, text answers to bindTextAnswer and recorded sound
 * answers to bindBlankAnswer. The results passed to the constructor and the answer cards taken
 * from the question node are both indexed by question position. Colours and drawables are loaded
 * lazily, the first time a choice is styled.
 */
package exam.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.AnswersModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionModel;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.UploadAnswerResultModel;
import com.altatro.dict.model.UploadResultModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.altatro.tiku.kaoshi.ExamController;
import com.altatro.tiku.kaoshi.ListeningExamPresenter;
import com.altatro.tiku.kaoshi.QuestionFragment;

import app.audio.AudioButtonBinder;
import app.callback.StringDecoder;
import app.data.exam.ExamDataHelper;
import app.question.holder.EditAnswerHolder;
import app.question.holder.ImageAnswerHolder;
import app.question.holder.QuestionHolder;
import app.question.holder.SoundAnswerHolder;

public class ExamAnswerRenderer extends ListeningExamPresenter {
    /**
     * 正确答案着色
     */
    protected int correctColor;
    /**
     * 错误答案着色
     */
    protected int wrongColor;
    /**
     * 空白文本背景色
     */
    protected Drawable blankBackground2;
    /**
     * 默认背景色
     */
    protected Drawable defaultBackground2;
    /**
     * 用户答案结果
     */
    private UploadAnswerResultModel[] userResults;
    /**
     * 用户答案
     */
    private AnswersCardResultModel[] answerCards2;

    public ExamAnswerRenderer(ExamState state, QuestionNode questionNode,
                              UploadAnswerResultModel[] results, ExamController controller) {
        // The results array must hold an entry for every position renderItem is asked to draw,
        // because it is indexed directly.
        super(state, questionNode, null, controller);
        this.userResults = results;
        this.answerCards2 = questionNode.getAnswer();
    }

    /**
     * Chooses between a plain-text and an HTML reference answer. The joined text, when non-empty,
     * fills the text row and hides the web view. The HTML appears only while that text is empty.
     * With a standard answer the HTML source is replaced by the joined text, so an empty text then
     * shows neither.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void renderReferenceAnswer(QuestionHolder h, QuestionModel q, StringBuilder textAnswerBuilder) {
        String webBack = q.html_refer_answer;
        if (q.has_standard_answer)
            webBack = textAnswerBuilder.toString();
        boolean isEmpty = TextUtils.isEmpty(textAnswerBuilder.toString());
        AudioButtonBinder.setViewVisible(h.imageLayout, !isEmpty);
        if (!isEmpty) {
            h.contentText.setText(textAnswerBuilder.toString());
        }
        boolean webVisible = !TextUtils.isEmpty(webBack) && isEmpty;
        AudioButtonBinder.setViewVisible(h.footerLayout, webVisible);
        if (webVisible) {
            // The content is stored as the web view's tag so the delayed load can tell whether
            // this holder has since been bound to other content.
            h.webView.setTag(webBack);
            h.webView.getSettings().setJavaScriptEnabled(true);
            h.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Links starting with the decoded prefix open an in-app image preview of the
                    // rest of the URL and are consumed by returning true; other links get the
                    // default handling.
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        QuestionFragment.openImagePreview(url.substring(StringDecoder.decode(new byte[]{}, new byte[]{}).length()), (Activity) h.webView.getContext());
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
            final String finalWebBack = webBack;
            h.webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips the load when the tag changed during the 100 ms delay, for example
                    // after the holder was rebound to another question, so old HTML never replaces
                    // newer content.
                    if (finalWebBack.equals(h.webView.getTag())) {
                        h.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        h.webView.loadDataWithBaseURL(StringDecoder.decode(new byte[]{}, new byte[]{}), finalWebBack, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                    }
                }
            }, 100);
        }
    }

    /**
     * 显示选项正误
     */
    private void styleChoice(int position, String value, UploadAnswerResultModel r,
                             final ImageAnswerHolder h) {
        // A null correctBackground means the drawables have not been loaded yet.
        if (correctBackground == null)
            loadDrawables();
        QuestionModel q = questionNode.getQuestion(position);
        h.imageContainer.setBackground(null);
        boolean isVisible = q.analyze != null && !TextUtils.isEmpty(q.analyze.content);
        AudioButtonBinder.setViewVisible(h.answerLayout, isVisible);
        if (isVisible) {
            h.titleText.setText(q.analyze.content);
        }
        showScoreSummary(h, q, position);
        // Holders are reused, so the header is added as a footer only once; adding it on every
        // bind would stack copies.
        if (h.optionList.getFooterViewsCount() == 0) {
            h.optionList.addFooterView(h.headerLayout);
        }
        // Matching uses substring containment on both the correct answer and the user's answer,
        // and r.answer must be non-null. Example: with correct answer "AC" and user answer "A",
        // option A gets the correct colour and the selected background, and C gets the correct
        // colour and the correct-answer background. B keeps the default look, but with user answer
        // "AB" it would get the wrong colour and background.
        if (r.correct_answer != null && r.correct_answer.contains(value)) {
            h.parentView.setBackgroundColor(correctColor);
            ((View) (h.parentView.getParent())).setBackgroundColor(correctColor);
            if (r.answer.contains(value)) {
                h.imageContainer.setBackground(selectedBackground);
            } else {
                h.imageContainer.setBackground(correctBackground);
            }
        } else if (r.answer.contains(value)) {
            h.parentView.setBackgroundColor(wrongColor);
            ((View) (h.parentView.getParent())).setBackgroundColor(wrongColor);
            h.imageContainer.setBackground(wrongBackground);
        } else {
            ((View) (h.parentView.getParent())).setBackground(defaultBackground2);
            h.imageContainer.setBackground(blankBackground);
        }
    }

    /**
     * 显示答题统计
     */
    private void showScoreSummary(QuestionHolder h, QuestionModel q, int p) {
        // The statistics row appears only for questions that have a standard answer.
        AudioButtonBinder.setViewVisible(h.bodyLayout, q.has_standard_answer);
        if (q.has_standard_answer) {
            UploadResultModel uploadResult = ExamDataHelper.getUploadResult(h.bodyLayout.getContext(), questionNode.exam_id);
            // Adds one to the stored answer count, and one to the correct count when this
            // position's uploaded result has result_type 1, so the user's own attempt is counted.
            // Example: 9 answers with 4 correct plus a correct upload gives 5 correct of 10, 5
            // wrong and a score of 50.
            int totalLess1 = q.answer_count + 1;
            int correctCount = q.correct_count;
            if (hasResultAt(p, uploadResult)
                    && uploadResult.results[p].result_type == 1)
                correctCount++;
            // Integer division truncates the percentage; the zero check covers a stored answer
            // count of -1.
            int score = totalLess1 == 0 ? 0 : correctCount * 100 / totalLess1;
            String statisticCount = String.valueOf(totalLess1 - correctCount);
            String correctScore = String.valueOf(score);
            String totalCount = String.valueOf(correctCount);
            // The format arguments are the correct count, the wrong count and the score, in that
            // order.
            String contentText = String.format(h.hintText.getContext().getString(R.string.o0O000o0), totalCount, statisticCount, correctScore);
            SpannableString spannableString = new SpannableString(contentText);
            // Each span colours one inserted number with the theme colour. The offsets 4, 10 and
            // 15, each plus the lengths of the numbers before it, assume the format string's fixed
            // text falls at those positions. A string with a different layout would colour other
            // characters or go out of range.
            spannableString.setSpan(new ForegroundColorSpan(
                            EuUtil.getThemeColor((view.getContext()))), 4,
                    4 + totalCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(
                            EuUtil.getThemeColor((view.getContext()))),
                    10 + totalCount.length(),
                    10 + totalCount.length() + statisticCount.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString
                    .setSpan(
                            new ForegroundColorSpan(EuUtil.getThemeColor((view.getContext()))),
                            15 + totalCount.length()
                                    + statisticCount.length(),
                            15 + totalCount.length()
                                    + statisticCount.length()
                                    + correctScore.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            h.hintText.setText(spannableString);
        }
    }

    /**
     * 显示文本答案状态
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindTextAnswer(int position, EditAnswerHolder h, UploadAnswerResultModel r) {
        QuestionModel q = questionNode.getQuestion(position);
        // Joins the non-null reference answer titles, adding the decoded separator after every
        // entry except the one at the last index.
        StringBuilder builder = new StringBuilder();
        if (q.answers != null && q.answers.length > 0) {
            for (int i = 0; i < q.answers.length; i++) {
                if (q.answers[i] != null) {
                    builder.append(q.answers[i].title);
                    if (i != q.answers.length - 1) {
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
        UploadResultModel result = null;
        // Without an answer card for this position, the field is drawn short and in the neutral
        // style.
        if (answerCards2 != null && position < answerCards2.length) {
            // The displayed answer starts as the answer card's. A non-empty stored user answer
            // replaces it in wrong-question review, and a non-empty uploaded answer replaces it in
            // browse mode.
            String finalAnswer = answerCards2[position].answer;
            if (examState.viewExamType == ViewExamType.WRONG
                    && !TextUtils.isEmpty(q.user_answer)) {
                finalAnswer = q.user_answer;
            }
            if (examState.viewExamType == ViewExamType.BROWSE
                    && r != null
                    && !TextUtils.isEmpty(r.answer)) {
                finalAnswer = r.answer;
            }
            // The field is 120 dp tall when the answer has visible text and 44 dp when it is blank
            // or whitespace only.
            int editHeight = !TextUtils.isEmpty(finalAnswer.trim()) ? 120 : 44;
            setEditHeight(h.answerEdit, editHeight);
            h.answerEdit.setText(finalAnswer);
            h.answerEdit.setHint(" ");

            // Correctness colours apply only when the question has reference answers; otherwise
            // the neutral style is used.
            if (!TextUtils.isEmpty(builder.toString())) {
                result = ExamDataHelper.getUploadResult(h.answerEdit.getContext(), questionNode.exam_id);
                boolean match = false;
                // An uploaded result for this position decides the outcome whenever one exists.
                if (hasResultAt(position, result)) {
                    match = result.results[position].result_type == 1;
                } else {
                    // without an uploaded result, compare the local answer with the reference answers
                    AnswersModel[] answers = q.answers;
                    if (answers != null && answers.length > 0) {
                        for (AnswersModel a : answers) {
                            // Compares the answer card's text, not the displayed answer, with each
                            // reference title after passing both through
                            // JniApi.removeAccentForIndex. The first equal pair ends the loop.
                            if (JniApi.removeAccentForIndex(answerCards2[position].answer).equals(JniApi.removeAccentForIndex(a.title))) {
                                match = true;
                                break;
                            }
                        }
                    }
                }
                if (match) {
                    h.answerEdit.setTextColor(ContextCompat.getColor(h.answerEdit.getContext(), R.color.o00Oo0));
                    h.answerEdit.setBackground(ContextCompat.getDrawable(h.answerEdit.getContext(), R.drawable.o00O0OOo));
                } else {
                    h.answerEdit.setTextColor(ContextCompat.getColor(h.answerEdit.getContext(), R.color.o00o0O));
                    h.answerEdit.setBackground(ContextCompat.getDrawable(h.answerEdit.getContext(), R.drawable.o00O0Oo0));
                }
            } else {
                h.answerEdit.setTextColor(ContextCompat.getColor(h.answerEdit.getContext(), R.color.o000OOO));
                h.answerEdit.setBackground(ContextCompat.getDrawable(h.answerEdit.getContext(), R.drawable.oo0oOO0));
            }
        } else {
            setEditHeight(h.answerEdit, 44);
            h.answerEdit.setTextColor(ContextCompat.getColor(h.answerEdit.getContext(), R.color.o000OOO));
            h.answerEdit.setBackground(ContextCompat.getDrawable(h.answerEdit.getContext(), R.drawable.oo0oOO0));
        }
        // No cursor and no focus keep the field read-only during review.
        h.answerEdit.setCursorVisible(false);
        h.answerEdit.setFocusable(false);
        // Stops the parent from intercepting touches so the field can scroll its own text inside a
        // scrolling parent. Returning false leaves normal touch handling in place.
        h.answerEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ViewParent parent = view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        renderReferenceAnswer(h, q, builder);
        boolean isVisible = q.analyze != null && !TextUtils.isEmpty(q.analyze.content);
        AudioButtonBinder.setViewVisible(h.answerLayout, isVisible);
        if (isVisible) {
            h.titleText.setText(q.analyze.content);
        }
        // The statistics row is refreshed last, after the reference answer and analysis have been
        // bound.
        showScoreSummary(h, q, position);
    }

    private void bindBlankAnswer(int position, SoundAnswerHolder h) {
        // Pauses any playing audio so earlier playback does not continue while the holder shows
        // another answer.
        AudioPlayer.getInstance().pause();
        AudioButtonBinder.setViewVisible(h.amplitudeView, false);
        if (answerCards2 != null && position < answerCards2.length) {
            String value = answerCards2[position].answer;
            // Resets the play icon's drawable to its first level before the new answer is bound.
            h.iconView.getBackground().setLevel(0);
            if (!TextUtils.isEmpty(value)) {
                // The stored answer is split on a decoded separator. Only when this yields at
                // least two parts is the play row shown, bound to the first part.
                String parts[] = value.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (parts.length > 1) {
                    AudioButtonBinder.setViewVisible(h.container, true);
                    AudioButtonBinder.bindPlayButton(h, parts[0]);
                }
            }
        }
        // An empty builder hides the text row, so only an HTML reference answer can appear.
        renderReferenceAnswer(h, questionNode.getQuestion(position), new StringBuilder());
    }

    /**
     * True only when uploaded results exist and extend past the given position, so
     * results[position] can be read.
     */
    private boolean hasResultAt(int position, UploadResultModel r) {
        if (r != null && r.results != null && r.results.length > position) {
            return true;
        }
        return false;
    }

    /**
     * 设置输入框高度
     */
    private void setEditHeight(final EditText answerEdit, int height) {
        // Assumes the field sits in a RelativeLayout; the height is given in dp and converted to
        // pixels.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) answerEdit.getLayoutParams();
        layoutParams.height = EuUtil.dpToPx((answerEdit.getContext()), height);
        answerEdit.setLayoutParams(layoutParams);
    }

    @Override
    public boolean isChoiceEnabled(int i, boolean isRight) {
        return true;
    }

    @Override
    public String getAnswerText(int position, int algorithm) {
        return userResults[algorithm].answer;
    }

    @Override
    public void renderAnswer(QuestionHolder holder, String value, int position) {
        renderItem(holder, value, position);
    }

    @Override
    public boolean isQuestionReviewable(int p) {
        return true;
    }

    /**
     * Adds the correct and wrong row colours and two backgrounds to the drawables the superclass
     * loads.
     */
    @Override
    protected void loadDrawables() {
        super.loadDrawables();
        correctColor = callback.context.getResources().getColor(R.color.o00ooo);
        wrongColor = callback.context.getResources().getColor(R.color.oo000o);
        blankBackground2 = new ColorDrawable(callback.context.getResources().getColor(R.color.o0OoOo0));
        defaultBackground2 = callback.context.getResources().getDrawable(R.drawable.o000O0oO);
    }

    @Override
    protected void renderItem(QuestionHolder holder, String value, int position) {
        // A position of -1 draws nothing, and holder types other than the three handled are left
        // untouched.
        if (position != -1) {
            UploadAnswerResultModel r = userResults[position];
            if (holder instanceof ImageAnswerHolder) {
                ImageAnswerHolder imageAnswerHolder = (ImageAnswerHolder) holder;
                styleChoice(position, value, r, imageAnswerHolder);
            } else if (holder instanceof EditAnswerHolder) {
                EditAnswerHolder editAnswerHolder = (EditAnswerHolder) holder;
                bindTextAnswer(position, editAnswerHolder, r);
            } else if (holder instanceof SoundAnswerHolder) {
                SoundAnswerHolder soundAnswerHolder = (SoundAnswerHolder) holder;
                bindBlankAnswer(position, soundAnswerHolder);
            }
        }
    }
}
