/*
 * Feeds an expandable list from itemsByGroup, keyed by groupKeys. Group 0 collapses into a single
 * child that shows all its tags as clickable chips in a flexbox. Every other group shows one row
 * per ReciteDBInfo, with its name, counts and cover image. getChildType separates the two layouts
 * so recycled views are reused only within the same kind. Clicks go to the ChildClickListener
 * given to setListener: onQueryText for a tag, onChildItemClick for a row. A missing listener or
 * any other failure in those calls is caught and printed.
 */
package app.recite.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.altatro.dict.R;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.utils.EuUtil;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;
import java.util.Map;

import com.bumptech.glide.request.RequestOptions;

import app.annotation.NotNullReturn;

public class ReciteExpandableAdapter extends BaseReciteListAdapter {
    /**
     * Stays null until setListener is called; the click handlers catch the exception that results
     * from a null listener.
     */
    private ChildClickListener listener;

    public void setListener(ChildClickListener listener)
    {
        this.listener = listener;
    }

    public ReciteExpandableAdapter(Context context, Map<String, List<Object>> items)
    {
        super(context, items);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        // Shifts groupPosition left by as many decimal digits as childPosition has, then adds
        // childPosition: group 3, child 12 gives 3 × 100 + 12 = 312, and group 0, child 5 gives 5.
        return (long) (groupPosition * Math.pow(10, String.valueOf(childPosition).length()) + childPosition);
    }

    @Override
    public int getChildType(int groupPosition, int childPosition)
    {
        // Group 0 uses the tag-chip layout (type 0) and every other group uses the database row
        // layout (type 1), matching the count of 2 below.
        return groupPosition == 0 ? 0 : 1;
    }

    @Override
    public int getChildTypeCount()
    {
        return 2;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent)
    {
        if (getChildType(groupPosition, childPosition) == 0) {
            return createTagsView(groupPosition, convertView, parent);
        } else {
            return createChildItemView(groupPosition, childPosition, convertView);
        }
    }

    /**
     * Chips are created only when a new view is inflated; a recycled convertView comes back with
     * the chips it was first built with.
     */
    @NotNullReturn
    private View createTagsView(int groupPosition, View convertView, ViewGroup parent)
    {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.recite_tag_group, null);
            FlexboxLayout flexboxLayout = (FlexboxLayout) convertView;
            List<Object> tags = itemsByGroup.get(groupKeys.get(groupPosition));
            for (Object tag : tags) {
                FrameLayout tagView = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.recite_tag_item, null);
                TextView    txtView = (TextView) tagView.findViewById(R.id.tag_text);
                txtView.setText(EuUtil.toDisplayText(String.valueOf(tag)));
                flexboxLayout.addView(tagView);
                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        try {
                            // Each chip's handler captures its own tag, so a tap queries that
                            // chip's text.
                            listener.onQueryText(String.valueOf(tag));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        // The width is the full screen width from the system display metrics minus
        // EuUtil.dpToPx(context, 16.0), and it is applied on every call. For example, a 1080 px
        // screen with dpToPx returning 48 gives 1032 px; the height wraps the chips.
        float divide = Resources.getSystem().getDisplayMetrics().widthPixels - EuUtil.dpToPx(context, 16.0);
        convertView.setLayoutParams(new AbsListView.LayoutParams((int) divide, ViewGroup.LayoutParams.WRAP_CONTENT));
        return convertView;
    }

    /**
     * Binds one database row, reusing the ViewHolder stored in the tag when convertView is
     * recycled.
     */
    @NotNullReturn
    private View createChildItemView(int groupPosition, int childPosition, View convertView)
    {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.recite_db_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The item is taken from the group's list at childPosition; only groups other than 0 reach
        // this method.
        final ReciteDBInfo item = (ReciteDBInfo) itemsByGroup.get(groupKeys.get(groupPosition)).get(childPosition);
        final ViewHolder  holder = viewHolder;
        // The listener is replaced on every bind so it captures the item now shown in this
        // recycled view.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                try {
                    listener.onChildItemClick(holder.titleView, item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        applyItemPadding(groupPosition, childPosition, convertView);
        viewHolder.titleView.setText(EuUtil.toDisplayText(item.cfg_dbName));
        // nameView is the same view as subtitleView, so the subtitle area shows the database name.
        viewHolder.nameView.setVisibility(View.VISIBLE);
        viewHolder.nameView.setText(EuUtil.toDisplayText(item.cfg_dbName));
        String txt = context.getResources().getString(R.string.db_view_count_label);
        viewHolder.viewCountView.setText(txt + item.viewcount);
        String cf = context.getResources().getString(R.string.db_word_count_label);
        viewHolder.wordCountView.setText(cf + item.getMetaBean().wordcount);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.db_cover_placeholder);
        // image_url is handed to Glide as-is. When it is null, the default cover drawable loads
        // instead, with the placeholder shown while loading.
        Object url = item.getMetaBean().image_url;
        if (url == null) {
            url = R.drawable.db_cover_default;
        }
        Glide.with(context).load(url).apply(options).into(viewHolder.iconView);
        return convertView;
    }

    /**
     * A non-empty group 0 has one child and any other non-empty group has one child per item. An
     * empty group gives 0, and so do a missing key (a null list) and an out-of-range position,
     * through the caught exception.
     */
    @Override
    public int getChildrenCount(int groupPosition)
    {
        try {
            List<Object> items = itemsByGroup.get(groupKeys.get(groupPosition));
            if (groupPosition == 0 && items.size() > 0) {
                return 1;
            } else if (!items.isEmpty()) {
                return items.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds()
    {
        return true;
    }

    /**
     * Children are never selectable; clicks are handled by the listeners set on the child views
     * themselves.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return false;
    }

    /**
     * Receives the two kinds of click: a database row, together with the view showing its title,
     * and the text of a tag.
     */
    public interface ChildClickListener {
        void onChildItemClick(View clickedView, ReciteDBInfo reciteDBInfo);

        void onQueryText(String tag);
    }

    static class ViewHolder {
        ImageView iconView;
        TextView  titleView;
        TextView  viewCountView;
        TextView  wordCountView;
        TextView  nameView;
        TextView  subtitleView;

        ViewHolder(View view)
        {
            iconView = (ImageView) view.findViewById(R.id.db_icon);
            titleView = (TextView) view.findViewById(R.id.db_title);
            subtitleView = (TextView) view.findViewById(R.id.db_subtitle);
            viewCountView = (TextView) view.findViewById(R.id.db_view_count);
            wordCountView = (TextView) view.findViewById(R.id.db_word_count);
            // nameView and subtitleView are looked up with the same id, so both fields refer to
            // the same TextView.
            nameView = (TextView) view.findViewById(R.id.db_subtitle);
        }
    }

}
