/*
 * Lays rows out as an optional header row, then the data items shifted by getHeaderLayoutCount,
 * then an optional footer row; while the list is empty and an empty view is set, the empty row
 * stands alone and the header and footer rows are hidden. Unlike the library, it adds no load-more
 * row at the end. Instead, the load request is posted when the last data item binds, and the
 * loading flag holds off repeats until loadMoreComplete, loadMoreEnd or setNewData clears it.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (com.chad.library, not served): a
 * RecyclerView adapter over a data list, one item layout (or one per type in subclasses), a header
 * and a footer layout, an empty view, item and child clicks, and a load-more request at the end.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private RecyclerView recyclerView;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean loading;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Fills an item's views from the item. */
    protected abstract void convert(@NonNull K helper, T item);

    /** Updates an item's views for a partial change (payloads from notifyItemChanged). */
    protected void convertPayloads(K helper, T item, List<Object> payloads) {
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        this.loading = false;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
        notifyItemRangeChanged(position + getHeaderLayoutCount(), mData.size() - position);
    }

    /** Shows the sub items of the expandable item at this position below it; returns how many. */
    @SuppressWarnings("unchecked")
    public int expand(int position, boolean animate, boolean shouldNotify) {
        int index = position - getHeaderLayoutCount();
        T item = getItem(index);
        if (!(item instanceof IExpandable) || ((IExpandable<?>) item).isExpanded()) {
            return 0;
        }
        IExpandable<?> expandable = (IExpandable<?>) item;
        expandable.setExpanded(true);
        List<?> subItems = expandable.getSubItems();
        if (subItems == null || subItems.isEmpty()) {
            if (shouldNotify) {
                notifyItemChanged(position);
            }
            return 0;
        }
        mData.addAll(index + 1, (List<T>) subItems);
        // The animate flag is never read here: with shouldNotify set, this stub always sends an
        // item change and a range insert. The library sends a full notifyDataSetChanged instead
        // when animate is false.
        if (shouldNotify) {
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, subItems.size());
        }
        return subItems.size();
    }

    public int expand(int position) {
        return expand(position, true, true);
    }

    /** Hides the shown sub items (and theirs) of the expandable item at this position; returns how many. */
    public int collapse(int position, boolean animate, boolean shouldNotify) {
        int index = position - getHeaderLayoutCount();
        T item = getItem(index);
        if (!(item instanceof IExpandable) || !((IExpandable<?>) item).isExpanded()) {
            return 0;
        }
        int removed = 0;
        List<?> subItems = ((IExpandable<?>) item).getSubItems();
        if (subItems != null) {
            for (int i = subItems.size() - 1; i >= 0; i--) {
                Object sub = subItems.get(i);
                int subIndex = mData.indexOf(sub);
                if (subIndex < 0) {
                    continue;
                }
                if (sub instanceof IExpandable) {
                    removed += collapse(subIndex + getHeaderLayoutCount(), false, false);
                }
                mData.remove(subIndex);
                removed++;
            }
        }
        ((IExpandable<?>) item).setExpanded(false);
        // As in expand, animate is ignored here: the stub always notifies per item, where the
        // library falls back to a full data change when animate is false.
        if (shouldNotify) {
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, removed);
        }
        return removed;
    }

    public void bindToRecyclerView(RecyclerView view) {
        this.recyclerView = view;
        view.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        this.recyclerView = view;
    }

    /** A child view of the item shown at this layout position, or null if it is not laid out. */
    public View getViewByPosition(int position, int viewId) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = newLayout(header);
        }
        boolean first = headerLayout.getChildCount() == 0;
        headerLayout.addView(header);
        if (first) {
            notifyDataSetChanged();
        }
        return headerLayout.getChildCount() - 1;
    }

    public int addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = newLayout(footer);
        }
        boolean first = footerLayout.getChildCount() == 0;
        footerLayout.addView(footer);
        if (first) {
            notifyDataSetChanged();
        }
        return footerLayout.getChildCount() - 1;
    }

    private static LinearLayout newLayout(View child) {
        LinearLayout layout = new LinearLayout(child.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** Shown in place of the items while the data list is empty. */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        detach(emptyView);
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    private boolean showsEmpty() {
        return emptyLayout != null && emptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView view) {
        // The library also appends a load-more footer row that shows loading, failed or end states
        // and asks for the next page when that row binds. This stub adds no such row and asks when
        // the last data item binds (see onBindViewHolder).
        this.loadMoreListener = listener;
        this.loadMoreEnabled = true;
        if (recyclerView == null) {
            this.recyclerView = view;
        }
    }

    /** The requested page came in: the next end of list asks again. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** No more pages: the end of list asks no more. */
    public void loadMoreEnd() {
        // The library shows its end-of-list row here; this stub has no such row, so the list
        // simply stops asking for pages.
        loading = false;
        loadMoreEnabled = false;
    }

    /**
     * Empty in this stub: items appear without the entry animation that the library turns on here.
     */
    public void openLoadAnimation() {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return EMPTY_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        return FOOTER_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        this.mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case HEADER_VIEW:
                return createBaseViewHolder(detach(headerLayout));
            case FOOTER_VIEW:
                return createBaseViewHolder(detach(footerLayout));
            case EMPTY_VIEW:
                return createBaseViewHolder(detach(emptyLayout));
            default:
                K holder = onCreateDefViewHolder(parent, viewType);
                bindClicks(holder);
                return holder;
        }
    }

    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        return (K) holder;
    }

    private void bindClicks(K holder) {
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return onItemLongClickListener != null && position != RecyclerView.NO_POSITION
                    && onItemLongClickListener.onItemLongClick(this, v, position - getHeaderLayoutCount());
        });
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return;
        }
        int index = position - getHeaderLayoutCount();
        convert(holder, getItem(index));
        if (index == mData.size() - 1 && loadMoreEnabled && !loading && loadMoreListener != null) {
            loading = true;
            RequestLoadMoreListener listener = loadMoreListener;
            holder.itemView.post(listener::onLoadMoreRequested);
        }
    }

    @Override
    public void onBindViewHolder(K holder, int position, List<Object> payloads) {
        int type = holder.getItemViewType();
        if (payloads.isEmpty() || type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            onBindViewHolder(holder, position);
            return;
        }
        convertPayloads(holder, getItem(position - getHeaderLayoutCount()), payloads);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
