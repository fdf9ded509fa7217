/*
 * Shows a month-by-month list of daily items and returns the tapped item's position and month to
 * the activity that started it. Each month comes from local storage when the stored set counts as
 * complete, and from NewDailyApi otherwise. Loading starts at offset 0 in mCurrentMonth, and
 * pullMoreData moves the offset forward. getMonthData then loads the month that
 * DailyUtil.getNextMonth derives from that offset and appends it to the static mAllData, which the
 * adapter reads directly. Local loads keep chaining until at least 15 items exist, scrolling to
 * the end loads more, and pull-to-refresh restarts from offset 0. Only the first load jumps to the
 * index passed in the launching intent.
 */
package com.altatro.daily.widget;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.altatro.daily.DailyStorage;
import com.altatro.daily.DailyUtil;
import com.altatro.daily.NewDailyActivity;
import com.altatro.daily.NewDailyApi;
import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.utils.EuUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.image.ImageLoader;

import callback.ResultCallback;
import app.callback.StringDecoder;

import app.speech3.ActivityUtil;
import app.speech3.AppUtils;
import app.speech3.ListPrefs;

public class DailySearchActivity extends BaseActivity
{
	private static final String TAG = "com.altatro.daily.widget.DailySearchActivity";
	
	/**
	 * Static and shared with the adapter, which gets this same list at construction, so clearing
	 * or appending here changes what the list shows after notifyDataSetChanged.
	 */
	public static ArrayList<DailyPagersModel> mAllData = new ArrayList< >(30);
	/**
	 * KEY_MONTH and KEY_INDEX name the extras put into the result intent, while KEY_ITEM_INDEX is
	 * read from the launching intent.
	 */
	public static String               KEY_MONTH= StringDecoder.decode(new byte[]{}, new byte[]{});
	public static String               KEY_INDEX= StringDecoder.decode(new byte[]{}, new byte[]{});
	public static String   			   KEY_ITEM_INDEX= StringDecoder.decode(new byte[]{}, new byte[]{});

	
	
	private ListView mListView;
	private Adapter mAdapter;
	private PullToRefreshListView mPullToRefreshListView;
	
	private View loadMoreView;
	
	/**
	 * Month offset: loadData resets it to 0 and pullMoreData increments it before each further
	 * load.
	 */
	private int mCurrentMonth;
	
	/**
	 * True while a network fetch is in flight, which keeps scroll-triggered loads from starting
	 * another fetch.
	 */
	private boolean isLoading;
	
	/**
	 * Counts consecutive network failures and is reset on success; scroll loads stop once it
	 * passes 3.
	 */
	int retryTimes = 0;
	
	private void getMonthData(final boolean init) {
		ArrayList<DailyPagersModel> local = DailyStorage.getMonthById(getContentResolver(), DailyUtil.getNextMonth(mCurrentMonth));
		// The stored data is checked against the current offset, and the network is used when it
		// is missing or incomplete.
		if(!isLocalValid(mCurrentMonth, local)){
			// The footer acts as a loading indicator, and both callbacks remove it.
			mListView.addFooterView(loadMoreView);
			isLoading = true;
			
				NewDailyApi.ShareInstance().getMonthData(DailyUtil.getNextMonth(mCurrentMonth), new ResultCallback<DailyPagersModel[]>(){
	
					@Override
					public void onFailure(final int code, Exception e) {
						// State and views are only touched on the UI thread.
						runOnUiThread(new Runnable(){
	
							@Override
							public void run() {
								retryTimes++; 
								// The offset is stepped back and restored only when retrying, so
								// after giving up, the next pullMoreData asks for the same month
								// again.
								mCurrentMonth --;
								mListView.removeFooterView(loadMoreView);
								isLoading = false;
								mPullToRefreshListView.onRefreshComplete();
								// A 404 is retried with the same month while the count stays under
								// 4, so failures 1 to 3 retry and the fourth stops.
								if(code == 404 && retryTimes < 4){
									mCurrentMonth ++;
									getMonthData(init);
								}
							}
						});
					}

					@Override
					public void onResult(final DailyPagersModel[] object) {
						retryTimes = 0;
						runOnUiThread(new Runnable(){
	
							@Override
							public void run() {
								// Appended in reverse array order, so a response of [a, b, c] adds
								// c, b, a.
								for(int idx = object.length-1; idx >= 0; idx--){
									mAllData.add(object[idx]);
								}
								mListView.removeFooterView(loadMoreView);
								isLoading = false;
								mAdapter.notifyDataSetChanged();
								mPullToRefreshListView.onRefreshComplete();
								locationSpecifyIndexItem(init);
							}
						});
					}
					
				});
		}else{
			mAllData.addAll(local);
			// Fewer than 15 items overall chains the next month; for example, a first month of 10
			// stored items triggers another load that appends to those 10.
			if(mAllData.size() < 15)
			{
				pullMoreData(init);
			}
			else
			{
				mAdapter.notifyDataSetChanged();
				locationSpecifyIndexItem(init);
				// The refresh indicator is closed after 500 ms even though the data is already in
				// place.
				mPullToRefreshListView.postDelayed(new Runnable(){

					@Override
					public void run() {
						mPullToRefreshListView.onRefreshComplete();
					}
				}, 500);
			}
		}
	}
	
