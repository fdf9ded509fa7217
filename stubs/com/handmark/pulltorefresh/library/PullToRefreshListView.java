/* Stand-in for Android-PullToRefresh's list (outside code; see PullToRefreshBase): a ListView that refreshes when
 * pulled down from its top, or up from its end; adapter, item clicks and the empty view go to the list. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // A plain ListView; the library's list also carries its loading header and footer views.
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        return list;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView list = getRefreshableView();
        return list.getChildCount() == 0 || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        int last = list.getChildCount() - 1;
        return last < 0 || (list.getLastVisiblePosition() == list.getCount() - 1
                && list.getChildAt(last).getBottom() <= list.getHeight() - list.getPaddingBottom());
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        getRefreshableView().setOnScrollListener(listener);
    }

    /**
     * Adds the empty view next to the list in this LinearLayout; the library places it in a frame
     * over the list.
     */
    public void setEmptyView(View emptyView) {
        ListView list = getRefreshableView();
        if (list.getEmptyView() != null) removeView(list.getEmptyView());
        if (emptyView != null) addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        list.setEmptyView(emptyView);
    }
}
