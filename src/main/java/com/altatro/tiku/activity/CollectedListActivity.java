/*
 * Shows the collected-question or wrong-answer list. start accepts only those two view types and
 * passes the view type and exam type as intent extras. onCreate reads the extras back and picks
 * the screen title from the view type.
 */
package com.altatro.tiku.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.altatro.dict.R;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.ViewExamType;
import com.altatro.utils.EuUtil;

public class CollectedListActivity extends TikuBaseActivity {
    public static void start(final Activity context, ViewExamType type, String examType) {
        // Any other view type, including null, returns without starting anything.
        if (type != ViewExamType.COLLECTED && type != ViewExamType.WRONG) {
            return;
        }
        final Intent intent = new Intent(context, CollectedListActivity.class);
        intent.putExtra(ExamState.VIEW_TYPE, type);
        intent.putExtra(ExamState.EXAM_TYPE, examType);
        context.startActivity(intent);
    }

    public ViewExamType viewType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collected_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EuUtil.setStatusBarColor(this, -1);
        loadExtrasFromIntent();
        // Anything other than COLLECTED, including a missing extra, gets the wrong-answer title.
        if (ViewExamType.COLLECTED == viewType) {
            findExamTypeView().setText(getString(R.string.exam_collected_title));
        } else {
            findExamTypeView().setText(getString(R.string.exam_wrong_title));
        }        
    }

    /**
     * Must run before the title is chosen in onCreate. The exam-type extra is stored in the
     * base-class field pageTitle.
     */
    private void loadExtrasFromIntent() {
        Intent intent = getIntent();
        pageTitle = intent.getStringExtra(ExamState.EXAM_TYPE);
        viewType = (ViewExamType) intent.getSerializableExtra(ExamState.VIEW_TYPE);
    }
}
