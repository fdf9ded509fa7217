/*
 * Adapts a list of DicInfo entries to list rows, reusing a recycled row when one is given. Each
 * row shows the dictionary name and an icon: a local icon for offline entries, and for online
 * entries a special icon when dicType is 16 or the general online icon otherwise.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.DicInfo;
import com.altatro.dict.R;

import java.util.ArrayList;

public class DicInfoArrayAdapter extends ArrayAdapter<DicInfo> {

    Context mContext;

    public DicInfoArrayAdapter(Context context, ArrayList<DicInfo> content) {
        super(context, R.layout.dic_list_item, content);
        mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View dic_cell = null;
        if (convertView != null) {
            dic_cell = convertView;
        } else {
            // Inflated with attachToRoot false, because the list attaches the returned row itself.
            dic_cell = LayoutInflater.from(mContext).inflate(R.layout.dic_list_item, parent, false);
        }
        TextView tv = (TextView) dic_cell.findViewById(R.id.dic_name);
        tv.setText(getItem(position).DicName);
        ImageView iv = (ImageView) dic_cell.findViewById(R.id.dic_icon);
        if (getItem(position).IsOnlineDict) {
            if (getItem(position).dicType == 16) {
                iv.setImageResource(R.drawable.dic_icon_online_special);
            } else {
                iv.setImageResource(R.drawable.dic_icon_online);
            }
        } else {
            iv.setImageResource(R.drawable.dic_icon_local);
        }
        return dic_cell;
    }
}
