/*
 * Activity that holds a ReciteDBInfo, a collapsing toolbar, and a RecyclerView with a
 * WordListAdapter over a word list, filled page by page. Creation, view setup, list reset, page
 * loading and binding are native methods. The Java side keeps the paging state: current page,
 * total count, the loading and hasMore flags, and the list itself. Package-level static accessors
 * let ScrollListener and LoadCallback in this package read and change that state.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.recite.ui.WordListAdapter;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.model.ReciteDBInfo;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

public class SharedBookDetailActivity extends BaseActivity {
    private ReciteDBInfo bookInfo;
    private CollapsingToolbarLayout collapsingToolbar;
    private RecyclerView recyclerView;
    private WordListAdapter adapter;
    private List<String> wordList;

    /**
     * Both default to zero; in Java they are written only through access$3100 and access$3000.
     */
    private int currentPage;
    private int totalCount;

    /**
     * Volatile so that a write made on one thread is seen by reads on another.
     */
    private volatile boolean loading = false;
    /**
     * Starts true and changes only through access$2600.
     */
    private volatile boolean hasMore = true;

    // Registers the native implementations of this class's methods
    static {
        NativeUtil.classes3Ini0(406);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void setStatusColor();

    private native void setupViews();

    /**
     * Static entry that rebinds the activity's current bookInfo; if bookInfo is still null, null
     * is what bindBookInfo receives.
     */
    public static void onButtonClick(SharedBookDetailActivity activity, View view) {
        activity.bindBookInfo(activity.bookInfo);
    }

    private native void resetList();

    private native void loadNextPage();

    private native void bindBookInfo(ReciteDBInfo info);

    // Field accessors for the scroll listener and load callback classes
    static boolean access$2000(SharedBookDetailActivity activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    static boolean access$2400(SharedBookDetailActivity activity) {
        return activity.loading;
    }

    static boolean access$2500(SharedBookDetailActivity activity) {
        return activity.hasMore;
    }

    static boolean access$2600(SharedBookDetailActivity activity, boolean hasMore) {
        activity.hasMore = hasMore;
        return hasMore;
    }

    static int access$2700(SharedBookDetailActivity activity) {
        return activity.totalCount;
    }

    /**
     * Returns the activity's own list rather than a copy, so changes made through it alter the
     * list the activity holds.
     */
    static List access$2800(SharedBookDetailActivity activity) {
        return activity.wordList;
    }

    static int access$2900(SharedBookDetailActivity activity) {
        return activity.currentPage;
    }

    static int access$3000(SharedBookDetailActivity activity, int totalCount) {
        activity.totalCount = totalCount;
        return totalCount;
    }

    static int access$3100(SharedBookDetailActivity activity, int currentPage) {
        activity.currentPage = currentPage;
        return currentPage;
    }

    /**
     * These two let the helper classes invoke the private loadNextPage and resetList, which they
     * cannot call directly.
     */
    static void access$3200(SharedBookDetailActivity activity) {
        activity.loadNextPage();
    }

    static void access$3300(SharedBookDetailActivity activity) {
        activity.resetList();
    }
}
