/*
 * Feeds an expandable list whose groups come from itemsByGroup, with groupKeys fixing their
 * display order. The constructor and refresh rebuild groupKeys and may insert a recent-read group.
 * getChildrenCount, getChildType and getChildView then agree on that group's rows: a more row at
 * child 0, up to five entries, and a rotate row at child 6 that cycles the list. Taps on those
 * rows reach the owner through ActionListener.
 */
package app.recite.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.ReciteDBInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callback.StringDecoder;

import app.speech3.ScanThrottle;

public class ReciteDbListAdapter extends BaseReciteListAdapter {
    /**
     * Holds groupKeys.size() as read just after adding the group whose first item reports isCgDb,
     * which is that group's position plus one; stays -1 until such a group is seen.
     */
    private int cgDbIndex = -1;
    private boolean showStats;
    private ActionListener actionListener;
    private boolean showRecentHeader;//是否展示最近浏览等栏目

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_MORE = 1;
    /**
     * Most entries the recent-read group shows before the rotate row appears; getChildView puts
     * that row at child 6, this limit plus one.
     */
    private static final int COLLAPSED_LIMIT = 5;

    public ReciteDbListAdapter(Context context, Map<String, List<Object>> items, boolean showRecentHeader) {
        super(context, items);
        this.showRecentHeader = showRecentHeader;
        refreshGroupKeys();
    }

    private ReciteDBInfo getDbInfo(int groupPosition, int childPosition) {
        String key = groupKeys.get(groupPosition);
        return (ReciteDBInfo) itemsByGroup.get(key).get(childPosition);
    }

    private View createMoreView() {
        View v = LayoutInflater.from(context).inflate(R.layout.ting_tab_bottom_item, null);
        // A tap is forwarded only when ScanThrottle.isDue accepts the current time for this view's
        // id, and only if a listener is set.
        v.setOnClickListener(v1 -> {
            if (ScanThrottle.isDue(System.currentTimeMillis(), v1.getId())) {
                if (actionListener != null) {
                    actionListener.onMoreClick();
                }
            }
        });
        return v;
    }
    private View createRotateView(View v) {
        // The rotate row shares TYPE_NORMAL with entry rows, so a recycled convertView may be an
        // entry row; it is reinflated unless its root id matches.
        if (v == null || v.getId() != R.id.recite_item_rotate_root) {
            v = LayoutInflater.from(context).inflate(R.layout.recite_item_rotate, null);
        }
        v.setOnClickListener(v1 -> {
            //把前五个词库 放到最后
            String key = JniApi.getAppContext().getString(R.string.recent_read);
            List<Object> itemList = itemsByGroup.get(key);
            // The five items are copied first because subList is a view of itemList and would not
            // survive the removal. Example: A B C D E F G becomes F G A B C D E.
            List<Object> topSix = new ArrayList<>();
            topSix.addAll(itemList.subList(0, 5));
            itemList.removeAll(topSix);
            itemList.addAll(topSix);
            topSix.clear();
            itemsByGroup.put(key, itemList);
            notifyDataSetChanged();
            // onListReordered is called directly, so a listener must be set before this row can be
            // tapped.
            actionListener.onListReordered();
        });
        return v;
    }

    private View createEmptyView() {
        return new View(context);
    }

    @Override
    protected void refreshGroupKeys() {
        // Keys follow itemsByGroup's iteration order, and each group's list needs a first item,
        // since get(0) on an empty list throws.
        if(groupKeys == null) groupKeys = new ArrayList<>();
        groupKeys.clear();
        for(String key : itemsByGroup.keySet()){
            if(!groupKeys.contains(key))
                groupKeys.add(key);
            ReciteDBInfo info = (ReciteDBInfo) itemsByGroup.get(key).get(0);
            if(info.isCgDb())cgDbIndex = groupKeys.size();
        }
        if (showRecentHeader) {
            // With more than two groups and a first key containing the string StringDecoder
            // returns, the recent-read key goes second, after that first group; otherwise it goes
            // first.
            if(groupKeys.size() > 2 && groupKeys.get(0).contains(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                groupKeys.add(1, JniApi.getAppContext().getString(R.string.recent_read));
            } else {
                groupKeys.add(0, JniApi.getAppContext().getString(R.string.recent_read));
            }
        }
    }

    /**
     * 仅在展示最近浏览栏目时调用基类逻辑；
     * 含“最近浏览”首行的分组，位置加一后交给基类。
     */
    @Override
    protected void applyItemPadding(int groupPosition, int childPosition, View view) {
        if (!showRecentHeader) {
            return;
        }
        int childType = getChildType(groupPosition, 0);
        if (childType == TYPE_MORE) {
            super.applyItemPadding(groupPosition, childPosition + 1, view);
        } else {
            super.applyItemPadding(groupPosition, childPosition, view);
        }
    }

    public int getCgDbIndex() {
        return cgDbIndex;
    }

    public void setShowStats(boolean showStats) {
        this.showStats = showStats;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public void refresh() {
        refreshGroupKeys();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Only child 0 of the recent-read group is TYPE_MORE; every other row, the rotate row
        // included, is TYPE_NORMAL.
        if (childPosition != 0 || !showRecentHeader) {
            return TYPE_NORMAL;
        }
        return groupKeys.get(groupPosition).equals(JniApi.getAppContext().getString(R.string.recent_read)) ? TYPE_MORE : TYPE_NORMAL;
    }

    @Override
    public int getChildTypeCount() {
        return 3;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        if (getChildType(groupPosition, childPosition) == TYPE_MORE) {
            if (convertView == null) convertView = createMoreView();
            if (showStats) {
                TextView tv = convertView.findViewById(R.id.ting_num_text);
                tv.setText(String.format(context.getString(R.string.ting_num_on_this_book), NativeSettings.getTingCount()));
                RoundTextView rtv = convertView.findViewById(R.id.view_more_button);
                rtv.setText(context.getResources().getString(R.string.view_more1));
            }
            return convertView;
        } else if(getChildType(groupPosition, 0) == TYPE_MORE && itemsByGroup.get(groupKeys.get(groupPosition)).size() > COLLAPSED_LIMIT && childPosition == 6){
          return createRotateView(convertView);
        }else {
            // In the recent-read group the index is lowered by one to skip the more row, so child
            // 3 binds entry 2.
            return bindItemView(groupPosition, getChildType(groupPosition, 0) == TYPE_MORE ? childPosition - 1 : childPosition, convertView);
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        try {
            // Any failure, such as an out-of-range groupPosition or a missing list for an ordinary
            // group, is caught and yields no children.
            List<Object> items = itemsByGroup.get(groupKeys.get(groupPosition));
            if (getChildType(groupPosition, 0) == TYPE_MORE) {
                // The recent-read group always has its more row. With over five entries it also
                // shows five entries and the rotate row, so 8 entries give 7 children and 3
                // entries give 4.
                if (items == null || items.isEmpty()) return 1;
                return items.size() > COLLAPSED_LIMIT ? COLLAPSED_LIMIT + 2 : items.size() + 1;
            }
            return items.isEmpty() ? 0 : items.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // showRecentHeader=false：不显示分组标题，返回空 View
        if (!showRecentHeader) {
            return convertView == null ? createEmptyView() : convertView;
        }
        return super.getGroupView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * onMoreClick comes from the more row, and onListReordered comes after the rotate row has
     * moved the first five entries to the end.
     */
    public interface ActionListener{
        void onMoreClick();
        void onListReordered();
    }
}
