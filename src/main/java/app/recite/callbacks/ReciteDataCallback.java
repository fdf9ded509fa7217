/*
 * Listener interface through which recite data reaches whoever implements it. The data comes as
 * word lists, single cards, maps of grouped lists, counts and stats. It also receives plain
 * signals for loading, empty, error, refresh and completion.
 */
package app.recite.callbacks;

import com.altatro.recite.model.ReciteDBInfo;

import java.util.List;
import java.util.Map;

import annotations.ReciteMode;

public interface ReciteDataCallback {

    /**
     * Three consecutive int codes, 17 through 19; the interface does not itself tie them to
     * setMode.
     */
    int MODE_LEARN = 17;
    int MODE_REVIEW = 18;
    int MODE_TEST = 19;

    void onWordsLoaded(List<ReciteDBInfo> words);
    void onCardUpdated(ReciteDBInfo card);
    void onListLoaded(List<ReciteDBInfo> list);
    void onGroupsLoaded(Map<String, List<ReciteDBInfo>> groups);
    void onCountsLoaded(Map<String, List<Object>> counts);

    void setMode(@ReciteMode int mode);

    void onStatsLoaded(Map<String, List<Object>> stats);
    void onLoading();
    void onEmpty();
    void onError();
    void onRefresh();
    void onComplete();
}
