package com.kf5.sdk.ticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kf5.sdk.ticket.entity.UserField;

import java.util.List;

/**
 * Stand-in for the kf5 SDK's ticket-field list adapter (support-chat SDK, outside code, not served):
 * one row a field, its name over its value, from the list it is given (the screen changes that list
 * and notifies).
 */
public class try_ extends BaseAdapter {
    private final Context context;
    private final List<UserField> fields;

    public try_(Context context, List<UserField> fields) {
        this.context = context;
        this.fields = fields;
    }

    @Override
    public int getCount() {
        return fields.size();
    }

    @Override
    public UserField getItem(int position) {
        return fields.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        UserField field = fields.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(field.getName());
        ((TextView) row.findViewById(android.R.id.text2)).setText(field.getValue());
        return row;
    }
}
