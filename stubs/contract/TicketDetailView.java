package contract;

import app.callbacks.MessageSink;

import com.kf5.sdk.ticket.entity.Comment;
import com.kf5.sdk.ticket.entity.Requester;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the kf5 SDK's ticket-detail view contract (support-chat SDK, outside code): the ticket
 * and paging of a request, the files of a reply, and where comments and reply results are delivered.
 * Called members only.
 */
public interface TicketDetailView extends MessageSink {
    Map<String, String> getCommentParams();

    int getTicketId();

    List<File> getFileList();

    void onLoadComments(int page, Requester requester, List<Comment> comments);

    void onReplySuccess(Requester requester);

    void onReplyFailure(String errorDetail);
}
