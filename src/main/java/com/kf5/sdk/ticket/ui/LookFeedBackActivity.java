/*
 * Lists the user's feedback tickets in a pull-to-refresh list and opens FeedBackDetailsActivity
 * when a ticket is tapped. Once the presenter loader finishes, onPresenterLoaded starts the first
 * loadTickets, and the presenter answers through onRequestersLoaded with a page value. That page
 * value decides whether the next response clears the list and whether reaching the bottom loads
 * more. Pull-to-refresh resets page to 1, while an idle scroll at the end either loads the next
 * page or shows a no-more-data footer. A receiver for refresh and update actions reports to this
 * activity as its listener, and it, the timer and the database handle are released in onDestroy.
 */
package com.kf5.sdk.ticket.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.system.widget.RefreshListView;
import com.kf5.sdk.ticket.entity.Message;
import com.kf5.sdk.ticket.entity.Requester;
import com.kf5.sdk.ticket.receiver.TicketReceiver;

import android.os.Build;

import androidx.collection.ArrayMap;
import androidx.loader.content.Loader;

import com.altatro.activity.BaseSuggestionActivity;
import com.kf5.sdk.system.base.do_;
import com.kf5.sdk.system.mvp.presenter.for_;
import com.kf5.sdk.system.mvp.presenter.new_;
import com.kf5.sdk.ticket.adapter.if_;
import com.kf5.sdk.ticket.mvp.presenter.break_;
import com.kf5.sdk.ticket.mvp.usecase.case_;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import ticketviews.FeedBackListView;

