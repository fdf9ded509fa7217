package ticketviews;

import app.callbacks.MessageSink;

import com.kf5.sdk.ticket.entity.UserField;

import java.util.List;

/**
 * Stand-in for the kf5 SDK's ticket-fields view contract (support-chat SDK, outside code): the ticket
 * whose fields are asked for, and where they are delivered. Called members only.
 */
public interface OrderAttributeView extends MessageSink {
    int getOrderId();

    void onUserFieldsLoaded(List<UserField> userFields);
}
