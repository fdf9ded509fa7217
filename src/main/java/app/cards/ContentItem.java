/*
 * Plain data holder for a listed content entry: numeric id, name, description, count and sort
 * order, plus optional links to a sentence category, corner node, grammar category or exam type.
 */
package app.cards;

import com.altatro.dict.model.ExamTypeModel;
import com.altatro.sentence.SentenceCategory;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.topics.io.entities.GrammarCategory;

public class ContentItem {
    public long id;
    public String name;
    public String description;
    public int count;
    public int order;
    public SentenceCategory sentenceCategory;
    public CornerNode cornerNode;
    public GrammarCategory grammarCategory;
    public ExamTypeModel examType;

    public ContentItem() {
    }

    /**
     * Fills only the five scalar fields; the four linked objects stay null.
     */
    public ContentItem(long id, String name, String description, int count, int order) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.count = count;
        this.order = order;
    }
}
