/*
 * Decides whether the question at one position matches a target. The same index always matches. A
 * target whose category id passes ExamPrefs.containsKeyword matches nothing else. Otherwise, two
 * indices match when their current categories in the node have equal ids.
 */
package com.altatro.tiku.kaoshi;

import com.altatro.dict.model.ExamModel;
import com.altatro.dict.model.QuestionNode;

import app.util.ExamPrefs;

import exam.ui.PairPredicate;

class CategoryMatcher implements PairPredicate {

    private QuestionNode node;

    CategoryMatcher(QuestionNode node) {
        this.node = node;
    }

    @Override
    public boolean accepts(int targetIndex, int positionIndex) {
        if (positionIndex == targetIndex) {
            return true;
        } else if (ExamPrefs.containsKeyword(node.getCurrentCategory(targetIndex).id)) {
            return false;
        } else {
            ExamModel second = node.getCurrentCategory(positionIndex);
            // A position without a current category never matches.
            if (second == null) {
                return false;
            } else {
                ExamModel first = this.node.getCurrentCategory(targetIndex);
                return first.id.equals(second.id);
            }
        }
    }
}
