/*
 * A horizontal pull-to-refresh wrapper around a CustomViewPager. Pulling from the start is allowed
 * only on the first page while paging is enabled. Pulling from the end is allowed only on the last
 * page. setSwipeEnabled toggles paging, so turning swipes off also blocks pull-start.
 */
package com.altatro.daily.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CustomViewPager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullToRefreshViewPager extends PullToRefreshBase<CustomViewPager>
{

	public PullToRefreshViewPager(Context context) {
		super(context);
	}

	public PullToRefreshViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		return Orientation.HORIZONTAL;
	}
	
	@Override
	protected boolean isReadyForPullEnd() {
		ViewPager vp = getRefreshableView();
		PagerAdapter adapter = vp.getAdapter();
		// For example, with 5 pages this is true only on item 4; with no adapter it is false.
		return adapter != null && vp.getCurrentItem() == adapter.getCount() - 1;
	}

	@Override
	protected boolean isReadyForPullStart() {
		CustomViewPager vp = getRefreshableView();
		PagerAdapter adapter = vp.getAdapter();
		return adapter != null && vp.getCurrentItem() == 0 && vp.isPagingEnabled();
	}
	@Override
	protected CustomViewPager createRefreshableView(Context context, AttributeSet attrs) {
		CustomViewPager vp = new CustomViewPager(context, attrs);
		// A fixed id is given to the created pager.
		vp.setId(R.id.pullRefreshViewPager);
		return vp;
	}

	public void setSwipeEnabled(boolean enabled){
		getRefreshableView().setPagingEnabled(enabled);
	}
	
}
