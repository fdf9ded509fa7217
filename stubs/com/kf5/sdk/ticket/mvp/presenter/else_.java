package com.kf5.sdk.ticket.mvp.presenter;

import com.kf5.sdk.system.mvp.presenter.if_;
import com.kf5.sdk.ticket.mvp.usecase.case_;

import ticketviews.OrderAttributeView;

/**
 * Stand-in for the kf5 SDK's ticket-fields presenter (support-chat SDK, outside code, not served).
 * The fields live on the kf5 support server, which can't be had here: a request reports that failure
 * to the view, as a failed request does.
 */
public class else_ implements if_<OrderAttributeView> {
    /** Code reported when the support server can't be reached. */
    public static final int ERROR_NO_SERVER = -1;

    private final case_ useCases;
    private OrderAttributeView view;

    public else_(case_ useCases) {
        this.useCases = useCases;
    }

    @Override
    public void attachView(OrderAttributeView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /** Asks for the fields of the view's ticket. */
    public void loadUserFields() {
        final OrderAttributeView target = view;
        if (target == null) {
            return;
        }
        final int ticketId = target.getOrderId();
        useCases.execute(() -> useCases.deliver(() -> target.showError(ERROR_NO_SERVER,
                "kf5 support server not available (ticket " + ticketId + ")")));
    }
}
