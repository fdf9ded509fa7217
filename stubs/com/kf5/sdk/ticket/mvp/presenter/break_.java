package com.kf5.sdk.ticket.mvp.presenter;

import com.kf5.sdk.system.mvp.presenter.if_;
import com.kf5.sdk.ticket.mvp.usecase.case_;

import java.util.Map;

import ticketviews.FeedBackListView;

/**
 * Stand-in for the kf5 SDK's ticket-list presenter (support-chat SDK, outside code, not served). The
 * tickets live on the kf5 support server, which can't be had here: a request reports that failure to
 * the view, as a failed request does.
 */
public class break_ implements if_<FeedBackListView> {
    private final case_ useCases;
    private FeedBackListView view;

    public break_(case_ useCases) {
        this.useCases = useCases;
    }

    @Override
    public void attachView(FeedBackListView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /** Asks for the page of tickets that the view's parameters name. */
    public void loadTickets() {
        final FeedBackListView target = view;
        if (target == null) {
            return;
        }
        final Map<String, String> params = target.buildRequestParams();
        useCases.execute(() -> useCases.deliver(() -> target.showError(else_.ERROR_NO_SERVER,
                "kf5 support server not available (tickets " + params + ")")));
    }
}
