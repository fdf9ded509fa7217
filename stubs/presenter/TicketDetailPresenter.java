package presenter;

import com.kf5.sdk.system.mvp.presenter.if_;
import com.kf5.sdk.ticket.mvp.presenter.else_;
import com.kf5.sdk.ticket.mvp.usecase.case_;

import contract.TicketDetailView;

import java.util.Map;

/**
 * Stand-in for the kf5 SDK's ticket-detail presenter (support-chat SDK, outside code, not served). The
 * comments live on the kf5 support server, which can't be had here: a load reports that failure to
 * the view, and a reply fails as a failed request does.
 */
public class TicketDetailPresenter implements if_<TicketDetailView> {
    private final case_ useCases;
    private TicketDetailView view;

    public TicketDetailPresenter(case_ useCases) {
        this.useCases = useCases;
    }

    @Override
    public void attachView(TicketDetailView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /** Asks for the comments of the view's ticket. */
    public void loadComments() {
        final TicketDetailView target = view;
        if (target == null) {
            return;
        }
        final int ticketId = target.getTicketId();
        useCases.execute(() -> useCases.deliver(() -> target.showError(else_.ERROR_NO_SERVER,
                "kf5 support server not available (ticket " + ticketId + ")")));
    }

    /** Sends a reply (content, ticket_id) to the ticket. */
    public void replyTicket(final Map<String, String> params) {
        final TicketDetailView target = view;
        if (target == null) {
            return;
        }
        useCases.execute(() -> target.onReplyFailure(
                "kf5 support server not available (ticket " + params.get("ticket_id") + ")"));
    }
}
