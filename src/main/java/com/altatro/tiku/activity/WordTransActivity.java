/*
 * Home screen built as an expandable list of three card groups: daily study, exam types loaded
 * from the network, and question-bank study. onCreate builds the groups and then starts a request
 * chain in which exam types load only after the corner nodes succeed. Results are written into the
 * shared groups list on the UI thread and then pushed to the adapter. Pull-to-refresh reruns the
 * chain without a retry, and onResume reopens the recite database from saved preferences and
 * re-expands the first group.
 */
package com.altatro.tiku.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.utils.EuUtil;

import okhttp3.Call;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.cards.ContentItem;
import app.cards.ExpandableCardAdapter;
import callback.ResultCallback;
import app.callback.StringDecoder;
import app.corner.CornerApi;
import app.data.exam.ExamDataHelper;
import app.dailystart.CategoryListAdapter;
import app.util.ExamPrefs;

public class WordTransActivity extends BaseActivity implements CategoryListAdapter.NodesProvider {

    private ExpandableCardAdapter adapter;
    ExpandableListView expandableListView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Groups are addressed by fixed index, with 0 for daily study, 1 for exam types and 2 for
     * question-bank study, and other methods index into them directly.
     */
    private List<List<ContentItem>> groups = new ArrayList<List<ContentItem>>();


