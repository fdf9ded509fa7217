/*
 * Shows the user's feedback tickets in a pull-to-refresh list, loading them page by page through
 * the break_ presenter. The requesters list is shared with the adapter: onRequestersLoaded
 * replaces or extends it on the UI thread. The page field feeds buildRequestParams, and after each
 * result it holds the page number the presenter reported, which decides whether reaching the
 * bottom asks for more. Pull-down refresh resets page to 1, and tapping a row clears its update
 * mark, saves a Message and opens FeedBackDetailsActivity. initData creates the receiver, database
 * and timer that onDestroy releases.
 */
package com.altatro.custom.kf5;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.loader.content.Loader;

import com.altatro.activity.BaseSuggestionActivity;
import com.kf5.sdk.R;
import com.kf5.sdk.system.widget.RefreshListView;
import com.kf5.sdk.ticket.adapter.if_;
import com.kf5.sdk.ticket.entity.Message;
import com.kf5.sdk.ticket.entity.Requester;
import com.kf5.sdk.ticket.mvp.presenter.break_;
import com.kf5.sdk.ticket.mvp.usecase.case_;
import com.kf5.sdk.ticket.receiver.TicketReceiver;
import com.kf5.sdk.ticket.ui.FeedBackDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import ticketviews.FeedBackListView;

/**
 * Lists the user's feedback tickets and reloads when a "com.kf5sdk.ticket.REFRESH" or
 * "com.kf5sdk.ticket.UPDATE" broadcast arrives. The receiver is registered in initData and must be
 * unregistered in onDestroy.
 */
