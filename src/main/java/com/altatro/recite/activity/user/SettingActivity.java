/*
 * Lists three fixed settings entries, each with an icon and a label, and opens a different screen
 * when one is tapped. onCreate sets the layout, then initViews binds a SettingAdapter to the list
 * and registers the activity as its click listener. The adapter and onItemClick both choose by row
 * position alone, so position 0 is cache management, 1 is local storage and 2 is alarms in both
 * places.
 */
package com.altatro.recite.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.recite.AppResources;
import com.altatro.recite.activity.BaseFragmentActivity;

public class SettingActivity extends BaseFragmentActivity implements
        OnItemClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.activity_setting);
        // Must follow setContentView, because initViews looks up the list view inside that layout.
        initViews();
    }

    @Override
    public final void initViews() {
        setTopCenterTitle(getString(AppResources.StringRes.setting_title));
        ListView listView = (ListView) findViewById(AppResources.ViewIds.list);
        listView.setAdapter(new SettingAdapter());
        listView.setOnItemClickListener(this);
    }

    /**
     * Builds the rows from fixed resources and holds no data list, so getCount, the getView switch
     * and the onItemClick switch must agree on the same three positions.
     */
    private final class SettingAdapter extends BaseAdapter {

        private LayoutInflater inflater = LayoutInflater.from(SettingActivity.this);

        @Override
        public final int getCount() {
            // Adding a row means raising this count and adding a matching case in both getView and
            // onItemClick, or the new row shows its layout unchanged and does nothing when tapped.
            return 3;
        }

        @Override
        public final Object getItem(int position) {
            // The item is just its position, boxed as an Integer; nothing in this class reads it
            // back.
            return position;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder holder;
            // Inflates the row and caches its child views in a holder only for a new row; a
            // recycled row reuses the holder from its tag, so findViewById runs once per row view.
            if (convertView == null) {
                holder = new ItemHolder();
                convertView = inflater.inflate(AppResources.LayoutIds.list_item_right_ass, null);
                holder.icon = (ImageView) convertView.findViewById(AppResources.ViewIds.item_icon_image);
                holder.icon.setVisibility(View.VISIBLE);
                holder.contentText = (TextView) convertView.findViewById(AppResources.ViewIds.item_content_text);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }

            switch (position) {
                case 0:
                    holder.contentText.setText(getString(AppResources.StringRes.setting_item_cacheManger));
                    holder.icon.setImageResource(AppResources.DrawableIds.setting_icon_cache);
                    break;

                case 1:
                    holder.contentText.setText(getString(AppResources.StringRes.setting_item_storage));
                    holder.icon.setImageResource(AppResources.DrawableIds.setting_icon_storage);
                    break;

                case 2:
                    holder.contentText.setText(getString(AppResources.StringRes.setting_item_arm));
                    holder.icon.setImageResource(AppResources.DrawableIds.setting_icon_arm);
                    break;

                default:
                    break;
            }
            return convertView;
        }

        private final class ItemHolder {
            public ImageView icon;
            public TextView contentText;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        switch (position) {
            case 0:
                Intent cacheIntent = new Intent(this, CacheMangeActivity.class);
                startActivity(cacheIntent);
                break;

            case 1:
                Intent localIntent = new Intent(this, SwitchLocalStorageActivity.class);
                startActivity(localIntent);
                break;

            case 2:
                Intent intent = new Intent(this, AlarmListActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

}
