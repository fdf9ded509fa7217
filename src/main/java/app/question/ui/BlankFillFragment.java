/*
 * Shows a fill-in-the-blank question. createView inflates the layout and then calls
 * onActivityCreated, which binds the question content, fills an EditAnswerHolder and attaches a
 * text watcher. Every edit sends the whole typed text to the listener as the answer for the
 * question's index.
 */
package app.question.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.altatro.dict.R;

import app.question.holder.EditAnswerHolder;

public class BlankFillFragment extends BaseQuestionPage
{

    View rootView;
    EditAnswerHolder holder = new EditAnswerHolder();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        context = container.getContext();
        rootView = LayoutInflater.from(context).inflate(R.layout.fragment_blank_fill, container, false);
        // Called here, so the holder and watcher are in place by the time createView returns.
        onActivityCreated();
        return rootView;
    }

    @Override
    public void clearQuestion()
    {
        super.clearQuestion();
        // answerEdit is set only once onActivityCreated has bound the views; before that, clearing
        // skips showCategories.
        if (holder.answerEdit != null)
        {
            showCategories(holder, "", question.qid);
        }
    }

    @Override
    public void onActivityCreated()
    {
        if (rootView == null) return;
        bindContent(rootView.findViewById(R.id.question_content));
        holder = new EditAnswerHolder();
        bindViews(rootView.findViewById(R.id.answer_layout), holder);
        holder.answerEdit = (EditText) rootView.findViewById(R.id.answer_edit);
        // The holder is also stored as the root view's tag.
        rootView.setTag(holder);

        holder.answerEdit.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // The full current text, not just the change, is sent; without a listener typed
                // text is not recorded.
                if (listener != null)
                {
                    listener.setUserAnswer(question._index, s.toString());
                }
            }
        });
        showCategories(holder, "", question.qid);
    }

}
