/*
 * Shared base for exam question pages: it stores the question, the context and the answer
 * callback, and finds the common header views into a holder. Subclasses build their view in
 * onActivityCreated, which also runs from a delayed task. hideContent schedules that task after
 * refreshDelay milliseconds on the handler, and reloadQuestion cancels it if it has not yet run.
 * showQuestion must come before bindContent and showCategories, since both read the stored
 * question.
 */
package app.question.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.QuestionModel;

import app.audio.AudioButtonBinder;
import app.question.holder.QuestionHolder;
import exam.ui.ExamQuestionAdapter;
import exam.ui.QuestionView;

public abstract class BaseQuestionPage implements QuestionView {

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * page.
     */
    protected Handler handler = new Handler();
    /**
     * Delay in milliseconds before a scheduled rebuild runs; with 250, a hideContent followed by
     * reloadQuestion within a quarter second means the rebuild never runs.
     */
    protected int refreshDelay = 250;
    Context context;
    QuestionModel question;
    ExamQuestionAdapter listener;
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            BaseQuestionPage.this.onActivityCreated();
        }
    };

    public abstract void onActivityCreated();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns no view here; pages that show content override it.
        return null;
    }

    @Override
    public void showSimulation(ExamQuestionAdapter listener) {
        this.listener = listener;
    }

    @Override
    public void hideContent() {
        handler.postDelayed(refreshTask, refreshDelay);
    }

    /**
     * Each lookup searches only below v, and an id that is not found leaves that holder field
     * null.
     */
    public void bindViews(View v, QuestionHolder holder) {
        holder.webView = (WebView) v.findViewById(R.id.question_web_view);
        holder.titleText = (TextView) v.findViewById(R.id.question_title_text);
        holder.hintText = (TextView) v.findViewById(R.id.question_hint_text);
        holder.contentText = (TextView) v.findViewById(R.id.question_content_text);
        holder.footerLayout = (LinearLayout) v.findViewById(R.id.footer_layout);
        holder.answerLayout = (LinearLayout) v.findViewById(R.id.answer_layout);
        holder.bodyLayout = (LinearLayout) v.findViewById(R.id.body_layout);
        holder.imageLayout = (LinearLayout) v.findViewById(R.id.image_layout);
        holder.headerLayout = (LinearLayout) v.findViewById(R.id.question_header_layout);
    }

    @Override
    public void showQuestion(QuestionModel model) {
        this.question = model;
    }

    @Override
    public void showEmpty() {

    }

    public void bindContent(View rootView) {
        // Empty or null content is passed to AudioButtonBinder as not visible and leaves the
        // material text unchanged.
        boolean emptyTitle = TextUtils.isEmpty(question.content);
        AudioButtonBinder.setViewVisible(rootView, !emptyTitle);
        if (!emptyTitle) {
            ((TextView) rootView.findViewById(R.id.question_material_text)).setText(question.content);
            TextView turple = (TextView) rootView.findViewById(R.id.question_material_extra);
        }
    }

    @Override
    public void reloadQuestion() {
        // Removes only a rebuild posted by hideContent that has not started yet; a run already in
        // progress is not affected.
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void clearQuestion() {

    }

    @Override
    public void showCategories(QuestionHolder holder, String categoryTitle, String ganme) {
        // Without a callback from showSimulation nothing is rendered; otherwise the answer area is
        // drawn for the stored question's _index.
        if (listener != null) {
            listener.renderAnswer(holder, categoryTitle, question._index);
        }
    }
}
