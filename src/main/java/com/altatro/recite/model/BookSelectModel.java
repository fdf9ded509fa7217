/*
 * Gathers the book picker's data into collections owned by the caller and reports progress to the
 * presenter. Local data (installed, preset and extra books plus the category tree) is filled
 * synchronously. Hot-search, online, recommended, searched and user books come from DictApi
 * callbacks, which append to the passed collections and then notify the presenter. Tree expansion
 * state survives reloads here: depth-one nodes start expanded on the first local load, and
 * toggleTreeNodeExpand changes the state for the next load.
 */
package com.altatro.recite.model;

import android.content.Context;

import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DictApi;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

import app.env.EnvironmentCheck;

import app.callback.ResultCallback;
import app.callback.CategoryNode;

import app.speech3.CategoryTree;

import app.recite.model.BookPickerPresenter;

public class BookSelectModel {

    /**
     * Rebuilt from the customize store's category list on each local load.
     */
    private final CategoryTree treeNodeHelper = new CategoryTree();
    /**
     * Ids of expanded nodes; this set outlives each rebuild, so open branches stay open across
     * reloads.
     */
    private final Set<Long> expandedNodeIds = new LinkedHashSet<>();
    /**
     * Set after the first local load, so the default expansion is applied once and later toggles
     * are not overwritten.
     */
    private boolean treeExpandInitialized = false;
    /**
     * 主持人
     */
    private BookPickerPresenter mPresenter;

