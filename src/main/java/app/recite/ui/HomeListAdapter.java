/*
 * Fills a home screen list in which group 1 is a study-list tree and every other group shows book
 * cards from the base adapter. Returning two child types keeps the two row layouts in separate
 * recycling pools. A null entry at group 0, child 0 becomes an "add book" tile. Study-list rows
 * are CategoryNode entries, indented by depth and expanded through the BookPickerPresenter, or
 * ReciteDBInfo entries with fixed icons. Counts for both kinds come from JniApi. Taps go to the
 * base listener; an add-book tap passes null.
 */
package app.recite.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.utils.EuUtil;

import java.util.List;
import java.util.Map;

import app.callback.CategoryNode;

import app.speech3.ScanThrottle;

import app.recite.model.BookPickerPresenter;

public class HomeListAdapter extends BaseReciteListAdapter {
    private final int normalType = 0;
    private final int studyListType = 1;
    private BookPickerPresenter studyListListener;
    /**
     * Icons chosen by row position in the study-list group. Positions 4 and up all use the last
     * entry (folder): position 2 gets list_icon_2, and position 7 falls back to list_icon_folder.
     */
    public static final int[] levelIcons = new int[]{
            R.drawable.list_icon_0,
            R.drawable.list_icon_1,
            R.drawable.list_icon_2,
            R.drawable.list_icon_3,
            R.drawable.list_icon_folder};

    public HomeListAdapter(Context context, Map<String, List<Object>> items) {
        this(context, items, null);
    }

