/*
 * Extends GridView so full-width header rows can appear above the adapter's items. setAdapter
 * wraps the given adapter in HeaderWrapperAdapter only when headers already exist. The wrapper
 * gives each header a row of numColumns positions: the first returns the header's container and
 * the rest return invisible placeholders. Headers must be added before a plain adapter is set.
 * onMeasure keeps the wrapper's column count in step with the grid. Each header sits in a
 * container measured to the grid's inner width, and child clipping stays off so that container can
 * draw across the whole row.
 */
package com.altatro.tiku.view;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;

import app.callback.StringDecoder;

public class HeaderGridView extends GridView {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * This list object is handed to the wrapper, which keeps the same reference, so headers added
     * here also appear in the wrapper.
     */
    private ArrayList<HeaderInfo> headers = new ArrayList<>();

    /******** Header related methods ***********/

    public HeaderGridView(Context context) {
        super(context);

        disableChildClipping();
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        disableChildClipping();
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        disableChildClipping();
    }

    /**
     * Lets the children of this view draw outside their bounds.
     */
    private void disableChildClipping() {
        // super is called here because the override below ignores every call.
        super.setClipChildren(false);
    }

    /**
     * Ignored; child clipping stays disabled.
     */
    @Override
    public void setClipChildren(boolean clipChildren) {
    }


    /**
     * Remove the header holding the given view from the list
     */
    private void removeHeaderFromList(View headerView, ArrayList<HeaderInfo> headers) {
        int headerCount = headers.size();
        // Views are matched by identity, and only the first matching entry is removed.
        for (int i = 0; i < headerCount; i++) {
            HeaderInfo headerInfo = headers.get(i);
            if (headerInfo.view == headerView) {
                headers.remove(i);
                break;
            }
        }
    }

    /**
     * Adds a View to be used as the header of the GridView.
     *
     * @param v View to place at the top of the grid.
     */
    public void addHeaderView(View v) {
        addHeaderViewWithData(v, null, true);
    }

