/*
 * Fragment that shows bookmark entries as BookmarkItem wrappers in a RecyclerView through a
 * draggable BookmarkAdapter, with a count label, an empty-state view, a text filter and a delete
 * mode. The fragment owns the items list and starts its configModel from
 * BookmarkEditActivity.loadConfigModel() at construction. Lifecycle, loading, broadcast handling
 * and click handling are native. Static helpers forward item clicks, child clicks, comparisons and
 * adapter creation to private natives, with the fragment passed explicitly. BookmarkItem pairs a
 * DictLansaRexModel with an editable flag and a deleteShowing state; BookmarkAdapter binds those
 * items and carries a lock object.
 */
package com.altatro.dict.activity.trans;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.DictLansaRexModel;
import com.altatro.dict.model.LansaRexConfigModel;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.speech3.ChatResultHolder;

import app.listeners.bookmark.BookmarkManagerFragmentSupplier;

import app.ui.action.BaseToolbarFragment;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewCacheOwner;

public final class BookmarkManagerFragment extends BaseToolbarFragment implements CachedViewHost {
    /**
     * Starts false and is changed through the native setDeleteMode.
     */
    private boolean deleteMode;

    /**
     * Initialized at declaration, so getFilter, declared NonNull, has a value before any setFilter
     * call.
     */
    @NonNull
    private String filter = "";

    public TextView countView;
    /**
     * Loaded when the fragment object is constructed, before onCreateView runs; setConfigModel can
     * replace it later. Unlike most fields here, it is not annotated NonNull.
     */
    private LansaRexConfigModel configModel = BookmarkEditActivity.loadConfigModel();

    /**
     * Final, so the same list instance lasts for the whole fragment; any update must change its
     * contents rather than replace it.
     */
    @NonNull
    private final List<BookmarkItem> items = new ArrayList<>();

    @NonNull
    private final Lazy viewModel = LazyKt.lazy(new BookmarkManagerFragmentSupplier(this));

    public View emptyView;

