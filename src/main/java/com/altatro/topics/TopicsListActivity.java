/*
 * Lists forum topics page by page, either the hot topics when no node arrives in the intent or one
 * node's topics, and lets a search replace that list until the search bar is hidden. fetchPage
 * picks loadTopics or searchTopics from the searching flag, and each callback fills its own list
 * (topics or searchResults) and hands it to the one shared adapter. The page and searchPage
 * counters go up on pull-up, reset to 1 on pull-down, submit or a local broadcast, and step back
 * when a page brings nothing or fails.
 */
package com.altatro.topics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.altatro.common.ui.BaseSearchActivity;
import com.altatro.dict.R;
import com.altatro.dict.ResultCallback;
import app.corner.CornerApi;
import app.speech3.ListPrefs;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.topics.io.entities.CornerTopic;
import app.grammar.CornerTopicAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.device.JsonParser;

public class TopicsListActivity extends BaseSearchActivity implements CornerTopicAdapter.OnTopicClickListener {
    private static final int REQUEST_CODE = 101;
    private CornerNode node;
    /**
     * 是否正在搜索
     */
    boolean searching = false;

    /**
     * Browsing rows gathered across pages; they are kept while a search shows its own list so
     * onSearchHidden can restore them.
     */
    private List<CornerTopic> topics = ListPrefs.createArrayList();

    private CornerTopicAdapter topicsAdapter;
    /**
     * Next browsing page to request, never below 1 after a callback; pull-up raises it before the
     * fetch and the callbacks lower it again when that page brings nothing.
     */
    private int page = 1;

    private View emptyView;
    private View loadingView;
    private PullToRefreshListView listView;

    /**
     * Set while a pull gesture's delayed fetch is pending so a second gesture in those 500 ms is
     * ignored; it is cleared once the fetch is started, not when its result arrives.
     */
    private boolean refreshing;