public class LookFeedBackActivity extends do_<break_, FeedBackListView> implements FeedBackListView, RefreshListView.OnRefreshListener,
    RefreshListView.OnScrollChangeListener, RefreshListView.OnScrollStateChangedListener, AdapterView.OnItemClickListener, TicketReceiver.do_, View.OnClickListener {
    private ImageView backButton;
    private RefreshListView refreshList;
    private TextView emptyView;
    private List<Requester> requesters;
    private if_ requesterAdapter;
    /**
     * Page value from the last response, or 1 after a refresh; the values 1, 0 and -100 stop
     * further loading on scroll.
     */
    private int page = 1;
    /**
     * Index of the last visible data row, computed in onScroll with the header and footer left
     * out.
     */
    private int lastVisibleItem;
    private TicketReceiver ticketReceiver;
    /**
     * Used only to hide the no-more-data footer after a delay; cancelled in onDestroy.
     */
    private Timer refreshTimer;
    private com.kf5.sdk.ticket.db.do_ messageMarker;
    private TextView newFeedbackButton;

    @Override
    public void onRefresh() {
        // A user refresh is not the first load.
        super.firstLoad = false;
        // Resetting to 1 makes onRequestersLoaded clear the list before adding the new result.
        page = 1;
        presenter.loadTickets();
    }

    @Override
    public Map<String, String> buildRequestParams() {
        Map<String, String> params = new ArrayMap<>();
        params.put("page", String.valueOf(page));
        // Uses the same page size of 999 as the comment request.
        params.put("per_page", String.valueOf(999));
        return params;
    }

    @Override
    protected void initData() {
        super.initData();
        refreshTimer = new Timer();
        ticketReceiver = new TicketReceiver();
        ticketReceiver.setListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.kf5sdk.ticket.REFRESH");
        // UPDATE is the action FeedBackDetailsActivity sends after a reply succeeds.
        filter.addAction("com.kf5sdk.ticket.UPDATE");
        // As in FeedBackDetailsActivity: on Android 14 a target of 34 must pass an export flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(ticketReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(ticketReceiver, filter);
        }
        // Created before the adapter, which is given it at construction.
        messageMarker = new com.kf5.sdk.ticket.db.do_(super.context);
        requesters = new ArrayList<>();
        requesterAdapter = new if_(super.context, requesters, messageMarker);
        // refreshList comes from initWidgets, which must therefore run before this method.
        refreshList.setAdapter(requesterAdapter);
    }

    @Override
    public void showError(int errorType, String errorDetail) {
        super.showError(errorType, errorDetail);
        showToast(errorDetail);
    }

    @Override
    public void onRefreshRequested() {
        // Jumps to the top, shows the header spinner 500 ms later, and runs onRefresh after
        // another 500 ms, about one second after the request.
        refreshList.setSelection(0);
        refreshList.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList.startHeaderRefreshing();
                refreshList.setRefresh(true);
                refreshList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh();
                    }
                }, 500);
            }
        }, 500);
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        refreshList = (RefreshListView) findViewById(R.id.refresh_list);
        // The footer adds one list position after the data rows, which onItemClick and onScroll
        // account for.
        refreshList.addFooter();
        refreshList.setOnRefreshListener(this);
        refreshList.setOnScrollChange(this);
        refreshList.setOnScrollState(this);
        refreshList.setOnItemClickListener(this);
        emptyView = (TextView) findViewById(R.id.empty_text);
        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        newFeedbackButton = (TextView) findViewById(R.id.right_button);
        newFeedbackButton.setOnClickListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Acts only when scrolling stops with the last data row in view. Example: a header, ten
        // tickets and a footer give first=0 and visible=12, so lastVisibleItem is 10, which equals
        // the list size.
        if (lastVisibleItem == requesters.size() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // 没有更多页可加载
            if (page == -100 || page == 1 || page == 0) {
                // With no further page, the footer shows its no-data state, and one second later a
                // UI-thread task hides it with an animation.
                refreshList.showFooterNoData();
                if (refreshTimer != null) {
                    refreshTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    refreshList.hideFooterWithAnimation();
                                }
                            });
                        }
                    }, 1000);
                }
            } else {
                // Otherwise the footer shows loading, and the next load uses the current page
                // value that buildRequestParams puts in the request.
                super.firstLoad = false;
                refreshList.showFooterLoading();
                presenter.loadTickets();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_button) {
            finish();
        } else if (id == R.id.right_button) {
            startActivity(new Intent(super.context, BaseSuggestionActivity.class));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Position 0 is the header and getCount()+1 is the footer, and both are ignored. Data
            // rows start at 1, so position 3 opens adapter item 2.
            if(position ==0 || position == requesterAdapter.getCount() +1 ){
                return;
            }
            Intent intent = new Intent();
            Requester item = requesterAdapter.getItem(position - 1);
            intent.putExtra("id", item.getId());
            intent.putExtra("title", item.getTitle());
            intent.putExtra("status", item.getStatus());
            intent.setClass(super.context, FeedBackDetailsActivity.class);
            // getChildAt takes an index among the visible rows, hence the subtraction; it returns
            // null when the row is off screen, and then the dot is left alone.
            View v =  refreshList.getChildAt(position - refreshList.getFirstVisiblePosition());
            if (v != null) {
                ImageView dot = (ImageView) v.findViewById(R.id.kf5_look_feed_back_listen_update);
                // Hiding a visible dot also records the ticket's id and current last comment id.
                if (dot.getVisibility() == View.VISIBLE) {
                    dot.setVisibility(View.INVISIBLE);
                    Message message = new Message();
                    message.setId(String.valueOf(item.getId()));
                    message.setLastCommentId(String.valueOf(item.getLast_comment_id()));
                    message.setRead(false);
                    messageMarker.saveMessage(message);
                }
            }
            startActivity(intent);
        } catch (Exception e) {
            // Any exception is logged, and the detail screen is then not opened.
            e.printStackTrace();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Subtracting 2 removes the header and footer from the count, so the value can be compared
        // with requesters.size().
        this.lastVisibleItem = firstVisibleItem + visibleItemCount - 2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (messageMarker != null) {
            messageMarker.closeDb();
            messageMarker = null;
        }
        if (refreshTimer != null) {
            // Cancelling the timer drops any pending footer-hide task.
            refreshTimer.cancel();
            refreshTimer = null;
        }
        unregisterReceiver(ticketReceiver);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_feedback;
    }

    @Override
    public void onTicketUpdated(final int ticketId, final int lastCommentId) {
        for (Requester requester : requesters) {
            // Only the first ticket with a matching id is changed, and only when the new id is
            // nonzero and different; the row shows it on the next adapter refresh.
            if (requester.getId() == ticketId && lastCommentId != 0 && requester.getLast_comment_id() != lastCommentId) {
                requester.setLast_comment_id(lastCommentId);
                break;
            }
        }
    }

    @Override
    public void onPresenterLoaded(Loader<break_> loader, break_ data) {
        super.onPresenterLoaded(loader, data);
        super.firstLoad = true;
        presenter.loadTickets();
    }

    @Override
    public void onRequestersLoaded(final int page, final List<Requester> requesters) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    refreshList.updateLastUpdateTime();
                    refreshList.hideFooterView();
                    // This check uses the page stored before this response: at 1 (after a refresh)
                    // or -100 the old rows are dropped; otherwise the new rows are appended.
                    if (LookFeedBackActivity.this.page == 1 || LookFeedBackActivity.this.page == -100) {
                        LookFeedBackActivity.this.requesters.clear();
                    }
                    LookFeedBackActivity.this.requesters.addAll(requesters);
                    // The empty text shows only when no tickets remain after merging.
                    if (LookFeedBackActivity.this.requesters.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    // The returned page replaces the stored one and decides what the next scroll
                    // to the end does.
                    LookFeedBackActivity.this.page = page;
                    requesterAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public Loader<break_> createPresenterLoader(int i, Bundle bundle) {
        // The presenter is created inside the loader's factory callback rather than directly in
        // this activity.
        return new new_<>(this, new for_<break_>() {
            @Override
            public break_ create() {
                return new break_(case_.getInstance());
            }
        });
    }
}