    /**
     * Returns a fresh empty list on each call, so this screen supplies no category nodes.
     */
    @Override
    public ArrayList<CategoryListAdapter.CategoryNode> getNodes() {
        return (new ArrayList<CategoryListAdapter.CategoryNode>());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EuUtil.setStatusBarColor(this, Color.BLACK);
        setContentView(R.layout.activity_word_trans);

        // initViews must come first because the network callbacks index into groups and use the
        // adapter that it creates.
        initViews();
        loadCornerNodes(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadReciteDbInfo();
        expandFirstGroup();
    }

    /**
     * Parses the stored string, which is empty when the key is absent, into ReciteDBInfo and opens
     * it through NativeRecite on every resume.
     */
    private void loadReciteDbInfo() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String infoStr = prefs.getString(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        ReciteDBInfo info = new ReciteDBInfo(infoStr);
        NativeRecite.getInstance().openRecite(info, false);
    }

    /**
     * isRetry allows one extra attempt. The call from onCreate passes true, so its first failure
     * retries once with false and a second failure stops there. Refreshes start with false and
     * never retry.
     */
    private void loadCornerNodes(final boolean isRetry) {
        CornerApi.getCornerNodes(new ResultCallback<CornerNode[]>() {
            @Override
            public void onResult(CornerNode[] nodes) {
                applyCornerNodes(nodes);
                loadExamTypes();
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                // 请求错误，如果是第一次请求，需要主动再请求一次；
                if (isRetry) {
                    loadCornerNodes(false);
                }
                // Runs on every failure, including the one that triggers a retry, so the spinner
                // stops and the list redraws while the retry is still pending.
                finishRefresh(false);
            }
        });
    }

    private void applyCornerNodes(final CornerNode[] nodes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or empty node array leaves the cards unchanged.
                if (nodes == null || nodes.length == 0) {
                    return;
                }
                for (CornerNode node : nodes) {
                    // A matching node sets the cornerNode and name of the first card in group 2,
                    // which buildGroups creates. If several nodes match, the last one wins.
                    if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(node.type)) {
                        ContentItem item = groups.get(2).get(0);
                        item.cornerNode = node;
                        item.name = node.name;
                    }
                }
            }
        });
    }

    private void loadExamTypes() {
        ExamDataHelper.requestExamTypes(this, false, new ExamDataHelper.ResultCallback<ExamTypeModel[]>() {
            @Override
            public void onFailure(Call chain, IOException e) {
                finishRefresh(false);
            }

            @Override
            public void onSuccess(ExamTypeModel[] result) {
                fillExamTypes(result);
                finishRefresh(true);
            }
        });
    }

    private void fillExamTypes(final ExamTypeModel[] examTypeModels) {
        // A null or empty result keeps the current exam-type cards.
        if (examTypeModels == null || examTypeModels.length == 0) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<ContentItem> items = new ArrayList<ContentItem>();
                // The types are saved to ExamPrefs, and group 1 is then replaced wholesale with
                // one card per type, in the order received.
                ExamPrefs.addExamTypes(examTypeModels);
                for (ExamTypeModel model : examTypeModels) {
                    ContentItem item = new ContentItem(0L, model.title, "", R.drawable.bg_item_exam_type,
                            R.drawable.ic_exam_type_item);
                    item.examType = model;
                    items.add(item);
                }
                groups.get(1).clear();
                groups.get(1).addAll(items);
                refreshAdapter();
            }
        });
    }

    /**
     * Stops the spinner on the UI thread. Only a failure also redraws from the current groups,
     * because a successful load is redrawn by fillExamTypes.
     */
    private void finishRefresh(boolean success) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        if (!success) {
            refreshAdapter();
        }
    }

    // 构建三组卡片，第二组（考试类型）稍后填充
    private List<List<ContentItem>> buildGroups() {
        // Returns early once the three groups exist, so a repeat call keeps cards that were
        // already filled in.
        if (groups.size() == 3) {
            return groups;
        }
        groups.clear();

        List<ContentItem> dailyStudySubItems = new ArrayList<ContentItem>();

        dailyStudySubItems.add(new ContentItem(0L, getString(R.string.daily_study_title),
                getString(R.string.daily_study_subtitle), R.drawable.bg_item_primary, R.drawable.ic_daily_study_first));
        dailyStudySubItems.add(new ContentItem(0L,
                getString(R.string.daily_study_second_title),
                "", R.drawable.bg_item_secondary, R.drawable.ic_daily_study_second));
        // The third daily card depends on hasExtraGroup, which compares the product_code resource
        // with a decoded string.
        if (hasExtraGroup()) {
            dailyStudySubItems.add(new ContentItem(0L, getString(R.string.daily_study_third_title),
                    "", R.drawable.bg_item_tertiary, R.drawable.ic_daily_study_third));
        } else {
            dailyStudySubItems.add(new ContentItem(0L,
                    String.format(getString(R.string.daily_study_third_format), getString(R.string.product_name)), "",
                    R.drawable.bg_item_tertiary, R.drawable.ic_daily_study_third_alt));
        }

        groups.add(dailyStudySubItems);

        List<ContentItem> EnTransSubItems = new ArrayList<ContentItem>();
        groups.add(EnTransSubItems);

        List<ContentItem> TikuStudySubItems = new ArrayList<ContentItem>();
        TikuStudySubItems.add(new ContentItem(0L,
                String.format(getString(R.string.tiku_study_first_format), getString(R.string.product_name)),
                "", R.drawable.bg_item_primary, R.drawable.ic_tiku_study_first));
        TikuStudySubItems.add(new ContentItem(0L, getString(R.string.tiku_study_second_title),
                "", R.drawable.bg_item_tiku_secondary, R.drawable.ic_tiku_study_second));
        groups.add(TikuStudySubItems);

        return groups;
    }

    private boolean hasExtraGroup() {
        return !StringDecoder.decode(new byte[] {}, new byte[] {}).equals(getString(R.string.product_code));
    }

    private void setupExpandableList() {
        // Collapsing and then expanding each group leaves all three open after new data arrives.
        // The loop bound assumes exactly three groups.
        for (int i = 0; i < 3; i++) {
            expandableListView.collapseGroup(i);
            expandableListView.expandGroup(i);
        }
        expandableListView.setGroupIndicator(null);

        // Returning true consumes group clicks, so the user cannot collapse a group.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                    long id) {
                return true;
            }
        });
    }

    private void refreshAdapter() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Hands the same groups list object to the adapter each time, so the adapter sees
                // later in-place edits.
                adapter.setData(WordTransActivity.this, groups);
                setupExpandableList();

            }
        });
    }

    private void initViews() {
        expandableListView = findViewById(R.id.expandable_list_view);
        adapter = new ExpandableCardAdapter();
        expandableListView.setAdapter(adapter);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A manual refresh reloads without the extra retry.
                        loadCornerNodes(false);
                    }
                });
        // Builds the groups before any network callback can index into them.
        buildGroups();
    }

    private void expandFirstGroup() {
        // The guard covers calls made before the list view or the groups exist.
        if (expandableListView != null && groups.size() > 0) {
            expandableListView.collapseGroup(0);
            expandableListView.expandGroup(0);
        }
    }

}