public class CustomKFFeedBackListActivity extends BaseKfActivity<break_, FeedBackListView>
		implements FeedBackListView, RefreshListView.OnRefreshListener,
		RefreshListView.OnScrollChangeListener,
		RefreshListView.OnScrollStateChangedListener,
		AdapterView.OnItemClickListener, TicketReceiver.do_, View.OnClickListener {

	private ImageView returnImage;
	private RefreshListView refreshListView;
	private TextView reminderText;
	private if_ adapter;
	private List<Requester> requesters;
	/**
	 * Page sent with the next request, then overwritten with the page number each result carries;
	 * onScrollStateChanged treats 1, 0 and -100 as nothing more to load.
	 */
	private int page = 1;
	/**
	 * Position of the last row on screen minus header and footer, compared against
	 * requesters.size() to detect the end of the list.
	 */
	private int lastVisibleIndex;
	private TextView rightText;
	private com.kf5.sdk.ticket.db.do_ database;
	private TicketReceiver ticketReceiver;
	/**
	 * Schedules hiding of the no-more-data footer; it is null after onDestroy, which makes
	 * onScrollStateChanged skip the schedule.
	 */
	private Timer timer;

	@Override
	protected int getLayoutId() {
		return R.layout.kf5_activity_look_feed_back;
	}

	@Override
	protected void initWidgets() {
		super.initWidgets();
		refreshListView = (RefreshListView) findViewById(R.id.kf5_look_feed_back_listview);
		refreshListView.addFooter();
		refreshListView.setOnRefreshListener(this);
		refreshListView.setOnScrollChange(this);
		refreshListView.setOnScrollState(this);
		refreshListView.setOnItemClickListener(this);
		reminderText=(TextView)findViewById(R.id.kf5_look_feed_back_reminder_tv);

		returnImage = (ImageView) this.findViewById(R.id.kf5_return_img);
		returnImage.setOnClickListener(this);

		rightText = (TextView) findViewById(R.id.kf5_right_text_view);
		rightText.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		super.initData();
		timer = new Timer();
		ticketReceiver = new TicketReceiver();
		ticketReceiver.setListener(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.kf5sdk.ticket.REFRESH");
		filter.addAction("com.kf5sdk.ticket.UPDATE");
		// As in FeedBackDetailsActivity: on Android 14 a target of 34 must pass an export flag.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			registerReceiver(ticketReceiver, filter, RECEIVER_EXPORTED);
		} else {
			registerReceiver(ticketReceiver, filter);
		}
		// The database must exist before the adapter, which receives it; the adapter also holds
		// requesters, so later changes to that list reach the screen through notifyDataSetChanged.
		database = new com.kf5.sdk.ticket.db.do_(super.context);
		requesters = new ArrayList<>();
		adapter = new if_(super.context, requesters, database);
		refreshListView.setAdapter(adapter);
	}

	@Override
	public void onPresenterLoaded(Loader<break_> loader, break_ data) {
		super.onPresenterLoaded(loader, data);
		// firstLoad is what BaseKfActivity.showLoading passes to showProgressDialog: true marks
		// the initial load, while onRefresh and loading more set it false.
		firstLoad = true;
		this.presenter.loadTickets();
	}

	@Override
	public Map<String, String> buildRequestParams() {
		// With page 3 the map is {page=3, per_page=999}; per_page is a fixed value.
		Map<String, String> requestMap = new ArrayMap<>();
		requestMap.put("page", String.valueOf(page));
		requestMap.put("per_page", String.valueOf(999));
		return requestMap;
	}

	@Override
	public Loader<break_> createPresenterLoader(int id, Bundle args) {
		return new com.kf5.sdk.system.mvp.presenter.new_<break_>(this, new com.kf5.sdk.system.mvp.presenter.for_<break_>() {
			@Override
			public break_ create() {
				return new break_(case_.getInstance());
			}
		});
	}

	@Override
	public void onRequestersLoaded(final int page, final List<Requester> requestList) {
		// The list is shared with the adapter, so it is changed only on the UI thread; any
		// exception is printed and that update is dropped.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					refreshListView.updateLastUpdateTime();
					refreshListView.hideFooterView();
					// This checks the page field before it is overwritten below. Page 1, which
					// onRefresh sets, or -100 means a fresh load, so the list is replaced. Any other
					// page is appended.
					if (CustomKFFeedBackListActivity.this.page == 1 || CustomKFFeedBackListActivity.this.page == -100) {
						requesters.clear();
					}
					requesters.addAll(requestList);
					// reminderText is the empty-list notice, shown only when no tickets remain
					// after the merge.
					if(requesters.size()==0){

						reminderText.setVisibility(View.VISIBLE);

					} else {
						reminderText.setVisibility(View.GONE);
					}
					// Stored after the clear check so that check still sees the page of the
					// request just answered.
					CustomKFFeedBackListActivity.this.page = page;
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void onTicketUpdated(int requesterId, int last_comment_id) {
		// Only the first requester with the id is updated, and only when the new id is nonzero and
		// differs from the stored one; the loop stops after that change.
		for (Requester requester : requesters) {
			if (requester.getId() != requesterId) {
				continue;
			}
			if (last_comment_id != 0 && requester.getLast_comment_id() != last_comment_id) {
				requester.setLast_comment_id(last_comment_id);
				break;
			}
		}
	}

	@Override
	public void showError(int message, String content) {
		super.showError(message, content);
		// content is also shown as a toast after the inherited handling.
		showToast(content);
	}

	@Override
	public void onRefresh() {
		firstLoad = false;
		page = 1;
		presenter.loadTickets();
	}

	@Override
	public void onRefreshRequested() {
		// Scrolls to the top, waits 500 ms, shows the header spinner, then after another 500 ms
		// runs onRefresh, so the reload starts about one second after the request.
		refreshListView.setSelection(0);
		refreshListView.postDelayed(new Runnable() {

			@Override
			public void run() {
				refreshListView.startHeaderRefreshing();
				refreshListView.setRefresh(true);
				refreshListView.postDelayed(new Runnable() {

					@Override
					public void run() {
						onRefresh();
					}
				}, 500);
			}
		}, 500);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Subtracting 2 removes header and footer: first visible 0 with 12 rows shown gives 10,
		// which matches 10 requesters only once the footer is on screen.
		lastVisibleIndex = firstVisibleItem + visibleItemCount - 2;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Acts only when scrolling stops with the footer reached.
		if (lastVisibleIndex == requesters.size() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			if (page == -100 || page == 1 || page == 0) {//这个时候不能加载更多
				refreshListView.showFooterNoData();
				if(timer!=null){
					// The timer thread cannot touch views, so hiding the footer after 1000 ms is
					// posted back to the UI thread.
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									refreshListView.hideFooterWithAnimation();
								}
							});
						}
					}, 1000);
				}
			} else {
				// This clears the same flag as onRefresh does, then asks the presenter for the next
				// page.
				firstLoad = false;
				refreshListView.showFooterLoading();
				presenter.loadTickets();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			// Row 0 is the header and getCount()+1 the footer, so data rows run from 1 to
			// getCount() and map to adapter index position-1.
			if (position == 0 || position == adapter.getCount() + 1) {
				return;
			}
			Intent intent = new Intent();
			Requester requester = adapter.getItem(position - 1);
			intent.putExtra("id", requester.getId());
			intent.putExtra("title", requester.getTitle());
			intent.putExtra("status", requester.getStatus());
			intent.setClass(super.context, FeedBackDetailsActivity.class);

			final int wantedPosition = position;
			int firstPosition = refreshListView.getFirstVisiblePosition();
			int wantedChild = wantedPosition - firstPosition;
			// Say, first visible position is 8, you want position 10, wantedChild will now be 2
			// So that means your view is child #2 in the ViewGroup:
			if (wantedChild >= 0 && wantedChild < refreshListView.getChildCount()) {
				// Only a row that is on screen can have its mark checked; off-screen rows skip the
				// database write but still open the details.
				View wantedView = refreshListView.getChildAt(wantedChild);
				ImageView updateImage=(ImageView)wantedView.findViewById(R.id.kf5_look_feed_back_listen_update);
				if (updateImage.getVisibility() == View.VISIBLE) {
					//取消显示更新标记
					updateImage.setVisibility(View.INVISIBLE);
					Message message = new Message();
					message.setId(String.valueOf(requester.getId()));
					message.setLastCommentId(String.valueOf(requester.getLast_comment_id()));
					message.setRead(false);
					// Records the ticket id and its current last_comment_id with read set to
					// false.
					database.saveMessage(message);
				}
			}
			CustomKFFeedBackListActivity.this.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.kf5_return_img) {
			this.finish();
		} else if (viewId == R.id.kf5_right_text_view) {
			// Opens BaseSuggestionActivity and finishes this list, so going back does not return
			// here.
			Intent intent = new Intent(super.context, BaseSuggestionActivity.class);
			startActivity(intent);
			this.finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases what initData created, including unregistering the receiver it registered.
		if (database != null) {
			database.closeDb();
			database = null;
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		unregisterReceiver(ticketReceiver);
	}
}