    /**
     * Created along with the fragment and returned by getReceiver. Each fragment keeps its own
     * receiver object for its whole life, so the same instance is available for both registering
     * and unregistering.
     */
    @NonNull
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1054);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    /**
     * Set through the native setLoaded; this class has no Java getter for it.
     */
    private boolean loaded;

    public RecyclerView recyclerView;

    @NonNull
    private ViewCache delegate = new ViewCache();

    static {
        NativeUtil.classes2Ini0(630);
    }

    // Static entry points that forward to the private natives below.
    public static void handleItemClick(BookmarkManagerFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        onItemClick(fragment, adapter, view, position);
    }

    /**
     * Calls through a Function2 passed in, so a Kotlin two-argument lambda can be used from
     * comparison code; the result is an int.
     */
    public static int access$compareObjects(Function2 binaryFunction, Object first, Object second) {
        return compareObjects(binaryFunction, first, second);
    }

    public static int access$compareItems(BookmarkItem first, BookmarkItem second) {
        return compareItems(first, second);
    }

    /**
     * Each call forwards to the native createAdapter; getBookmarkAdapter is the separate instance
     * accessor.
     */
    public static BookmarkAdapter getAdapter(BookmarkManagerFragment fragment) {
        return createAdapter(fragment);
    }

    /**
     * Same argument shape as handleItemClick, but for clicks on child views inside an item row.
     */
    public static void handleChildClick(BookmarkManagerFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        onItemChildClick(fragment, adapter, view, position);
    }

    /**
     * Exposes the private native setupAdapter to code outside the fragment instance.
     */
    public static final void access$setupAdapter(BookmarkManagerFragment fragment) {
        fragment.setupAdapter();
    }

    private final native void setupAdapter();

    private static final native BookmarkAdapter createAdapter(BookmarkManagerFragment fragment);

    private static final native int compareItems(BookmarkItem first, BookmarkItem second);

    private static final native int compareObjects(Function2 binaryFunction, Object first, Object second);

    private final native void reloadData();

    private static final native void onItemChildClick(BookmarkManagerFragment fragment, BaseQuickAdapter adapter, View view, int position);

    private static final native void onItemClick(BookmarkManagerFragment fragment, BaseQuickAdapter adapter, View view, int position);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewCacheOwner cachedViewHost, int i, Class<T> clazz);

    @Override
    public native boolean shouldShowToolbar();

    public final native boolean hasItems();

    /**
     * Takes the adapter position together with the replacement BookmarkItem.
     */
    public final native void updateItem(int position, BookmarkItem item);

    @NonNull
    public final native BroadcastReceiver getReceiver();

    @NonNull
    public final native TextView getTitleView();

    @NonNull
    public final native BookmarkAdapter getBookmarkAdapter();

    public final native LansaRexConfigModel getConfigModel();

    @NonNull
    public final native List<BookmarkItem> getItems();

    @NonNull
    public final native String getFilter();

    public final native boolean isDeleteMode();

    @NonNull
    public final native RecyclerView getRecyclerView();

    @NonNull
    public final native TextView getCountView();

    public final native void setLoaded(boolean loaded);

    public final native void setFilter(String filter);

    public final native void setConfigModel(LansaRexConfigModel configModel);

    public final native void setDeleteMode(boolean deleteMode);

    public final native void setEmptyView(View view);

    public final native void setRecyclerView(RecyclerView recyclerView);

    public final native void setCountView(TextView textView);

    @NonNull
    public final native View getEmptyView();

    /**
     * Declared Nullable, as Fragment.onCreateView allows a fragment without a view.
     */
    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    /**
     * Wraps one DictLansaRexModel with an editable flag fixed at construction and a mutable
     * deleteShowing flag that starts false. The model and the editable flag cannot change
     * afterward.
     */
    public static final class BookmarkItem {
        private boolean deleteShowing;
        @NonNull
        private final DictLansaRexModel model;
        private final boolean editable;

        static {
            NativeUtil.classes2Ini0(1380);
        }

        public BookmarkItem(@NonNull DictLansaRexModel model, boolean editable) {
            this.model = model;
            this.editable = editable;
        }

        @NonNull
        public final native DictLansaRexModel getModel();

        public final native boolean isEditable();

        public final native boolean isDeleteShowing();

        public final native void setDeleteShowing(boolean deleteShowing);
    }

    /**
     * Draggable quick adapter bound to R.layout.item_bookmark_manager. It keeps its own reference
     * to the list passed in, the same object given to the base class, so both see the same item
     * changes.
     */
    public static final class BookmarkAdapter extends BaseItemDraggableAdapter {
        private boolean editing;
        @NonNull
        private final List<BookmarkItem> list;
        /**
         * A fresh private Object per adapter, exposed through getLock for callers to synchronize
         * on.
         */
        @NonNull
        private final Object lock;

        static {
            NativeUtil.classes2Ini0(763);
        }

        public BookmarkAdapter(@NonNull List list) {
            // Java requires super first, so the list reaches the base adapter before this.list and
            // lock are assigned.
            super(R.layout.item_bookmark_manager, list);
            this.list = list;
            lock = new Object();
        }

        /**
         * Bridge from the base class's Object-typed convert. It casts to BookmarkItem and calls
         * the native overload, so any other element type in the list throws ClassCastException.
         */
        @Override
        public void convert(BaseViewHolder holder, Object item) {
            convert(holder, (BookmarkItem) item);
        }

        /**
         * Casts the RecyclerView holder to BaseViewHolder, so overload resolution picks the native
         * overload with payloads; a holder of any other type fails the cast.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
            onBindViewHolder((BaseViewHolder) holder, position, payloads);
        }

        protected native void convert(BaseViewHolder holder, BookmarkItem item);

        public final native boolean isEditing();

        @NonNull
        public final native Object getLock();

        public final native void setEditing(boolean editing);

        @NonNull
        public final native List<BookmarkItem> getList();

        @Override
        public native void onBindViewHolder(BaseViewHolder holder, int position, List payloads);
    }
}
