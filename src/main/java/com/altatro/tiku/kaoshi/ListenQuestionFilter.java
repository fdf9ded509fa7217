/*
 * Decides whether the exam may move from category prev to category current, using the finished
 * keywords in ExamPrefs and the listenstate of the shared ExamState.
 */
package com.altatro.tiku.kaoshi;

import com.altatro.dict.model.ExamModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionNode;

import app.util.ExamPrefs;

import exam.ui.PairPredicate;

/**
 * 听力章节筛选：listenstate 不为 2 时，已做的章节不通过
 */
public class ListenQuestionFilter implements PairPredicate {
    private ExamState examState;
    private QuestionNode questionNode;

    ListenQuestionFilter(QuestionNode questionNode, ExamState examState) {
        this.questionNode = questionNode;
        this.examState = examState;
    }

    @Override
    public boolean accepts(int prev, int current) {
        boolean isPrevFinished = ExamPrefs.containsKeyword(questionNode.getCurrentCategory(prev).id);
        if (isPrevFinished && examState.listenstate != 2)
            return false;

        ExamModel currentExamModel = questionNode.getCurrentCategory(current);
        if (currentExamModel == null || currentExamModel.id == null) {
            return false;
        }
        if (examState.listenstate != 2)
            return !ExamPrefs.containsKeyword(currentExamModel.id);
        return true;
    }

}