    public BookSelectModel(BookPickerPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    public CategoryTree getTreeNodeHelper() {
        return treeNodeHelper;
    }

    /**
     * 加载热搜书籍
     */
    public void loadHotSearchBook(Context context, Map<String, List<Object>> values) {

        final String key = context.getString(R.string.book_section_hot_search);
        DictApi.getInstance().loadHotSearch(new ResultCallback<String[]>() {
            @Override
            public void onResult(String[] strings) {
                // Precondition: values must already hold a list under the hot-search key, because
                // the strings are added to that existing list.
                Collections.addAll(values.get(key), strings);
                mPresenter.onLoadFinished(true);
            }

            @Override
            public void onFailure(int errorCode, Exception error) {
                mPresenter.onLoadFinished(false);
            }
        });
    }

    /**
     * 加载本地书籍、预置书籍和额外词库
     */
    public void loadLocalList(Context context, Map<String, List<Object>> maps) {

        // -------------- 已安装书籍 ----------------------------------
        final List<ReciteDBInfo> localList = NativeRecite.getLocalDbList();
        // An empty installed list gets a single null entry, so the installed section is never
        // empty and anything reading it must allow a null item.
        if (localList.size() == 0) {
            localList.add(null);
        }
        maps.put(context.getString(R.string.book_section_installed), new ArrayList<Object>(localList));

        // ----------------- 预置书籍和分类 --------------------------------
        final ArrayList<Object> preList = new ArrayList<>();
        // Four fixed preset books with ids 0 to 3 open the preset section, followed by the visible
        // category nodes.
        preList.add(new ReciteDBInfo(0L, context.getString(R.string.preset_book_0), 0));
        preList.add(new ReciteDBInfo(1L, context.getString(R.string.preset_book_1), 0));
        preList.add(new ReciteDBInfo(2L, context.getString(R.string.preset_book_2), 0));
        preList.add(new ReciteDBInfo(3L, context.getString(R.string.preset_book_3), 0));

        ArrayList<CategoryNode> treeNodes = treeNodeHelper.rebuild(new ArrayList<>(CustomizeStore.getCategoryList()));
        // Example: on the first call every node at depth 1 goes into expandedNodeIds; on later
        // calls the set is left as the user toggled it.
        if (!treeExpandInitialized) {
            for (CategoryNode node : treeNodes) {
                if (node.getDepth() == 1) {
                    expandedNodeIds.add(node.id);
                }
            }
            treeExpandInitialized = true;
        }
        // Flags are set on every node before filterSelectable runs, so the filter sees the current
        // expansion state.
        for (CategoryNode node : treeNodes) {
            node.setExpanded(expandedNodeIds.contains(node.id));
        }
        List<CategoryNode> visibleNodes = treeNodeHelper.filterSelectable(treeNodes);
        for (CategoryNode node : visibleNodes) {
            preList.add(node);
        }
        maps.put(context.getString(R.string.book_section_preset), preList);

        //----------------------额外词库列表-------------------
        ArrayList<ReciteDBInfo> localExtraDbList = NativeRecite.getExtraDbList();
        maps.put(context.getString(R.string.book_section_extra), new ArrayList<Object>(localExtraDbList));
    }

    /**
     * 加载在线书籍
     */
    public void loadOnlineList(final boolean filterByVocabulary,
                               final List<ReciteDBInfo> existDB,
                               final Map<String, List<ReciteDBInfo>> values,
                               final boolean isLevel2) {

        DictApi.getInstance().loadOnlineBooks(filterByVocabulary, new ResultCallback<String>() {

            @Override
            public void onResult(String result) {
                // Parsing and grouping happen only on success; a failure shows the presenter's
                // network error and leaves values untouched.
                parseOnlineBookData(filterByVocabulary, result, existDB, values, isLevel2);
            }

            @Override
            public void onFailure(int errorCode, Exception error) {
                mPresenter.showNetworkError();
            }
        });
    }

    /**
     * 加载推荐书籍
     */
    public void loadRecommendBook(Context context, Map<String, List<Object>> values) {
        final String key = context.getString(R.string.book_section_recommend);

        DictApi.getInstance().loadRecommendBooks(new ResultCallback<List<ReciteDBInfo>>() {
            @Override
            public void onResult(List<ReciteDBInfo> result) {
                // Precondition: values must already hold a list under the recommend key.
                values.get(key).addAll(result);
                mPresenter.onLoadFinished(true);
            }

            @Override
            public void onFailure(int errorCode, Exception error) {
                mPresenter.onLoadFinished(false);
            }
        });
    }


    /**
     * 搜索书籍
     *
     * @param searchstring 搜索关键词
     * @param values       本方法搜索后会将结果追加到values里面
     */
    public void loadSearchBook(String searchstring, final List<ReciteDBInfo> values) {
        DictApi.getInstance().searchBooks(searchstring, new ResultCallback<List<ReciteDBInfo>>() {
            @Override
            public void onResult(List<ReciteDBInfo> result) {
                // Results are appended to whatever values already holds; nothing here clears it.
                values.addAll(result);
                mPresenter.onSearchFinished();
            }

            @Override
            public void onFailure(int errorCode, Exception error) {
                mPresenter.onRefresh();
            }
        });
    }

    /**
     * 加载用户书籍列表
     *
     * @param data 结果追加到此列表
     */
    public void loadUsersBook(int start, final List<ReciteDBInfo> data, final int appendKey) {
        DictApi.getInstance().loadUserBooks(start, new ResultCallback<List<ReciteDBInfo>>() {
            @Override
            public void onResult(List<ReciteDBInfo> result) {
                data.addAll(result);
                // An appendKey of 0 also reports a successful save; every success then reports the
                // number of new items along with appendKey.
                if (appendKey == 0) {
                    mPresenter.onSaveResult(true);
                }

                mPresenter.onDbItemChanged(result.size(),appendKey);
            }

            @Override
            public void onFailure(int errorCode, Exception error) {
                mPresenter.onSaveResult(false);
                mPresenter.onAdapterUpdate(appendKey);
            }
        });
    }

    /**
     * 页面数据解析
     *
     * @param maps 解析结果按分类放入此表
     */
    public void parseOnlineBookData(boolean ismutiple, String result,
                                    List<ReciteDBInfo> localList,
                                    Map<String, List<ReciteDBInfo>> maps, boolean isTree) {

        try {
            JSONArray jsonArray = new JSONArray(result);
            // Identifiers of books the caller already has; null entries in localList are skipped.
            Set<String> set = new HashSet<>();
            for (ReciteDBInfo localDbInfo : localList) {
                if (localDbInfo != null) {
                    set.add(localDbInfo.identifier());
                }
            }
            // When the presenter is in multi-book mode, online entries that are themselves
            // multi-books are skipped.
            boolean restrictMulti = mPresenter != null && mPresenter.isMultiBookMode();
            for (int i = 0; i < jsonArray.length(); i++) {
                ReciteDBInfo info = ReciteDBInfo.FromServerJson(jsonArray.getJSONObject(i));
                if (restrictMulti && info.isMultiBook()) {
                    continue;
                }
                boolean isExist = set.contains(info.identifier());
                // When EnvironmentCheck finds any marker, entries whose isCgDb is true count as
                // already present and are left out.
                if (EnvironmentCheck.hasAnyMarker(JniApi.getAppContext()) && info.isCgDb()) {
                    isExist = true;
                }
                if (!isExist) {
                    String key;
                    // Example: with ismutiple true every new entry goes under the recommend
                    // section; with false, an entry whose category is X goes under key X, and that
                    // list is created on first use.
                    if (ismutiple) {
                        key = JniApi.getAppContext().getString(R.string.book_section_recommend);
                    } else {
                        key = info.cfg_dbCategory;
                    }
                    List<ReciteDBInfo> list = maps.get(key);
                    if (list == null) {
                        list = new ArrayList<>();
                        list.add(info);
                        maps.put(key, list);
                    } else {
                        maps.get(key).add(info);
                    }
                }
            }
            // isTree is passed on to refreshList; loadOnlineList supplies it from its isLevel2
            // argument.
            mPresenter.refreshList(isTree);
        } catch (Exception e) {
            // Any parse error, including a malformed array, is reported as a network error.
            // Entries added before the error stay in maps, and refreshList is not called.
            mPresenter.showNetworkError();
            e.printStackTrace();
        }
    }

    public void toggleTreeNodeExpand(long nodeId) {
        // Flips one node's expansion; the change appears only after the next loadLocalList
        // rebuilds the tree.
        if (expandedNodeIds.contains(nodeId)) {
            expandedNodeIds.remove(nodeId);
        } else {
            expandedNodeIds.add(nodeId);
        }
    }

}
