package com.kf5.sdk.im.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kf5.sdk.im.entity.IMMessage;

import java.util.List;

/**
 * Stand-in for the kf5 SDK's chat message adapter (support-chat SDK, outside code, not served): one row
 * a message, the user's on the right and the others on the left, with its sending state, from the
 * list it is given (the screen changes that list and notifies).
 */
public class catch_ extends BaseAdapter {
    protected final Context context;
    protected final List<IMMessage> messages;

    public catch_(Context context, List<IMMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public IMMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        IMMessage message = messages.get(position);
        TextView state = row.findViewById(android.R.id.text1);
        TextView text = row.findViewById(android.R.id.text2);
        int gravity = message.isFromUser() ? Gravity.END : Gravity.START;
        state.setGravity(gravity);
        text.setGravity(gravity);
        state.setText(message.getStatus() == IMMessage.STATUS_FAILED ? "!"
                : message.getStatus() == IMMessage.STATUS_SENDING ? "..." : "");
        text.setText(message.getMessage());
        return row;
    }
}
