package com.altatro.daily.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullToRefreshViewPager extends PullToRefreshBase<SwipeableViewPager>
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
		return adapter != null && vp.getCurrentItem() == adapter.getCount() - 1;
	}

	@Override
	protected boolean isReadyForPullStart() {
		SwipeableViewPager vp = getRefreshableView();
		PagerAdapter adapter = vp.getAdapter();
		return adapter != null && vp.getCurrentItem() == 0 && vp.isSwipeEnabled();
	}
	@Override
	protected SwipeableViewPager createRefreshableView(Context context, AttributeSet attrs) {
		SwipeableViewPager vp = new SwipeableViewPager(context, attrs);
		vp.setId(R.id.pullRefreshViewPager);
		return vp;
	}

	public void setSwipeEnabled(boolean enabled){
		getRefreshableView().setSwipeEnabled(enabled);
	}
	
}
