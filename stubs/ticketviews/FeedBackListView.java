package ticketviews;

import app.callbacks.MessageSink;

import com.kf5.sdk.ticket.entity.Requester;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the kf5 SDK's ticket-list view contract (support-chat SDK, outside code): the paging
 * parameters of a request, and where a page of tickets is delivered. Called members only.
 */
public interface FeedBackListView extends MessageSink {
    Map<String, String> buildRequestParams();

    void onRequestersLoaded(int page, List<Requester> requesters);
}
