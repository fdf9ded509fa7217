/*
 * Binds each PromotionInfo in the list to a row showing its name, info text and icon, and reuses
 * the recycled row view when one is given. A UrlBitmapTask loads the icon in the background from
 * the item's icon URL. The running task is kept in the image view's tag, so when the row is
 * recycled for another item the earlier download is cancelled before a new one starts.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.PromotionInfo;

import java.util.ArrayList;

import app.speech3.UrlBitmapTask;

public class PromotionArrayAdapter extends ArrayAdapter<PromotionInfo> {
    Context mContext;

    public PromotionArrayAdapter(Context context, ArrayList<PromotionInfo> objects) {
        super(context, R.layout.promotion_list_item, objects);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View currentRowView = convertView;
        if (null == currentRowView) {
            currentRowView = LayoutInflater.from(mContext).inflate(R.layout.promotion_list_item, parent, false);
        }

        TextView title = (TextView) currentRowView.findViewById(R.id.promotion_name);
        TextView info = (TextView) currentRowView.findViewById(R.id.promotion_info);
        PromotionInfo dataObj = getItem(position);


        title.setText(dataObj.name);
        info.setText(dataObj.info);

        ImageView valueImage = (ImageView) currentRowView.findViewById(R.id.promotion_icon);
        // a recycled row: stop the earlier row's download and drop its icon
        if (valueImage.getTag() instanceof UrlBitmapTask) {
            ((UrlBitmapTask) valueImage.getTag()).cancel(true);
        }
        valueImage.setImageDrawable(null);
        // executeOnExecutor returns the task itself, which becomes the tag checked above. The
        // thread pool lets the icons of several rows load at the same time instead of one after
        // another.
        valueImage.setTag(new UrlBitmapTask(valueImage).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, dataObj.iconurl));

        return currentRowView;
    }
}