	/**
	 * Returns false for null or empty data, accepts any stored data for offset 0, and otherwise
	 * requires at least as many items as the previous calendar month has days.
	 */
	private boolean isLocalValid(int month,List<DailyPagersModel> local){
		if(local == null || local.isEmpty()){
			return false;
		}
		if(month == 0){
			return true;
		}else{
			Date curDate = new Date();
			Calendar c = Calendar.getInstance(); 
			c.setTimeInMillis(curDate.getTime());
			c.add(Calendar.MONTH, -1);
			// For example, if the month before today has 31 days, local needs 31 or more items to
			// count as complete.
			int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
			if(local.size() >= maxDay){
				return true;
			}
			return false;
		}
	}
	
	
	private void locationSpecifyIndexItem(boolean init) {
		if(!init)return;
		//定位到发言的位置
		final DailySearchActivity activity = this;
		// Waits 100 ms so the list has the new rows, and does nothing if the activity is no longer
		// alive.
		mListView.postDelayed(() -> {
			if (AppUtils.isActivityAlive(activity)) {
				Intent intent = activity.getIntent();
				int indexForItem = intent.getIntExtra(KEY_ITEM_INDEX, -1);
				//如果是最后一个没有加载进来则加载更多
				if (indexForItem >= mAllData.size()) {
					activity.pullMoreData(true);
				} else {
					if (indexForItem != -1) {
						activity.mListView.setSelection(indexForItem);
					}
				}
			}
		}, 100);
		
	}

	private void pullMoreData(final boolean init){
		mCurrentMonth ++;
		getMonthData(init);
	}
	
	/**
	 * Only onCreate passes true, so a refresh reloads without jumping to the intent's item.
	 */
	public void loadData(boolean init){
		mCurrentMonth = 0;
		mAllData.clear();
		getMonthData(init);
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layoutDailySearch);
		final ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(R.string.stringTitle);
		
		loadMoreView = getLayoutInflater().inflate(R.layout.layoutLoadMore, null);
		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.pullRefreshList);
		mListView = mPullToRefreshListView.getRefreshableView();
		mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>(){

		    @Override
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		    	loadData(false);
		    }
		});
		
		mAdapter = new Adapter(mAllData);
		mListView.setAdapter(mAdapter);
		mListView.setOnScrollListener(new AbsListView.OnScrollListener(){

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next month when the last position is visible, no fetch is running and
                // there have been at most 3 failures in a row.
                if(view.getLastVisiblePosition() == view.getCount() - 1 && !isLoading && retryTimes <= 3) {
                	pullMoreData(false);
                }
			}
			
		});
		
		loadData(true);
	}
	
	private class Adapter extends BaseAdapter{
		
		ArrayList<DailyPagersModel> mData;
		Adapter(ArrayList<DailyPagersModel> data)
		{
			ListPrefs.createArrayList();
			mData = data;
		}

		@Override
		public int getCount() {
			return mData != null ? mData.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final DailyPagersModel model = mData.get(position);
			ViewHolder viewHolder;
			if(convertView == null){
				convertView = getLayoutInflater().inflate(R.layout.layoutDailyItem, parent, false);
				viewHolder = new ViewHolder();
				viewHolder.title = (TextView)convertView.findViewById(R.id.dailyItemTitle);
				viewHolder.desc = (TextView)convertView.findViewById(R.id.dailyItemDesc);
				viewHolder.img = (RoundImageView)convertView.findViewById(R.id.dailyItemImage);
				viewHolder.date = (TextView)convertView.findViewById(R.id.dailyItemDate);
				viewHolder.container = (RelativeLayout)convertView.findViewById(R.id.dailyItemContainer);
				viewHolder.viewGradient = convertView.findViewById(R.id.dailyItemGradient);
				viewHolder.month = (TextView) convertView.findViewById(R.id.dailyItemMonth);
				convertView.setTag(viewHolder);
			}else{
				viewHolder =  (ViewHolder)convertView.getTag();
			}
			// The row container is forced to 120 dp on every bind, including for recycled views.
			android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) viewHolder.container.getLayoutParams();
			params.height = EuUtil.dpToPx(viewHolder.container.getContext(),120.0);
			viewHolder.container.setLayoutParams(params);
			viewHolder.viewGradient.setVisibility(View.VISIBLE);
			try {
				// The formatted date is split on spaces into day and month parts; any exception,
				// such as fewer than two parts, is logged and the click listener is not set on
				// this bind.
				String[] monthDay = ActivityUtil.getDateFormat(DailySearchActivity.this.getString(R.string.stringDateFormat), 
						StringDecoder.decode(new byte[]{}, new byte[]{})).format(
						mData.get(position).addDate).split(" ");
				viewHolder.date.setText(monthDay[0]);
				viewHolder.month.setText(monthDay[1]);
				viewHolder.container.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The row's position and addDate.getMonth(), which is zero-based, go back
						// as the result before the activity finishes.
						Intent intent = new Intent(DailySearchActivity.this, NewDailyActivity.class);
						intent.putExtra(DailySearchActivity.KEY_INDEX, position);
						intent.putExtra(DailySearchActivity.KEY_MONTH, mData.get(position).addDate.getMonth());
						setResult(RESULT_OK, intent);
						finish();
					}
				});
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			viewHolder.title.setText(mData.get(position).line);
			try {
				// The description is set only when explain is non-null, but its text comes from
				// linecn.
				if(mData.get(position).explain != null){
					viewHolder.desc.setText(EuUtil.formatText(mData.get(position).linecn));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			ImageLoader.with(convertView.getContext()).load(model.img).into(viewHolder.img);
			return convertView;
		}
	}
	
	static class ViewHolder
	{
		TextView 		     title;
		TextView 		     desc;
		TextView             date;
		TextView 		     month;
		RoundImageView		 img;
		RelativeLayout		 container;
		View				 viewGradient;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
}
