/*
 * Declares the view-side operations an implementer must provide: showing, appending, replacing and
 * highlighting lists of AiWriterBuilder.WordModel, clearing results, loading and empty states,
 * selecting a position, showing a DBIndex, reporting progress and search state, and exposing two
 * adapters typed as BaseToolbarFragment.
 */
package app.dict.listeners;

import app.ui.action.BaseToolbarFragment;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DBIndex;

import java.util.ArrayList;

public interface AiWriterWordListView {
    void appendWords(ArrayList<AiWriterBuilder.WordModel> models, Runnable runnable);

    BaseToolbarFragment getWordAdapter();

    BaseToolbarFragment getResultAdapter();

    void highlightRange(int startPos, int endPos, int newPos);

    /**
     * Interface fields are implicitly public static final, so MODE_IDLE (0) and MODE_ACTIVE (1)
     * are compile-time constants shared by every implementer.
     */
    int MODE_ACTIVE = 1;
    int MODE_IDLE = 0;

    void replaceWords(ArrayList<AiWriterBuilder.WordModel> models);


    void showWords(ArrayList<AiWriterBuilder.WordModel> models, boolean anim);

    void clearResults();

    void dismissLoading();

    void showEmptyState();

    void selectPosition(int position);

    void showIndex(DBIndex index);

    void updateProgress(int current, int total, int pagers, boolean force);

    void updateSearchState(String state, int a, boolean b);
}
