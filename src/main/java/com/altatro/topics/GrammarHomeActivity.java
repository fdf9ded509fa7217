/*
 * Shows a grammar home screen with a list of grammar categories fetched from GrammarApi, and a
 * search box whose text switches the screen to a list of matching grammar items. onCreate sets the
 * title, wires the views in initViews, then starts the category fetch. Each text change cancels
 * any pending search request, swaps which list is visible, and either restores the category
 * adapter or issues a new search. Tapping a category opens GrammarListActivity with the category
 * as a parcelable extra, and tapping a search result opens DictCommonWebViewActivity with the
 * item's title and content. The fields hold the views and adapters these callbacks share.
 */
package com.altatro.topics;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.topics.io.entities.GrammarCategory;
import com.altatro.topics.io.entities.GrammarItem;

import app.audio.AudioButtonBinder;
import app.callback.AppConfig;
import callback.ResultCallback;
import app.callback.StringDecoder;
import app.corner.GrammarApi;
import dailystart.CategoryRecyclerAdapter;
import app.env.ConfigKeys;
import app.grammar.GrammarAdapter;
import app.grammar.GrammarCategoryAdapter;
import okhttp3.Call;
import parcel.codegen.CardSerializer;

public class GrammarHomeActivity extends BaseActivity implements OnTextChangedListener {

    private RecyclerView categoryList;
    private ListView searchResultList;
    private GrammarCategoryAdapter categoryAdapter;
    private ImageView clearButton;
    /**
     * Request handle of the latest search, kept so the next text change can cancel it before a new
     * request starts.
     */
    private Call searchTask;
    /**
     * Adapter for search results; null until the first results arrive for a non-empty query, and
     * reset to null when the query is cleared so the next search builds a fresh one.
     */
    private GrammarAdapter searchAdapter;
    private View loadingView;


