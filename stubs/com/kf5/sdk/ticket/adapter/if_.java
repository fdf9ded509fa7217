package com.kf5.sdk.ticket.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.ticket.db.do_;
import com.kf5.sdk.ticket.entity.Requester;

import java.util.List;

/**
 * Stand-in for the kf5 SDK's ticket list adapter (support-chat SDK, outside code, not served): one
 * row a ticket, its title and status, with the update mark shown when the ticket's latest comment is
 * newer than the one the read-marker store holds for it. Rows come from the list it is given (the
 * screen changes that list and notifies).
 */
public class if_ extends BaseAdapter {
    private final Context context;
    private final List<Requester> requesters;
    private final do_ database;

    public if_(Context context, List<Requester> requesters, do_ database) {
        this.context = context;
        this.requesters = requesters;
        this.database = database;
    }

    @Override
    public int getCount() {
        return requesters.size();
    }

    @Override
    public Requester getItem(int position) {
        return requesters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.kf5_look_feed_back_item, parent, false);
        Requester requester = requesters.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(requester.getTitle());
        ((TextView) row.findViewById(android.R.id.text2)).setText(String.valueOf(requester.getStatus()));
        String seen = database.getLastCommentId(String.valueOf(requester.getId()));
        boolean updated = seen != null && !TextUtils.equals(seen, String.valueOf(requester.getLast_comment_id()));
        row.findViewById(R.id.kf5_look_feed_back_listen_update).setVisibility(updated ? View.VISIBLE : View.INVISIBLE);
        return row;
    }
}
