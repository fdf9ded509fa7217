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

import adapter.FeedBackListAdapter;

import base.BaseMvpActivity;

import contract.TicketListView;

import db.MessageDbHelper;

import factory.UseCaseFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import loader.PresenterFactory;
import loader.PresenterLoader;

import presenter.TicketListPresenter;

import u1d62u1d62.do__2;

import u2bdu1d4e.for_;

/**
 * Paged ticket list with pull-to-refresh and load-more. It reloads on the REFRESH broadcast and
 * syncs last comment ids on the UPDATE broadcast.
 */
public class LookFeedBackActivity extends BaseMvpActivity<TicketListPresenter, TicketListView> implements TicketListView, RefreshListView.RefreshListener,
    RefreshListView.ScrollPositionListener, RefreshListView.OnScrollStateListener, AdapterView.OnItemClickListener, TicketReceiver.TicketListener, View.OnClickListener {
    private ImageView backButton;
    private RefreshListView refreshList;
    private TextView emptyView;
    private List<Requester> requesters;
    private FeedBackListAdapter requesterAdapter;
    /**
     * The presenter's returned page value replaces this field after each load. The values -100, 0
     * and 1 are treated as "no further page".
     */
    private int page = 1;
    private int lastVisibleItem;
    private TicketReceiver ticketReceiver;
    private Timer refreshTimer;
    private MessageDbHelper messageMarker;
    private TextView newFeedbackButton;

    @Override
    public void onRefresh() {
        super.showLoading = false;
        // Resetting to 1 makes onLoadTickets clear the list before adding the new result.
        page = 1;
        presenter.loadTickets();
    }

    @Override
    public Map<String, String> getTicketListParams() {
        Map<String, String> params = new do__2<>();
        params.put("page", String.valueOf(page));
        params.put("per_page", String.valueOf(999));
        return params;
    }

    @Override
    protected void initData() {
        super.initData();
        refreshTimer = new Timer();
        ticketReceiver = new TicketReceiver();
        ticketReceiver.setTicketListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.kf5sdk.ticket.REFRESH");
        filter.addAction("com.kf5sdk.ticket.UPDATE");
        registerReceiver(ticketReceiver, filter);
        messageMarker = new MessageDbHelper(super.activity);
        requesters = new ArrayList<>();
        requesterAdapter = new FeedBackListAdapter(super.activity, requesters, messageMarker);
        refreshList.setAdapter(requesterAdapter);
    }

    @Override
    public void showError(int errorType, String errorDetail) {
        super.showError(errorType, errorDetail);
        showToast(errorDetail);
    }

    @Override
    public void onTicketRefresh() {
        // The list scrolls to the top, shows the header after 500 ms, then refreshes 500 ms later.
        // About one second passes before onRefresh runs.
        refreshList.setSelection(0);
        refreshList.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList.showRefreshHeader();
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
        refreshList.enableLoadMore();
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
        // The load triggers only when the scroll stops with the last ticket row visible. See
        // onScroll for how that index is formed.
        if (lastVisibleItem == requesters.size() && scrollState == SCROLL_STATE_IDLE) {
            // 没有更多页可加载
            if (page == -100 || page == 1 || page == 0) {
                refreshList.showNoMoreFooter();
                if (refreshTimer != null) {
                    // The timer runs off the UI thread, so the footer reset is posted back to it.
                    // After onDestroy the timer is null, and nothing more is scheduled.
                    refreshTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    refreshList.resetFooter();
                                }
                            });
                        }
                    }, 1000);
                }
            } else {
                super.showLoading = false;
                refreshList.startLoadMore();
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
            startActivity(new Intent(super.activity, FeedBackActivity.class));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Position 0 is the refresh header and count + 1 is the footer. Tickets sit at
            // position - 1, so position 1 maps to item 0.
            if(position ==0 || position == requesterAdapter.getCount() +1 ){
                return;
            }
            Intent intent = new Intent();
            Requester item = requesterAdapter.getItem(position - 1);
            intent.putExtra("id", item.getId());
            intent.putExtra("title", item.getTitle());
            intent.putExtra("status", item.getStatus());
            intent.setClass(super.activity, FeedBackDetailsActivity.class);
            // getChildAt takes an index among visible rows. Position 7 with first visible 5 gives
            // child 2, and the result is null when the row is off screen.
            View v =  refreshList.getChildAt(position - refreshList.getFirstVisiblePosition());
            if (v != null) {
                ImageView dot = (ImageView) v.findViewById(R.id.unread_dot);
                if (dot.getVisibility() == View.VISIBLE) {
                    dot.setVisibility(View.INVISIBLE);
                    Message message = new Message();
                    message.setId(String.valueOf(item.getId()));
                    message.setLastCommentId(String.valueOf(item.getLast_comment_id()));
                    message.setRead(false);
                    // Saving the ticket's current last comment id goes with hiding its unread dot.
                    messageMarker.saveMessage(message);
                }
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Subtracting 2 drops the header and footer. First 0 with visible 12 gives 10, which
        // equals size() when ten tickets are all on screen.
        this.lastVisibleItem = firstVisibleItem + visibleItemCount - 2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (messageMarker != null) {
            messageMarker.close();
            messageMarker = null;
        }
        if (refreshTimer != null) {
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
    public void onTicketUpdate(final int ticketId, final int lastCommentId) {
        for (Requester requester : requesters) {
            // A last comment id of 0, or one equal to the current id, is ignored. Only the first
            // ticket with this id is changed.
            if (requester.getId() == ticketId && lastCommentId != 0 && requester.getLast_comment_id() != lastCommentId) {
                requester.setLast_comment_id(lastCommentId);
                break;
            }
        }
    }

    @Override
    public void o0000o(for_<TicketListPresenter> loader, TicketListPresenter data) {
        super.o0000o(loader, data);
        super.showLoading = true;
        presenter.loadTickets();
    }

    @Override
    public void onLoadTickets(final int page, final List<Requester> requesters) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    refreshList.completeRefresh();
                    refreshList.completeLoadMore();
                    // The clear decision uses the page value from before this load. The new value
                    // is stored afterwards, so a reset clears while later pages append.
                    if (LookFeedBackActivity.this.page == 1 || LookFeedBackActivity.this.page == -100) {
                        LookFeedBackActivity.this.requesters.clear();
                    }
                    LookFeedBackActivity.this.requesters.addAll(requesters);
                    if (LookFeedBackActivity.this.requesters.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    LookFeedBackActivity.this.page = page;
                    requesterAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public for_<TicketListPresenter> o0000oo(int i, Bundle bundle) {
        return new PresenterLoader<>(this, new PresenterFactory<TicketListPresenter>() {
            @Override
            public TicketListPresenter create() {
                return new TicketListPresenter(UseCaseFactory.createTicketListCase());
            }
        });
    }
}