    /**
     * Adds a View to be used as the header of the GridView
     *
     * @param v         View to place at the top of the grid.
     * @param data      Data associated with the View such as a String with view title or an Object.
     * @param selectable Whether or not the header is selectable and clickable.
     */
    public void addHeaderViewWithData(View v, Object data, boolean selectable) {
        ListAdapter adapter = getAdapter();
        // A plain adapter that was set while there were no headers has no wrapper and cannot show
        // headers, so adding one then throws.
        if (adapter != null && !(adapter instanceof HeaderWrapperAdapter)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        HeaderInfo headerInfo = new HeaderInfo();

        // The container, not the caller's view, is what the grid displays, so it can be measured
        // across the full row.
        ViewGroup headerContainer = new HeaderContainerLayout(getContext());
        headerContainer.addView(v);

        headerInfo.view = v;
        headerInfo.container = headerContainer;
        headerInfo.data = data;
        headerInfo.selectable = selectable;

        // The list is shared with any wrapper, so the notify below only has to make the grid
        // re-read its counts and views.
        headers.add(headerInfo);

        if (adapter != null) {
            //Let adapter know that we added a header
            HeaderWrapperAdapter headerWrapperAdapter = (HeaderWrapperAdapter) adapter;
            headerWrapperAdapter.notifyHeadersChanged();
        }
    }

    /**
     * Remove a header View
     *
     * @param v View to remove.
     * @return True if the View removed == View passed in; False otherwise.
     */
    public boolean removeHeaderView(View v) {
        int headerCount = headers.size();
        if (headerCount > 0) {
            boolean removed = false;
            ListAdapter adapter = getAdapter();
            if (adapter != null) {
                HeaderWrapperAdapter headerWrapperAdapter = (HeaderWrapperAdapter) adapter;
                // The return value comes from the wrapper alone: with no adapter set, the header
                // is still removed from the list but false is returned.
                removed = headerWrapperAdapter.removeHeader(v);
            }

            removeHeaderFromList(v, headers);

            return removed;
        }

        return false;
    }

    /**
     * Get the number of header views for this GridView
     *
     * @return Number of header views
     */
    public int getHeaderViewCount() {
        return headers.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        ListAdapter adapter = getAdapter();
        // Once super has resolved the real column count, for example under auto_fit, it is pushed
        // to the wrapper. Header rows then span the right number of cells.
        if (adapter != null && adapter instanceof HeaderWrapperAdapter) {
            ((HeaderWrapperAdapter) adapter).setNumColumns(getNumColumns());
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (headers.size() > 0) {
            HeaderWrapperAdapter headerWrapperAdapter = new HeaderWrapperAdapter(headers, adapter);
            int numColumns = getNumColumns();
            // Only counts above 1 are passed, since setNumColumns rejects anything below 1.
            // Otherwise the wrapper keeps 1 until onMeasure updates it.
            if (numColumns > 1) headerWrapperAdapter.setNumColumns(numColumns);
            super.setAdapter(headerWrapperAdapter);
        } else {
            super.setAdapter(adapter);
        }
    }


    /******** Inner Classes ***********/

    /**
     * Wrapper around an adapter to add in header views
     */
    private static class HeaderWrapperAdapter implements WrapperListAdapter, Filterable {

        /**
         * The same list object as the grid's own headers field.
         */
        ArrayList<HeaderInfo> headers;

        private final ListAdapter wrappedAdapter;
        private final boolean wrappedIsFilterable;

        /**
         * Carries header-change notifications; observers are also registered with the wrapped
         * adapter, so both kinds of change reach the grid.
         */
        private final DataSetObservable observable
                = new DataSetObservable();

        /**
         * Recomputed only in the constructor and in removeHeader.
         */
        boolean allHeadersSelectable = false;

        private int numColumns = 1;

        public HeaderWrapperAdapter(ArrayList<HeaderInfo> headers, ListAdapter adapter) {
            wrappedAdapter = adapter;
            wrappedIsFilterable = adapter instanceof Filterable;

            if (headers == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            this.headers = headers;

            allHeadersSelectable = checkAllSelectable(headers);
        }

        private boolean checkAllSelectable(ArrayList<HeaderInfo> headers) {
            // An empty or null list counts as all selectable.
            boolean allSelectable = true;

            if (headers != null) {
                for (HeaderInfo headerInfo : headers) {
                    if (!headerInfo.selectable) {
                        allSelectable = false;
                        break;
                    }
                }
            }

            return allSelectable;
        }

        public int getHeaderCount() {
            return headers.size();
        }

        /**
         * Let the adapter know that the headers have changed.
         */
        public void notifyHeadersChanged() {
            observable.notifyChanged();
        }

        /**
         * Remove a header View
         *
         * @param v View to remove.
         * @return True if the View removed == View passed in; False otherwise.
         */
        public boolean removeHeader(View v) {
            for (int i = 0; i < headers.size(); i++) {
                if (headers.get(i).view == v) {
                    // Removes the first header holding this exact view, recomputes selectability
                    // and tells observers.
                    headers.remove(i);
                    allHeadersSelectable = checkAllSelectable(headers);
                    observable.notifyChanged();
                    return true;
                }
            }

            return false;
        }

        /**
         * Set the number of columns for this view.
         *
         * @param numColumns Should be equivalent to numColumns of the GridView.
         */
        public void setNumColumns(int numColumns) {
            if (numColumns < 1) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The grid calls this on every measure pass, so observers are notified only when the
            // count actually changes.
            if (this.numColumns != numColumns) {
                this.numColumns = numColumns;
                notifyHeadersChanged();
            }
        }

        @Override
        public boolean areAllItemsEnabled() {
            if (wrappedAdapter != null) {
                return allHeadersSelectable && wrappedAdapter.areAllItemsEnabled();
            } else {
                return true;
            }
        }

        @Override
        public int getCount() {
            if (wrappedAdapter != null) {
                // Each header takes a full row: 2 headers, 3 columns and 10 items give 2 * 3 + 10
                // = 16 positions.
                return (getHeaderCount() * numColumns) + wrappedAdapter.getCount();
            } else {
                return getHeaderCount() * numColumns;
            }
        }

        @Override
        public Filter getFilter() {
            if (wrappedIsFilterable) {
                return ((Filterable) wrappedAdapter).getFilter();
            }

            return null;
        }

        @Override
        public Object getItem(int position) {
            int numHeadersAndPlaceholders = getHeaderCount() * numColumns;
            // With 3 columns, position 3 is the first cell of header 1 and returns its data, while
            // position 4 is a placeholder and returns null. With 2 headers, position 6 maps to
            // wrapped item 0.
            if (position < numHeadersAndPlaceholders) {
                // Return Header Data
                if (position % numColumns == 0)
                    return headers.get(position / numColumns).data;

                // Return placeholder
                return null;
            }

            // Adapter
            final int adjPosition = position - numHeadersAndPlaceholders;
            int adapterCount = 0;
            if (wrappedAdapter != null) {
                adapterCount = wrappedAdapter.getCount();
                if (adjPosition < adapterCount) return wrappedAdapter.getItem(adjPosition);
            }

            // Positions past the wrapped items, or any non-header position when nothing is
            // wrapped, throw.
            throw new ArrayIndexOutOfBoundsException(position);
        }

        @Override
        public long getItemId(int position) {
            int numHeadersAndPlaceholders = getHeaderCount() * numColumns;
            if (wrappedAdapter != null && position >= numHeadersAndPlaceholders) {
                int adjPosition = position - numHeadersAndPlaceholders;
                int adapterCount = wrappedAdapter.getCount();
                if (adjPosition < adapterCount) {
                    return wrappedAdapter.getItemId(adjPosition);
                }
            }
            // Header cells and placeholders have no id and report -1.
            return -1;
        }

        @Override
        public int getItemViewType(int position) {
            int numHeadersAndPlaceholders = getHeaderCount() * numColumns;

            // Placeholders get the type just past the wrapped adapter's types, which is the extra
            // type counted in getViewTypeCount, so they are recycled only among themselves. The
            // first cell of a header row falls through to the header/footer type.
            if (position < numHeadersAndPlaceholders && (position % numColumns != 0)) {
                return wrappedAdapter != null ? wrappedAdapter.getViewTypeCount() : 1;
            }

            if (wrappedAdapter != null && position >= numHeadersAndPlaceholders) {
                int adjPosition = position - numHeadersAndPlaceholders;
                int adapterCount = wrappedAdapter.getCount();
                if (adjPosition < adapterCount) {
                    return wrappedAdapter.getItemViewType(adjPosition);
                }
            }

            return AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int numHeadersAndPlaceholders = getHeaderCount() * numColumns;

            // Header
            if (position < numHeadersAndPlaceholders) {
                // Every position in a header row maps to that header through position /
                // numColumns.
                View headerViewContainer = headers.get(position / numColumns).container;

                // Only show header for top row
                if (position % numColumns == 0)
                    return headerViewContainer;

                // Return Placeholder
                if (convertView == null) {
                    // A recycled convertView here can only be a placeholder, because of the type
                    // given in getItemViewType.
                    convertView = new View(parent.getContext());
                }
                convertView.setVisibility(View.INVISIBLE);
                // The placeholder copies the header container's current height, which is 0 until
                // the container has been laid out.
                convertView.setMinimumHeight(headerViewContainer.getHeight());
                return convertView;
            }

            // Adapter
            final int adjPosition = position - numHeadersAndPlaceholders;
            int adapterCount = 0;
            if (wrappedAdapter != null) {
                adapterCount = wrappedAdapter.getCount();
                if (adjPosition < adapterCount) {
                    return wrappedAdapter.getView(adjPosition, convertView, parent);
                }
            }

            throw new ArrayIndexOutOfBoundsException(position);
        }

        @Override
        public int getViewTypeCount() {
            if (wrappedAdapter != null) {
                return wrappedAdapter.getViewTypeCount() + 1; // +1 for placeholder
            }
            // With nothing wrapped, placeholders use type 1, so two types are reported.
            return 2;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return wrappedAdapter;
        }

        @Override
        public boolean hasStableIds() {
            if (wrappedAdapter != null) {
                return wrappedAdapter.hasStableIds();
            }
            return false;
        }

        @Override
        public boolean isEmpty() {
            // Headers alone are enough to make the adapter non-empty.
            return ((wrappedAdapter == null || wrappedAdapter.isEmpty()) && getHeaderCount() == 0);
        }

        @Override
        public boolean isEnabled(int position) {
            int numHeadersAndPlaceholders = getHeaderCount() * numColumns;
            if (position < numHeadersAndPlaceholders) {
                // Only the first cell of a header row can be enabled, and only if that header is
                // selectable.
                return position % numColumns == 0 && headers.get(position / numColumns).selectable;
            }

            // Adapter
            final int adjPosition = position - numHeadersAndPlaceholders;
            int adapterCount = 0;
            if (wrappedAdapter != null) {
                adapterCount = wrappedAdapter.getCount();
                if (adjPosition < adapterCount) {
                    return wrappedAdapter.isEnabled(adjPosition);
                }
            }

            throw new ArrayIndexOutOfBoundsException(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Registering with both sources lets the grid hear of header changes and of changes in
            // the wrapped data.
            observable.registerObserver(observer);
            if (wrappedAdapter != null) {
                wrappedAdapter.registerDataSetObserver(observer);
            }
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
            if (wrappedAdapter != null) {
                wrappedAdapter.unregisterDataSetObserver(observer);
            }
        }
    }

    /**
     * view is what callers pass and compare by identity when removing; container is what the grid
     * shows.
     */
    private static class HeaderInfo {
        public Object data;
        public View view;
        public ViewGroup container;
        public boolean selectable;
    }

    /**
     * Non-static, so it can read the grid's own size and padding.
     */
    private class HeaderContainerLayout extends FrameLayout {

        public HeaderContainerLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width is the grid's measured width minus its horizontal padding, keeping the
            // parent's mode: 1080 wide with 16px padding each side gives 1048. The header
            // therefore spans all columns, even though its cell is only one column wide.
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
                    - HeaderGridView.this.getPaddingRight();
            int mode = MeasureSpec.getMode(widthMeasureSpec);

            super.onMeasure(MeasureSpec.makeMeasureSpec(width, mode), heightMeasureSpec);
        }
    }
}
