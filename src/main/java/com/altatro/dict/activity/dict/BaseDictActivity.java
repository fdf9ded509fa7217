package com.altatro.dict.activity.dict;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.SpeakingQuestionModel;

import java.util.ArrayList;

/**
 * Base of the speaking question screen (CommonSpeakingQuestionListActivity). The first commit holds the screen, not
 * its base; what it takes from it are the steps it overrides: its layout and views, and loading, showing and
 * refreshing its questions.
 */
public abstract class BaseDictActivity extends BaseActivity {
    /**
     * Subclasses must implement all six steps. This class calls none of them, so keeping their
     * order is the subclass's job.
     */
    public abstract int getLayoutResId();

    public abstract void initView();

    public abstract void loadQuestions();

    public abstract void showQuestions(ArrayList<SpeakingQuestionModel> questions);

    public abstract boolean isExamFinished();

    public abstract void refreshViews();
}