    @Override
    public void onBackButtonClicked() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar_home);
        try {
            ActionBar ab = this.getSupportActionBar();
            if (ab != null) {
                // The title is made by formatting the grammar label into the shared title format
                // string; any exception here is caught so the rest of onCreate still runs.
                ab.setTitle(String.format(getString(R.string.title_format), getString(R.string.grammar_label)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initViews();
        // Must follow initViews, since the fetch callback uses categoryList and loadingView, which
        // initViews assigns.
        loadCategories();
    }

    private void initViews() {
        categoryList = (RecyclerView) findViewById(R.id.category_list);
        categoryList.setLayoutManager(new LinearLayoutManager(this));

        loadingView = findViewById(R.id.loading_view);
        // The spinner stays visible until the category fetch returns a result.
        loadingView.setVisibility(View.VISIBLE);

        searchResultList = (ListView) findViewById(R.id.list_view);
        final SearchEditText searchEditText2 = (SearchEditText) findViewById(R.id.search_edit_text);
        searchEditText2.setHint(getString(R.string.grammar_search_hint));
        searchEditText2.setTextChangedListener(this);
        clearButton = (ImageView) findViewById(R.id.clear_button);
        clearButton.setVisibility(View.GONE);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text triggers onTextChanged with an empty query, which hides the
                // results list and this button again.
                searchEditText2.setText(null);
            }
        });
        categoryAdapter = new GrammarCategoryAdapter(this, null);
        // The results list starts on the category adapter, created with no data, and returns to it
        // whenever the query becomes empty.
        searchResultList.setAdapter(categoryAdapter);
        searchResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The list's adapter can be either the category adapter or the search adapter,
                    // so the runtime type of the tapped item decides which screen opens.
                    Object object = parent.getAdapter().getItem(position);
                    if (object == null) {
                        return;
                    }
                    if (object instanceof GrammarCategory) {
                        // The category is wrapped as a parcelable so GrammarListActivity can read
                        // it back with getParcelableExtra under the same key.
                        Intent intent = new Intent(GrammarHomeActivity.this, GrammarListActivity.class).putExtra(AppConfig.KEY_CATEGORY, CardSerializer.asParcelable(object));
                        GrammarHomeActivity.this.startActivity(intent);
                        return;
                    }
                    if (object instanceof GrammarItem) {
                        GrammarItem item = (GrammarItem) object;
                        // The web view screen gets the item's title and content as extras
                        // alongside the URL extra.
                        Intent intent = new Intent(GrammarHomeActivity.this, DictCommonWebViewActivity.class)
                                .putExtra(ConfigKeys.EXTRA_URL, StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .putExtra(ConfigKeys.EXTRA_TITLE, item.title)
                                .putExtra(DictCommonWebViewActivity.contentExtraKey, item.content);
                        GrammarHomeActivity.this.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void loadCategories() {
        GrammarApi.getInstance().fetchGrammarCategories(new ResultCallback<GrammarCategory[]>() {
            @Override
            public void onResult(GrammarCategory[] items) {
                // showCategories returns early on a null array, but the spinner is hidden either
                // way.
                showCategories(items);
                loadingView.setVisibility(View.GONE);
            }
            @Override
            public void onFailure(int code, Exception oops) {
            }
        });
    }

    private void showCategories(GrammarCategory[] items) {
        if(items == null){
            return;
        }
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        // Categories are shown in the RecyclerView, not the results ListView, so the ListView
        // click listener only sees items from the ListView's own adapter.
        CategoryRecyclerAdapter grammarAdapter = new CategoryRecyclerAdapter(this, items);
        categoryList.setAdapter(grammarAdapter);
    }
    @Override
    public void onTextChanged(String query) {
        try {
            // Cancelling first drops the request for the previous query before any new request
            // starts.
            cancelSearch();
            boolean isEmpty = TextUtils.isEmpty(query);
            // An empty query shows the category list and hides the results and the clear button;
            // any text does the opposite.
            AudioButtonBinder.setViewVisible(searchResultList, !isEmpty);
            AudioButtonBinder.setViewVisible(categoryList, isEmpty);
            AudioButtonBinder.setViewVisible(clearButton, !isEmpty);
            applySearch(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        try {
            SearchEditText searchEditText = (SearchEditText) findViewById(R.id.search_edit_text);
            // Focus is dropped from the search box when paused; a failure here is caught and
            // logged.
            searchEditText.clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void cancelSearch() {
        if (searchTask != null && !searchTask.isCanceled()) {
            searchTask.cancel();
        }
    }
    private void setThemeBackground() {
    
    	 RelativeLayout bg = (RelativeLayout) findViewById(R.id.root_layout);
    	 TypedValue typed_value = new TypedValue();
    	 getTheme().resolveAttribute(R.attr.pageBackground, typed_value, true);
    	 bg.setBackgroundColor(typed_value.data);

    }

    private void applySearch(String query) {
        try {
            if (TextUtils.isEmpty(query)) {
                // Nulling the search adapter makes the next non-empty query create a new
                // GrammarAdapter rather than update the one being detached here.
                searchAdapter = null;
                searchResultList.setAdapter(categoryAdapter);
                return;
            }
            runSearch(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void runSearch(String query) {
        // The returned Call is stored so cancelSearch can abort it on the next keystroke.
        searchTask = GrammarApi.getInstance().fetchGrammarItemsRequest(query, new ResultCallback<GrammarItem[]>() {
            @Override
            public void onResult(GrammarItem[] items) {
                // The first response after a clear builds and attaches the adapter; later
                // responses in the same typing session replace its items in place.
                if (searchAdapter == null) {
                    searchAdapter = new GrammarAdapter(GrammarHomeActivity.this, items);
                    searchResultList.setAdapter(searchAdapter);
                } else {
                    searchAdapter.setItems(items);
                }
            }
            @Override
            public void onFailure(int code, Exception oops) {

            }
        });
    }

}
