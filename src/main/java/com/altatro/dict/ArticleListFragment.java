/*
 * Shows a scrolling list of article models of one of two kinds, picked by an int argument: 0 gives
 * a one-column list that can page further, 1 gives a two-column grid. Setup is deferred:
 * onViewCreated picks the layout manager, and setupViews runs when the fragment first becomes
 * visible, or at view creation if it already was. setupViews binds the views, builds the adapter
 * seeded from the shared DictStartPageContent singleton, and wires the swipe and scroll listeners.
 * loadData fetches page 0 from the start-page API and later pages from the article-page API.
 * fetchArticles and loadPage then update the adapter on the UI thread, along with page, hasMore
 * and loading.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.model.DictArticleModel;
import com.altatro.dict.model.DictStartPageContent;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import broadcast.LocalBroadcastHelper;

import app.speech3.ActivityUtil;
import app.speech3.AppUtils;
import app.callback.AppConfig;
import app.callback.ItemClickListener;
import app.callback.ResultCallback;
import app.callback.StringDecoder;
import app.dailystart.ArticleListAdapter;
import annotation.NonNull;

public class ArticleListFragment extends Fragment {
    /**
     * Shared extra name set to true on the ACTION_ARTICLE_LIST broadcast that getOrCreateAdapter
     * sends when the list stays empty after a load.
     */
    public static String extraKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    protected SwipeRefreshLayout swipeRefresh;
    protected RecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;
    protected ArticleListAdapter adapter;
    private View loadingView;
    /**
     * Index of the last page asked for; 0 means the start-page content, and loadData snapshots it
     * when each request starts.
     */
    protected int page = 0;
    /**
     * Set by finishLoading; canLoadMore reports it only for the article list, so the dubbing grid
     * never pages.
     */
    private boolean hasMore = true;
    /**
     * Read from the arguments in onViewCreated and compared with typeArticle and typeDubbing to
     * pick the layout, the data slice and paging.
     */
    private int listType;
    //日听
    private int typeArticle = 0;
    //配音
    private int typeDubbing = 1;
    /**
     * Guards fetchArticles and requestLoadMore so only one fetch is in flight; set before the
     * request, cleared in finishLoading.
     */
    private volatile boolean loading;

    protected View rootView;

    /**
     * One reused list: each call clears it and hands the same instance back to the adapter.
     */
    private List<DictArticleModel> filteredArticles = new ArrayList<>();
    /**
     * Keeps articles whose title contains the query, ignoring case; an empty or null query returns
     * before the list is touched. It scans the adapter's current articles, so after one filter a
     * second query only searches the remaining matches.
     */
    public void filterArticles(String query) {
        if (TextUtils.isEmpty(query)) {
            return;
        }
        filteredArticles.clear();
        for (DictArticleModel article : adapter.getArticles()) {
            if (article.title.toLowerCase().contains(query.toLowerCase())) {
                filteredArticles.add(article);
            }
        }
        adapter.setArticles(filteredArticles);
    }

    /**
     * Builds a fragment whose argument value 1 makes onViewCreated treat it as the dubbing grid.
     */
    public static ArticleListFragment newDubbingInstance() {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a fragment whose argument value 0 makes it the pageable article list.
     */
    public static ArticleListFragment newArticleInstance() {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        fragment.setArguments(args);
        return fragment;
    }

    public ArticleListFragment() {
    }

    /**
     * Creates the adapter on first call and fills it from the cached start-page content for the
     * current listType, with a click listener that opens the tapped article. A negative position
     * is ignored. If that cache yields no items, it starts a network load.
     */
    protected ArticleListAdapter getOrCreateAdapter() {
        if (adapter == null)
        {
            adapter = new ArticleListAdapter(recyclerView, listType, this);
            if(listType == typeArticle)
            {
                adapter.setArticles(DictStartPageContent.singleInstance().getArticle());
                adapter.setListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (position >= 0) {
                            DictArticleModel article = adapter.getArticle(position);
                            ActivityUtil.openArticleSource(article, getActivity());
                        }
                    }
                });
            }
            else if(listType == typeDubbing)
            {
                adapter.setArticles(DictStartPageContent.singleInstance().getDubbing());
                adapter.setListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (position >= 0) {
                            DictArticleModel article = adapter.getArticle(position);
                            ActivityUtil.openArticleSource(article, getActivity());
                        }
                    }
                });
            }
        }
        if(adapter.getItemCount()==0)
        {
            //cache was empty
            loadData(new ResultCallback<List<DictArticleModel>>() {
                @Override
                public void onResult(List<DictArticleModel> data) {
                    // A null or empty result is routed into onFailure, so an empty list always
                    // ends in the broadcast.
                    if (data == null || data.size() == 0) {
                        onFailure(0, null);
                        return;
                    }
                    adapter.setArticles(data);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(int errorCode, Exception e) {
                    // The broadcast is only sent while the host activity is alive, since
                    // getActivity() supplies the broadcaster's context.
                    if (AppUtils.isActivityAlive(getActivity())) {
                        Intent cacheCleaned = new Intent(AppConfig.ACTION_ARTICLE_LIST);
                        cacheCleaned.putExtra(ArticleListFragment.extraKey,true);
                        LocalBroadcastHelper.getInstance(getActivity()).sendBroadcast(cacheCleaned);
                    }
                }
            });
        }
        return adapter;
    }

    /**
     * Reports the list for this fragment's type through the callback. Page 0 fetches the whole
     * start page, stores it and republishes it into the static cache. Later pages come from the
     * article-page API.
     */
    protected void loadData(final ResultCallback<List<DictArticleModel>> callback) {
        setRefreshing(true);
        // Snapshot of the field, so a page change made while the request is pending does not alter
        // which API is used.
        final int page = this.page;
        if (page <= 0) {
            DictApi.fetchStartPageWithType(new ResultCallback<DictStartPageContent>() {

                @Override
                public void onResult(final DictStartPageContent data) {
                    // Drops the result if the activity is gone, so neither the save nor
                    // runOnUiThread runs on a dead host.
                    if (!AppUtils.isActivityAlive(getActivity())) return;
                    DictApi.saveStartPageContent(data);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setRefreshing(false);
                            // Refreshes the static cache that getOrCreateAdapter seeds from, then
                            // picks the ting or dubbing array by listType.
                            data.saveToStatic();
                            if(listType == typeArticle){
                                callback.onResult(data.ting);
                            }else{
                                callback.onResult(data.dubbing);
                            }

                        }
                    });
                }

                @Override
                public void onFailure(final int errorCode, final Exception e) {
                    if (!AppUtils.isActivityAlive(getActivity())) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setRefreshing(false);
                            callback.onFailure(errorCode,e);
                        }
                    });
                }
            }, 0);
        } else {
            // Unlike page 0, this path does not switch to the UI thread itself; fetchArticles and
            // loadPage post their adapter work with runOnUiThread.
            DictApi.fetchArticlePage(page, new ResultCallback<DictArticleModel[]>() {
                @Override
                public void onResult(DictArticleModel[] data) {
                    // A null array counts as a failure, so callers receive either a list or
                    // onFailure, never null from this branch.
                    if (data == null) {
                        onFailure(0, null);
                        return;
                    }
                    callback.onResult(Arrays.asList(data));
                }

                @Override
                public void onFailure(int errorCode, Exception e) {
                    callback.onFailure(errorCode,e);
                }
            });
        }
    }

    /**
     * Loads page i and replaces the adapter contents with it rather than appending. An empty or
     * null result takes the failure path, which leaves hasMore true so paging can be retried.
     */
    protected void loadPage(int i) {
        final int page = i;
        loadData(new ResultCallback<List<DictArticleModel>>() {
            @Override
            public void onResult(final List<DictArticleModel> articles) {
                if (articles == null || articles.size() < 1) {
                    onFailure(0, null);
                    return;
                }
                // Stores twice the requested page, e.g. i = 3 leaves page at 6 for the next
                // fetchArticles(true, …), which would then ask for 7.
                ArticleListFragment.this.page = page * 2;
                Activity activity = ArticleListFragment.this.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setRefreshing(false);
                            adapter.clearArticles();
                            adapter.appendArticles(articles);
                            boolean canLoadMore;
                            // With a known total, more exists while fewer items are shown, e.g. 40
                            // of 100. Without one, a batch of 20 or more (over 19) is taken to
                            // mean another page may follow.
                            if (totalCount > 0) {
                                canLoadMore = (adapter.getArticleCount() < totalCount);
                            }else{
                                canLoadMore = (articles.size() > 19);
                            }
                            finishLoading(canLoadMore);
                        }
                    });
                }
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                Activity activity = ArticleListFragment.this.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Re-checked inside the posted task because the fragment may detach
                            // between posting and running.
                            if (ArticleListFragment.this.getActivity() == null) {
                                return;
                            }
                            setRefreshing(false);
                            ArticleListFragment.this.getActivity();
                            ArticleListFragment.this.finishLoading(true);
                        }
                    });
                }
            }
        });
    }

    /**
     * Bails out when there is no root view yet; onViewCreated calls this again once contentLoaded
     * is set, so setup still runs exactly when both the view and visibility exist.
     */
    protected void setupViews() {
        // 如果rootView为null，直接返回
        if (rootView == null) return;
        
        // 使用bindViews进行布局绑定
        bindViews(rootView, getLayoutInflater());
        
        // 设置其他初始化
        setupListeners();
    }

    /**
     * Pull-to-refresh reloads from page 0, and scrolling hides the soft keyboard. Scrolling down
     * near the end asks for the next page.
     */
    protected void setupListeners() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchArticles(false, true);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView v, final int s) {
                EuUtil.hideSoftInput(getActivity(), v);
            }

            /**
             * Callback method to be invoked when the list or grid has been scrolled. This will be
             * called after the scroll has completed.
             * <p/>
             * This callback will also be called if visible item range changes after a layout
             * calculation. In that case, dx and dy will be 0.
             *
             * @param recyclerView The RecyclerView which scrolled.
             * @param dx           The amount of horizontal scroll.
             * @param dy           The amount of vertical scroll.
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    final int totalItemCount = layoutManager.getItemCount();
                    final int positions = layoutManager.findFirstVisibleItemPosition();
                    // Fires when the last visible row reaches the end, e.g. 5 visible from
                    // position 15 with 20 items gives 20 >= 20.
                    if (canLoadMore() &&
                            (visibleItemCount + positions >= totalItemCount)) {
                        requestLoadMore();
                    }
                }
            }
        });
    }

    /**
     * The argument becomes hasMore directly; every caller passes whether another page should be
     * offered. It also hides the footer spinner and releases the loading guard.
     */
    protected void finishLoading(boolean hasLoadedAll) {
        loadingView.setVisibility(View.GONE);
        hasMore = hasLoadedAll;
        loading = false;
        swipeRefresh.setRefreshing(false);
    }

    /**
     * When positive it decides hasMore by comparing the adapter count against it; at 0 the
     * batch-size rule applies instead.
     */
    public int totalCount;

    /**
     * isMore false restarts at page 0 and clears the list when results arrive; true advances one
     * page and appends. Calls made while loading are ignored.
     */
    public void fetchArticles(boolean isMore, final boolean useOnLine) {
        if (loading) return;
        loading = true;
        if (!isMore) {
            page = 0;
        }else{
            page = page +1;
        }
        // Remembers which page this request was for, so a stale reply can be told apart from the
        // current page.
        final int requestPage = page;
        loadData(new ResultCallback<List<DictArticleModel>>() {
            @Override
            public void onResult(final List<DictArticleModel> articles) {
                // Results are applied only if page has not moved past this request, e.g. a reply
                // for page 2 arriving after page was raised to 3 is dropped.
                if(requestPage >= page)
                {
                    Activity activity = getActivity();
                    if (null != activity) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Read before appending, so a null list keeps the previous hasMore
                                // instead of recomputing it.
                                final boolean canLoadMore = canLoadMore();
                                if (articles != null) {
                                    boolean canLoadAll;
                                    // Page 0 means a refresh, so old rows are cleared before the
                                    // new batch is added.
                                    if (page == 0) {
                                        adapter.clearArticles();
                                    }
                                    adapter.appendArticles(articles);
                                    if (totalCount > 0) {
                                        canLoadAll = (adapter.getArticleCount() < totalCount);
                                    }else{
                                        canLoadAll = (articles.size() > 19);
                                    }
                                    finishLoading(canLoadAll);
                                } else {
                                    finishLoading(canLoadMore);
                                }
                                setRefreshing(false);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                Activity activity = getActivity();
                if (null != activity) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ArticleListFragment.this.getActivity() == null) {
                                return;
                            }
                            setRefreshing(false);
                            // Steps page back one, never below 0, e.g. 3 becomes 2, so the next
                            // load-more asks for the failed page again. Then hasMore is set false.
                            page = (page - 1 < 0) ? 0 : page -1;
                            finishLoading(false);
                            ArticleListFragment.this.getActivity();
                        }
                    });
                }
            }
        });
    }

    protected void bindViews(View view, LayoutInflater inflater) {
        // 1. 绑定控件
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Disabling the item animator makes the bulk clear-and-append updates redraw at once
        // instead of animating each row.
        recyclerView.setItemAnimator(null);
        // 2. 设置初始状态
        swipeRefresh.setEnabled(false); 
        // swipeRefresh must be bound above first, because creating the adapter can start loadData,
        // which calls setRefreshing.
        adapter = getOrCreateAdapter();

        // Uses the layout manager made in onViewCreated, which therefore must run before
        // setupViews reaches this point.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }

    /**
     * Posted through the RecyclerView by requestLoadMore; it always appends the next page.
     */
    Runnable loadMoreTask = new Runnable() {
        @Override
        public void run() {
            fetchArticles(true, false);
        }
    };

    /**
     * Debounces scroll events: the footer spinner shows, any pending task is removed, and one
     * fetch runs 100 ms after the latest request.
     */
    protected void requestLoadMore() {
        if (loading) return;
        loadingView.setVisibility(View.VISIBLE);
        recyclerView.removeCallbacks(loadMoreTask);
        recyclerView.postDelayed(loadMoreTask,100);
    }

    protected void showEmptyMessage(String message, boolean show) {
        TextView tvEmpty = rootView.findViewById(R.id.empty_text);
        if (show) {
            tvEmpty.setText(message);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Only the article list pages; the dubbing grid always answers false regardless of hasMore.
     */
    protected boolean canLoadMore() {
        return listType == typeArticle ? hasMore : false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every row after a configuration change, skipped when no view has been bound yet.
        if (adapter != null && recyclerView != null) adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept and reused, so a recreated view keeps its existing widgets and
        // bindings.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_article_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A non-null swipeRefresh means views were already bound from the kept root, so the
        // argument read and layout setup run only once.
        if(swipeRefresh == null)
        {
            listType = getArguments().getInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // The article list uses one column; any other type gets a two-column grid.
            if(listType == typeArticle){
                layoutManager = new LinearLayoutManager(getContext());
            }
            else{
                // two columns for the dubbing list
                layoutManager = new GridLayoutManager(getContext(), 2);
            }
            loadingView = view.findViewById(R.id.loading_view);
            // Covers visibility arriving before the view existed: setUserVisibleHint set
            // contentLoaded while setupViews found no root view.
            if (contentLoaded) setupViews();
        }
    }

    /**
     * Set on first visibility so views and data are set up once; it is never reset.
     */
    private boolean contentLoaded = false;
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible hint triggers setup; later ones are ignored.
        if (isVisibleToUser && !contentLoaded) {
            contentLoaded = true;
            setupViews(); // 当Fragment可见时加载布局
        }
    }
}