    /**
     * Reloads from page 1 when a created-topic broadcast arrives; posting through a Handler runs
     * the reload after the current message instead of inside onReceive.
     */
    private BroadcastReceiver createSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new Handler().post(new Runnable() {

                @Override
                public void run() {
                    page = 1;
                    fetchPage(page);

                }
            });

        }
    };

    /**
     * Same reload as createSuccessReceiver, triggered by the reload-topic broadcast.
     */
    private BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    fetchPage(page);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topiclist_search);
        this.node = getIntent().getParcelableExtra("show_node");

        // Both receivers are registered here and removed in onDestroy, so they live as long as the
        // activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(createSuccessReceiver, new IntentFilter("com.altatro.notification_create_success"));

        LocalBroadcastManager.getInstance(this).registerReceiver(reloadReceiver, new IntentFilter("com.altatro.notification_reload_topic"));

        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(getMenuResId(), menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(createSuccessReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(reloadReceiver);
    }

    /**
     * The word of the most recent searchTopics call; fetchPage reuses it when pull gestures page
     * through a search.
     */
    String lastSearchText;

    private void initViews() {
        loadingView = findViewById(R.id.center_loading);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent and attached as the list's empty view, so setEmptyMessage can
        // change the text shown when the adapter has no rows.
        emptyView = inflater.inflate(R.layout.empty_text_view, null);
        showLoading();
        listView = (PullToRefreshListView) findViewById(R.id.list);
        listView.setEmptyView(emptyView);
        ListView listView2 = listView.getRefreshableView();
        listView.setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                hideKeyboard();

            }
        });
        // BOTH enables pull-down to reload page 1 and pull-up to load the next page of whichever
        // list is showing.
        listView.setMode(Mode.BOTH);
        listView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (refreshing) return;
                refreshing = true;
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (searching) {
                            searchPage = 1;
                            fetchPage(searchPage);

                        } else {
                            page = 1;
                            fetchPage(page);

                        }

                        refreshing = false;

                    }
                }, 500L);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (refreshing) return;
                refreshing = true;
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (searching) {
                            searchPage++;
                            fetchPage(searchPage);
                        } else {
                            // Example: showing browse page 2, a pull-up asks for page 3; if page 3
                            // is empty, loadTopics sets page back to 2.
                            page++;
                            fetchPage(page);

                        }
                        refreshing = false;

                    }
                }, 500L);

            }
        });
        topicsAdapter = new CornerTopicAdapter(this, topics);
        listView2.setAdapter(topicsAdapter);
        topicsAdapter.setOnTopicClickListener(this);

        // The first request goes out with page 1 while the loading view shown above stays until a
        // callback hides it.
        fetchPage(page);

        if (node == null) {
            showSearchBar();
            getSupportActionBar().setTitle(getString(R.string.tab_four_discover));
        } else {
            getSupportActionBar().setTitle(node.name);
            // Only for a node whose name matches this fixed string is the consult hint made
            // visible.
            if ("\u95ee\u9898\u8ba8\u8bba".equals(node.name)) {
                findViewById(R.id.consult_hint).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The searching flag alone picks the request; page2 is passed on unchanged as the page number.
     */
    private void fetchPage(int page2) {
        if (searching) {
            searchTopics(lastSearchText, page2);
        } else {
            loadTopics(page2);
        }
    }

    /**
     * The request reads the page field while the reset check in onResult reads the parameter;
     * every caller passes the field itself, so the two agree.
     */
    private void loadTopics(final int page) {
        ResultCallback<CornerTopic[]> topicCallback = new ResultCallback<CornerTopic[]>() {

            @Override
            public void onResult(final CornerTopic[] topics2) {
                // A null or empty page, or a finishing activity, counts as no data: the list is
                // reset only if nothing was loaded yet, so an empty later page keeps the rows
                // already shown.
                if (topics2 == null || topics2.length <= 0 || isFinishing()) {
                    if (!ListPrefs.isNotEmpty(topics)) {
                        topics = ListPrefs.createArrayList();
                        topicsAdapter.setTopics(topics);
                        topicsAdapter.notifyDataSetChanged();
                    }
                    // Rolls the counter back and clamps it: from page 1 it drops to 0 and is
                    // raised back to 1.
                    TopicsListActivity.this.page--;
                    TopicsListActivity.this.page = Math.max(1, TopicsListActivity.this.page);
                } else {
                    // A first-page result builds a fresh list and a fresh adapter, which drops
                    // stale rows after a pull-down or broadcast reload.
                    if (page <= 1) {
                        topics = ListPrefs.createArrayList();
                        ((ListView) listView.getRefreshableView()).setAdapter(null);
                        topicsAdapter = new CornerTopicAdapter(TopicsListActivity.this, topics);
                        ((ListView) listView.getRefreshableView()).setAdapter(topicsAdapter);
                        topicsAdapter.setOnTopicClickListener(TopicsListActivity.this);
                    }
                    topics.addAll(Arrays.asList(topics2));
                    topicsAdapter.setTopics(topics);
                    topicsAdapter.notifyDataSetChanged();
                }
                listView.onRefreshComplete();
                hideLoading();
                // After any response the empty view reads the not-found message; onFailure sets
                // the no-data one instead.
                setEmptyMessage(R.string.topic_not_find_error);
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                listView.onRefreshComplete();
                hideLoading();
                TopicsListActivity.this.page--;
                TopicsListActivity.this.page = Math.max(1, TopicsListActivity.this.page);
                setEmptyMessage(R.string.common_no_data_error);
            }
        };
        // Hot topics when no node was passed, otherwise that node's topics.
        if (node == null) {
            CornerApi.getHotTopics(this.page, topicCallback, false);
        } else {
            CornerApi.getNodeTopics(node, this.page, topicCallback);
        }
    }

    private void setEmptyMessage(final int resid) {
        TextView text = (TextView) emptyView.findViewById(R.id.empty_text);
        text.setText(resid);
    }

    /**
     * Next search page; the search callbacks roll it back and clamp it the same way as page.
     */
    int searchPage = 1;
    String searchText;
    // Debounces typed search text before querying
    Handler searchHandler = new Handler() {
        // Runs for message 200 once onTextChanged has gone 300 ms without a newer keystroke, using
        // the latest searchText.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showLoading();
            // A new term always starts from the first search page.
            searchPage = 1;
            searchTopics(searchText, searchPage);
        }

        ;
    };
    private okhttp3.Call pendingCall;

    private void cancelPendingCall() {
        if (pendingCall != null && !pendingCall.isCanceled()) {
            pendingCall.cancel();
            pendingCall = null;
        }
    }

    /**
     * Each call cancels the search request still held in pendingCall before sending a new one, and
     * keeps the returned call for the next cancel.
     */
    private void searchTopics(String word, final int page2) {
        lastSearchText = word;
        cancelPendingCall();
        pendingCall = CornerApi.searchTopics(word, page2, new ResultCallback<CornerTopic[]>() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                listView.onRefreshComplete();
                hideLoading();
                searchPage--;
                searchPage = Math.max(1, searchPage);
                setEmptyMessage(R.string.common_no_data_error);
            }

            @Override
            public void onResult(CornerTopic[] results) {
                // The flag turns on only here, when a response arrives, so until then pull
                // gestures keep paging the browse list.
                searching = true;
                listView.onRefreshComplete();
                hideLoading();
                setEmptyMessage(R.string.topic_not_find_error);
                if (results == null || results.length <= 0 || TopicsListActivity.this.isFinishing()) {
                    searchPage--;
                    searchPage = Math.max(1, searchPage);
                    // An empty later page leaves the current rows; an empty first page, or the
                    // page 0 of a submit, shows an empty list.
                    if (page2 > 1) return;
                    searchResults = ListPrefs.createArrayList();
                    topicsAdapter.setTopics(searchResults);
                    topicsAdapter.notifyDataSetChanged();
                } else {
                    // The result list is recreated on page 1 or below, or when it is null after
                    // onSearchHidden. Otherwise the new results are appended.
                    if (!ListPrefs.isNotEmpty(searchResults) || page2 <= 1) {
                        searchResults = ListPrefs.createArrayList();
                    }
                    searchResults.addAll(Arrays.asList(results));
                    topicsAdapter.setTopics(searchResults);
                    topicsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Raw list holding the search rows; null only between onSearchHidden and the next search
     * response.
     */
    ArrayList searchResults = ListPrefs.createArrayList();

    @Override
    public void onSearchSubmit(String text) {
        showLoading();
        // A submitted search is sent with page 0. The reset check in onResult treats page 0 like
        // page 1, so a submitted search replaces the results.
        searchPage = 1;
        searchTopics(text, 0);
    }

    @Override
    public void onSearchHidden() {
        searchPage = 1;
        // Setting this to null forces onResult to build a new list. The searching flag is reset
        // here so pull gestures return to browsing.
        searchResults = null;
        searching = false;
        topicsAdapter.setTopics(topics);
        topicsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchShown() {
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * -1 marks the menu as not yet chosen; the choice is made once and cached.
     */
    int menuResId = -1;

    @Override
    public int getMenuResId() {
        if (menuResId == -1) {
            // The create menu needs a node whose settings allow new topics; the hot-topics list
            // always gets the main menu.
            if (node != null && node.cornerNodeSettings.isAllowedCreateTopic()) {
                menuResId = R.menu.menu_createtopic;
            } else {
                menuResId = R.menu.menu_main;
            }
        }
        return menuResId;
    }

    @Override
    public void onTextChanged(String text) {
        searchText = text;
        searchHandler.removeMessages(200);
        // Example: letters typed at 0, 100 and 200 ms each remove the pending message, so one
        // search runs at 500 ms with the last text.
        searchHandler.sendEmptyMessageDelayed(200, 300);
    }

    @Override
    public void onTopicClick(CornerTopic topic) {
        startActivity(new Intent(TopicsListActivity.this, TopicsDetailActivity.class).putExtra("show_topic", JsonParser.toJson(topic)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_createtopic) {
            // A user who is not logged in gets the login action and no create screen.
            if (!isLogin()) {
                loginAction();
                return super.onOptionsItemSelected(item);
            }


            // The node is passed as JSON under show_node, the same key onCreate here reads as a
            // parcelable.
            startActivity(new Intent(this, TopicsCreateActivity.class).putExtra("show_node", JsonParser.toJson(node)));

        }
        return super.onOptionsItemSelected(item);
    }
}
