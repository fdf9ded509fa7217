/*
 * Toolbar fragment that shows a RecyclerView of GroupItem rows, each pairing a BookMarkGroup with
 * a selected flag. It keeps an original and an edited group, plus dirty, expanded, title and
 * selected-index state. The row adapter is created lazily from a supplier given this fragment and
 * reached through adapterOf. Public static wrappers let listeners in other classes forward item
 * clicks, long clicks and button clicks to private static natives that receive the fragment
 * explicitly.
 */
package com.altatro.dict.activity.trans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import annotation.MayBeNull;
import annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.LansaRexConfigModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.callback.StringDecoder;

import app.listeners.bookmark.BookmarkGroupBrowserSupplierB;

import app.ui.action.BaseToolbarFragment;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewContainer;

public final class BookmarkGroupBrowserFragment extends BaseToolbarFragment implements CachedViewHost {
    public RecyclerView recyclerView;
    /**
     * Neither flag is set in the constructor, so both start false.
     */
    private boolean dirty;
    private boolean expanded;
    @NonNull
    private LansaRexConfigModel.BookMarkGroup groupOriginal;
    @NonNull
    private LansaRexConfigModel.BookMarkGroup groupEdited;
    @NonNull
    private String titleText;
    private int selectedIndex;
    @NonNull
    private final List<GroupItem> groupItems;
    @NonNull
    private final Lazy adapterHolder;
    @NonNull
    private ViewCache stateHolder;

    public BookmarkGroupBrowserFragment() {
        // The original and edited groups come from two separate constructor calls with the same
        // arguments, so they start as distinct objects and never alias each other unless a setter
        // makes them.
        this.groupOriginal = new LansaRexConfigModel.BookMarkGroup("",
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.groupEdited = new LansaRexConfigModel.BookMarkGroup("",
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.titleText = "";
        // -1 is not a valid position in groupItems, so no row index is chosen at the start.
        this.selectedIndex = -1;
        // Final and created once, so code holding this reference sees the same list object for the
        // fragment's whole lifetime.
        this.groupItems = new ArrayList<>();
        // The adapter is built on first access rather than here, so constructing the fragment
        // creates no adapter.
        this.adapterHolder = LazyKt.lazy(new BookmarkGroupBrowserSupplierB(this));
        this.stateHolder = new ViewCache();
    }

    static {
        NativeUtil.classes2Ini0(942);
    }

    // Entry points for the lazy initializer and listeners created in other classes
    public static void handleItemClick(BookmarkGroupBrowserFragment fragment, BookmarkLocationAdapter adapter,
            BaseQuickAdapter baseAdapter, View view, int position) {
        onItemClick(fragment, adapter, baseAdapter, view, position);
    }

    public static BookmarkLocationAdapter adapterOf(BookmarkGroupBrowserFragment fragment) {
        return createAdapter(fragment);
    }

    public static void handleButtonClick(BookmarkGroupBrowserFragment fragment, View view) {
        onButtonClick(fragment, view);
    }

    public static boolean handleItemLongClick(BookmarkGroupBrowserFragment fragment, BookmarkLocationAdapter adapter,
            BaseQuickAdapter baseAdapter, View view, int position) {
        // Returns the native's result to the listener; for an item long click, true conventionally
        // reports the event as handled.
        return onItemLongClick(fragment, adapter, baseAdapter, view, position);
    }

    private static final native BookmarkLocationAdapter createAdapter(BookmarkGroupBrowserFragment fragment);

    private static final native boolean onItemLongClick(BookmarkGroupBrowserFragment fragment,
            BookmarkLocationAdapter adapter, BaseQuickAdapter baseAdapter, View view, int position);

    private static final native void onButtonClick(BookmarkGroupBrowserFragment fragment, View view);

    private static final native void onItemClick(BookmarkGroupBrowserFragment fragment,
            BookmarkLocationAdapter adapter, BaseQuickAdapter baseAdapter, View view, int position);

    @Override
    @MayBeNull
    public final native <T extends View> T findViewByIdCached(ViewContainer container, int id, Class<T> viewClass);

    @Override
    public native boolean shouldShowToolbar();

    @NonNull
    public final native LansaRexConfigModel.BookMarkGroup getGroupOriginal();

    @NonNull
    public final native String getTitleText();

    public final native boolean isDirty();

    @NonNull
    public final native BookmarkLocationAdapter getAdapter();

    @NonNull
    public final native LansaRexConfigModel.BookMarkGroup getGroupEdited();

    public final native boolean isExpanded();

    @NonNull
    public final native RecyclerView getRecyclerView();

    public final native int getSelectedIndex();

    public final native void updateGroup(LansaRexConfigModel.BookMarkGroup bookMarkGroup, boolean b);

    public final native void setTitleText(String titleText);

    public final native void setSelectedIndex(int selectedIndex);

    @NonNull
    public final native List<GroupItem> getGroupItems();

    public final native void setDirty(boolean dirty);

    public final native void setGroupOriginal(LansaRexConfigModel.BookMarkGroup groupOriginal);

    public final native void setGroupEdited(LansaRexConfigModel.BookMarkGroup groupEdited);

    public final native void setExpanded(boolean expanded);

    public final native void setRecyclerView(RecyclerView recyclerView);

    @Override
    @MayBeNull
    public native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    @Override
    public native void onDestroy();

    @Override
    public native void onViewCreated(View view, Bundle bundle);

    /**
     * Inner rather than static, so each adapter belongs to one fragment instance and needs one to
     * be constructed.
     */
    public final class BookmarkLocationAdapter extends BaseQuickAdapter<GroupItem, BaseViewHolder>
    {
        @NonNull
        private final List<GroupItem> list;

        static {
            NativeUtil.classes2Ini0(1093);
        }

        public BookmarkLocationAdapter(List<GroupItem> list) {
            // Passes the row layout and the list to BaseQuickAdapter, then keeps its own reference
            // to that same list for getList.
            super(R.layout.bookmark_location_item, list);
            this.list = list;
        }

        /**
         * BaseQuickAdapter calls convert to bind one GroupItem to a row's view holder.
         */
        @Override
        protected native void convert(BaseViewHolder baseViewHolder, GroupItem groupItem);

        @NonNull
        public final native List<GroupItem> getList();
    }

    /**
     * Static nested, so items exist without a fragment; the group is fixed at construction while
     * the selected flag can change afterwards.
     */
    public static final class GroupItem
    {
        @NonNull
        private final LansaRexConfigModel.BookMarkGroup group;
        private boolean selected;

        static {
            NativeUtil.classes2Ini0(1003);
        }

        public GroupItem(@NonNull LansaRexConfigModel.BookMarkGroup group, boolean selected) {
            this.group = group;
            this.selected = selected;
        }

        @NonNull
        public final native LansaRexConfigModel.BookMarkGroup getGroup();

        public final native boolean isSelected();

        public final native void setSelected(boolean selected);
    }
}
