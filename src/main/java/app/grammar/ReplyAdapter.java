/*
 * Serves one TextView per CornerReply from the held list; each row's click listener is a new
 * ReplyAction built from this adapter, an action array chosen by ownership, and the row's
 * position.
 */
package app.grammar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.CheckInApi;
import com.altatro.dict.R;
import com.altatro.topics.io.entities.CornerReply;

import java.util.List;

/**
 * The replies under a topic: author and text, one row each. A tap on a row offers copy and
 * report, or copy and delete on one's own reply (ReplyAction); a report goes to the listener.
 */
public class ReplyAdapter extends BaseAdapter {

    public enum ReplyActionType {
        REPORT
    }

    public interface ReplyActionListener {
        void onReplyAction(ReplyActionType type, CornerReply reply, int position);
    }

    final Context context;
    /**
     * Held as given, so getCount, getItem and getView always read the caller's current list.
     */
    final List<CornerReply> replies;
    final ReplyActionListener actionListener;

    public ReplyAdapter(Context context, List<CornerReply> replies, ReplyActionListener actionListener) {
        this.context = context;
        this.replies = replies;
        this.actionListener = actionListener;
    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public Object getItem(int position) {
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when replies are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView that is not a TextView is dropped for a new one; padding, text and
        // listener are all reset below, so reuse carries nothing over.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 12 dp in pixels, truncated: at density 2.625 this gives 31.5, cast to 31.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        CornerReply reply = replies.get(position);
        // A missing userInfo or content shows as an empty part, so a reply with neither renders as
        // a lone newline.
        String name = reply.userInfo != null ? reply.userInfo.userName : "";
        String text = reply.content != null ? reply.content.text : "";
        view.setText(name + "\n" + text);
        // A reply without userInfo counts as someone else's and gets the other action array.
        boolean isOwnReply = reply.userInfo != null && reply.userInfo.isSelf(CheckInApi.getCurrentUser());
        view.setOnClickListener(new ReplyAction(this, isOwnReply ? R.array.reply_actions_own : R.array.reply_actions_other,
                position, isOwnReply));
        return view;
    }
}