    public HomeListAdapter(Context context, Map<String, List<Object>> items, BookPickerPresenter listener) {
        super(context, items);
        itemsByGroup = items;
        studyListListener = listener;
        refreshGroupKeys();
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // The row type depends only on the group: every child of group 1 uses the study-list
        // layout.
        return groupPosition == 1 ? studyListType : normalType;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A missing group list throws inside the try and, like an empty list, gives 0 children.
        try {
            List<Object> pool = itemsByGroup.get(groupKeys.get(groupPosition));
            if (!pool.isEmpty()) {
                return pool.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (getChildType(groupPosition, childPosition) == studyListType) {
            return getStudyListItemView(groupPosition, childPosition, convertView, parent);
        }
        return bindItemView(groupPosition, childPosition, convertView);
    }

    @Override
    protected View bindItemView(int groupPosition, int childPosition, View convertView) {
        // Only a null entry in the first slot of the first group becomes the add tile; other
        // entries go through the normal book binding.
        if (groupPosition == 0 && childPosition == 0 && itemsByGroup.get(groupKeys.get(groupPosition)).get(childPosition) == null) {
            convertView = createAddView(convertView);
        } else {
            convertView = super.bindItemView(groupPosition, childPosition, convertView);
        }
        return convertView;
    }

    @Override
    public void bindItemExtras(ItemHolder holder, int groupPosition, int childPosition, View convertView) {
        // A null entry that goes through the base binding is shown with add-book text and cover,
        // its bottom bar hidden and long-press removed.
        ReciteDBInfo item = (ReciteDBInfo) getItem(groupPosition, childPosition);
        if (item == null) {
            holder.nameText.setText(R.string.add_book);
            holder.bottomBar.setVisibility(View.GONE);
            holder.descriptionText.setText("");
            holder.imageTitleText.setText("");
            holder.wordCountText.setText("");
            holder.coverImage.setImageResource(R.drawable.add_book_cover);
            convertView.setOnLongClickListener(null);
        } else {
            // Rebinds name and multi-book label from the entry in the map; a missing list or null
            // entry stops here, before the long-press setup.
            if (!TextUtils.isEmpty(item.cfg_dbName)) {
                List<Object> pool = itemsByGroup.get(groupKeys.get(groupPosition));
                if (pool == null || pool.size() < childPosition) {
                    return;
                }
                ReciteDBInfo listItem = (ReciteDBInfo) pool.get(childPosition);
                if (listItem == null) {
                    return;
                }
                bindNameAndMultiBook(holder.nameText, holder.multiBookText, listItem);
            }

            // Only group 0 books react to a long press; other groups clear any listener left over
            // from a recycled view.
            if (groupPosition == 0) {
                convertView.setOnLongClickListener(v -> {
                    try {
                        listener.onItemLongClick(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                });
            } else {
                convertView.setOnLongClickListener(null);
            }
        }
    }

    private View createAddView(View convertView) {
        // A recycled FrameLayout is taken to be an already inflated add tile and reused as is;
        // anything else is replaced by a fresh inflation.
        if (convertView != null && convertView instanceof FrameLayout) {
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.add_book_item, null);
            TextView createText = convertView.findViewById(R.id.add_book_text);
            createText.setText(R.string.add_book);
            convertView.findViewById(R.id.add_book_extra).setVisibility(View.GONE);
        }
        convertView.setOnClickListener(v -> {
            // ScanThrottle decides from the current time and the view id whether this tap should
            // count. The listener then gets onItemClick with null to signal adding a book.
            if (ScanThrottle.isDue(System.currentTimeMillis(), v.getId())) {
                if (listener != null) {
                    listener.onItemClick(null);
                }
            }

        });
        return convertView;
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
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable through the list; each row handles taps with its own click
        // listener.
        return false;
    }

    private View getStudyListItemView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        HomeItemHolder holder;
        if (convertView != null && convertView.getTag() instanceof HomeItemHolder) {
            holder = (HomeItemHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.study_list_item, parent, false);
            holder = new HomeItemHolder();
            holder.checkIcon = convertView.findViewById(R.id.study_list_check);
            holder.iconImage = convertView.findViewById(R.id.study_list_icon);
            holder.titleText = convertView.findViewById(R.id.study_list_title);
            holder.countText = convertView.findViewById(R.id.study_list_count);
            holder.actionIcon = convertView.findViewById(R.id.study_list_action);
            // The layout's original left padding is saved once, so that indentation for depth is
            // added to it, not to padding left by an earlier bind.
            holder.basePaddingLeft = convertView.getPaddingLeft();
            convertView.setTag(holder);
        }

        Object item = getItem(groupPosition, childPosition);
        if (item instanceof CategoryNode) {
            bindStudyList(convertView, holder, (CategoryNode) item);
        } else if (item instanceof ReciteDBInfo) {
            bindDbItem(convertView, holder, (ReciteDBInfo) item, childPosition);
        }

        return convertView;
    }

    private void bindStudyList(View convertView, final HomeItemHolder holder, final CategoryNode node) {
        // Top-level nodes are taken as depth 1 and get no indent. Each deeper level adds 24dp:
        // depth 3 gives 2 × 24 = 48dp more left padding.
        int depth = Math.max(0, node.getDepth() - 1);
        int indent = EuUtil.dpToPx(context, 24) * depth;
        convertView.setPadding(holder.basePaddingLeft + indent, convertView.getPaddingTop(), convertView.getPaddingRight(), convertView.getPaddingBottom());
        holder.titleText.setText(EuUtil.toDisplayText(node.name));
        holder.countText.setText(String.valueOf(JniApi.getStudyListItemCount(JniApi.ptr_Customize(), node.id)));
        boolean leafNode = node.hasNoChildren();
        holder.checkIcon.setVisibility(View.GONE);
        holder.iconImage.setVisibility(View.VISIBLE);
        holder.iconImage.setImageResource(leafNode ? R.drawable.list_icon_leaf : R.drawable.list_icon_folder);
        convertView.setOnClickListener(v -> {
            try {
                if (listener != null) {
                    // The node is opened as a list entry with type 1, the same type getItemCount
                    // treats as a study list.
                    ReciteDBInfo list = new ReciteDBInfo(node.id, node.name, 1);
                    listener.onItemClick(list);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Leaf nodes hide the arrow and drop its listener. Other nodes show an arrow for their
        // expanded state and ask the presenter to toggle it.
        if (leafNode) {
            holder.actionIcon.setVisibility(View.GONE);
            holder.actionIcon.setOnClickListener(null);
        } else {
            holder.actionIcon.setVisibility(View.VISIBLE);
            holder.actionIcon.setImageResource(node.isExpanded() ? R.drawable.arrow_expanded : R.drawable.arrow_collapsed);
            holder.actionIcon.setOnClickListener(v -> {
                if (studyListListener != null) {
                    studyListListener.toggleNodeExpand(node.id);
                }
            });
        }
    }

    private void bindDbItem(View convertView, final HomeItemHolder holder, final ReciteDBInfo item, int childPosition) {
        // Resets to the base padding, since a recycled row may have been indented as a tree node.
        convertView.setPadding(holder.basePaddingLeft, convertView.getPaddingTop(), convertView.getPaddingRight(), convertView.getPaddingBottom());
        holder.titleText.setText(EuUtil.toDisplayText(item.cfg_dbName));
        holder.countText.setText(String.valueOf(getItemCount(item)));
        int iconRes = childPosition < levelIcons.length ? levelIcons[childPosition] : levelIcons[levelIcons.length - 1];
        holder.checkIcon.setVisibility(View.GONE);
        holder.iconImage.setVisibility(View.VISIBLE);
        holder.iconImage.setImageResource(iconRes);
        holder.actionIcon.setVisibility(View.GONE);
        convertView.setOnClickListener(v -> {
            try {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Type-1 lists are counted by their own id. Other lists use the id as a fixed slot: 0 is
     * history, 1 the annotation list, 2 the study-list count for id -1, 3 word cards, and any
     * other id gives 0.
     */
    private int getItemCount(ReciteDBInfo item) {
        long ptr = JniApi.ptr_Customize();
        if (item.cfg_dbListType == 1) {
            return JniApi.getStudyListItemCount(ptr, item.cfg_db_id);
        } else {
            int index = (int) item.cfg_db_id;
            if (index == 0) {
                return JniApi.getHistoryCount(ptr);
            } else if (index == 1) {
                return JniApi.getAnnoListCount(ptr);
            } else if (index == 2) {
                return JniApi.getStudyListItemCount(ptr, -1L);
            } else if (index == 3) {
                return JniApi.getWordCardCount(ptr);
            }
        }
        return 0;
    }

    private static class HomeItemHolder {
        ImageView checkIcon;
        ImageView iconImage;
        TextView titleText;
        TextView countText;
        ImageView actionIcon;
        int basePaddingLeft;
    }
}
