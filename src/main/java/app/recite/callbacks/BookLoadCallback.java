package app.recite.callbacks;

import com.altatro.recite.model.ReciteDBInfo;

import java.util.List;

/**
 * An interface to handle book loading status and results.
 */
public interface BookLoadCallback {

    /**
     * Called when book loading starts.
     */
    void onSearchStart();

    /**
     * Called when a list of books is loaded.
     */
    void onSearchResult(List<ReciteDBInfo> list);

    /**
     * Called when book loading finishes.
     */
    void onSearchEnd();
}
