package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kf5.sdk.ticket.entity.Comment;
import com.kf5.sdk.ticket.entity.MessageStatus;

import java.util.List;

/**
 * Stand-in for the kf5 SDK's ticket comment adapter (support-chat SDK, outside code, not served): one
 * row a comment, its author and state over its text, from the list it is given (the screen changes
 * that list and notifies).
 */
public class FeedBackDetailAdapter extends BaseAdapter {
    private final Context context;
    private final List<Comment> comments;

    public FeedBackDetailAdapter(Context context, List<Comment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Comment getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        Comment comment = comments.get(position);
        MessageStatus status = comment.getMessageStatus();
        String author = comment.getAuthorName() == null ? "" : comment.getAuthorName();
        ((TextView) row.findViewById(android.R.id.text1)).setText(
                status == null || status == MessageStatus.SUCCESS ? author : author + " (" + status + ")");
        ((TextView) row.findViewById(android.R.id.text2)).setText(comment.getContent());
        return row;
    }
}
