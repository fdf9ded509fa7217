/*
 * Shows a list of PromptDataModel.Book entries with pull-to-refresh, an empty-state view and a
 * selected position. The views and adapter stay null until native setup assigns them, while the
 * book list and the cache object are created with the activity. Static helpers let other classes
 * dispatch clicks and refreshes, read the shared book list, set the selection and trigger a
 * data-changed notification. These helpers all forward to private members.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.adapter.BookAdapter;
import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

public final class BookListActivity extends com.altatro.dict.activity.BaseActivity implements g1.CachedViewHost {
    /**
     * Nullable because these fields are only filled during setup; until then any access must
     * handle null.
     */
    @org.jetbrains.annotations.Nullable
    private SwipeRefreshLayout swipeRefreshLayout;
    @org.jetbrains.annotations.Nullable
    private BookAdapter adapter;
    @org.jetbrains.annotations.Nullable
    private View emptyView;
    @org.jetbrains.annotations.Nullable
    private RecyclerView recyclerView;
    @org.jetbrains.annotations.Nullable
    private ImageView emptyImage;
    @androidx.annotation.NonNull
    private final ArrayList<PromptDataModel.Book> books = new ArrayList<>();
    /**
     * Starts at -1, which is outside any list index, until accessSetSelectedPosition stores a
     * value.
     */
    private int selectedPosition = -1;
    @androidx.annotation.NonNull
    private g1.ViewCache pagination = new g1.ViewCache();

    static {
        NativeUtil.classes2Ini0(1369);
    }

    public static void dispatchClick(BookListActivity activity, View view) {
        handleClick(activity, view);
    }

    /**
     * Returns the raw ArrayList, so callers must cast elements to PromptDataModel.Book.
     */
    public static final ArrayList accessBooks(BookListActivity activity) {
        return activity.books;
    }

    /**
     * The layout comes first and the activity second, the reverse of dispatchClick's order.
     */
    public static void dispatchRefresh(SwipeRefreshLayout layout, BookListActivity activity) {
        handleRefresh(layout, activity);
    }

    public static final void accessNotifyDataChanged(BookListActivity activity) {
        activity.notifyDataChanged();
    }

    /**
     * Stores the value as given without any range check, so -1 or an index past the list end are
     * both accepted.
     */
    public static final void accessSetSelectedPosition(BookListActivity activity, int selectedPosition) {
        activity.selectedPosition = selectedPosition;
    }

    private final native void initView();

    private final native void bindAdapter();

    private final native void restoreState();

    private static final native void handleClick(BookListActivity activity, View view);

    private final native void showEmptyState();

    private static final native void handleRefresh(SwipeRefreshLayout layout, BookListActivity activity);

    private final native void reloadPagination();

    @SuppressLint("NotifyDataSetChanged")
    private final native void notifyDataChanged();

    /**
     * Generic lookup that returns the view already cast to the requested type, or null.
     */
    @Override
    @org.jetbrains.annotations.Nullable
    public final native <T extends View> T findViewByIdCached(g1.CachedViewHost2 host, int id, Class<T> type);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle bundle);
}
