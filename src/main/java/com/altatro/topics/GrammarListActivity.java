/*
 * Lists the grammar items of one category, loaded page by page from GrammarApi into a
 * pull-to-refresh list. The category arrives as a parcelable intent extra from the home screen,
 * and without it the activity finishes at once. Pulling down resets to page 0 and replaces the
 * list, and pulling up moves to the next page and appends. Both routes go through loadItems, which
 * checks the shared page field when the response arrives. Tapping an item opens
 * DictCommonWebViewActivity with its title and content.
 */
package com.altatro.topics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.topics.io.entities.GrammarCategory;
import com.altatro.topics.io.entities.GrammarItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.callback.AppConfig;
import callback.ResultCallback;
import app.callback.StringDecoder;
import app.corner.GrammarApi;
import app.env.ConfigKeys;
import app.grammar.GrammarAdapter;

public class GrammarListActivity extends BaseActivity {

    private PullToRefreshListView listView;
    private GrammarAdapter itemAdapter;
    /**
     * Zero-based page index that starts at 0, so the first load replaces the adapter's contents.
     */
    private int page;
    private GrammarCategory category;
    private View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar_list);
        category = (GrammarCategory) getIntent().getParcelableExtra(AppConfig.KEY_CATEGORY);
        if (category == null) {
            finish();
            // Returning here skips initViews and loadItems, which both rely on category being set.
            return;
        }
        ActionBar ab = this.getSupportActionBar();
        if (ab != null) {
            ab.setTitle(category.title);
        }
        initViews();
        loadItems();
    }

    private void initViews() {
        loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);

        listView = (PullToRefreshListView) findViewById(R.id.list_view);
        // BOTH enables pull-down refresh and pull-up paging on the same list.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 0;
                loadItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, after the first load page is 0; one pull-up requests page 1, and
                // its items are appended after the first page's.
                page = page + 1;
                loadItems();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GrammarItem item = (GrammarItem) parent.getItemAtPosition(position);
                Intent intent = new Intent(GrammarListActivity.this, DictCommonWebViewActivity.class)
                        .putExtra(ConfigKeys.EXTRA_URL, StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .putExtra(ConfigKeys.KEY_OPTION, true)
                        .putExtra(ConfigKeys.EXTRA_TITLE, item.title)
                        .putExtra(DictCommonWebViewActivity.contentExtraKey, item.content);
                GrammarListActivity.this.startActivity(intent);
            }
        });
        itemAdapter = new GrammarAdapter(this, null);
        listView.setAdapter(itemAdapter);
    }
    private void loadItems() {
        GrammarApi.getInstance().fetchGrammarItems(category.id, page, new ResultCallback<GrammarItem[]>() {
            @Override
            public void onResult(GrammarItem[] items) {
                // A null or empty page leaves the current items untouched, while the refresh
                // indicator and spinner are still cleared below.
                if (items != null && items.length > 0) {
                    if (page == 0) {
                        itemAdapter.setItems(items);
                    } else {
                        itemAdapter.appendItems(items);
                    }
                }
                // Ends the pull animation; the failure path calls it too, so the list never stays
                // stuck refreshing.
                listView.onRefreshComplete();
                loadingView.setVisibility(View.GONE);
            }
            @Override
            public void onFailure(int code, Exception oops) {
                listView.onRefreshComplete();
                // On failure only the refresh state and empty view change; items already shown
                // stay in the adapter.
                listView.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, null));
            }
        });
    }

}
