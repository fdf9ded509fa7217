/*
 * Feeds an expandable list from a CategoriesModel array, where each group is a top-level category
 * and its children come from that category's sub_categories. Group and child rows use the
 * view-holder pattern, keeping their looked-up views in the row's tag so recycled rows skip
 * inflation. Child rows read a stored progress number from ExamPrefs keyed by parent and child
 * ids. setProgressMode switches which text the child's progress line shows and redraws the list
 * when the flag changes.
 */
package app.cards;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.CategoriesModel;

import app.image.ImageLoader;

import app.util.ExamPrefs;

import app.callback.StringDecoder;

public class CategoryExpandableAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    private Drawable selectedDrawable;
    private Drawable collapsedDrawable;
    private CategoriesModel[] categories;
    private boolean progressMode = false;
    private Drawable indicatorDrawable;

    public CategoryExpandableAdapter(CategoriesModel[] categories, Activity activity) {
        this.categories = categories;
        this.activity = activity;
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        // Returns the sub-category's id string rather than the model; out-of-range positions make
        // the array access throw.
        return categories[groupPosition].sub_categories[childPosition].id;
    }

    @Override
    public String getGroup(int groupPosition) {
        return categories[groupPosition].id;
    }

    /**
     * Redraws only when the flag actually changes, so repeated calls with the same value do
     * nothing.
     */
    public void setProgressMode(boolean progressMode) {
        if (this.progressMode != progressMode) {
            this.progressMode = progressMode;
            this.notifyDataSetChanged();
        }
    }

    public class GroupViewHolder {
        public TextView titleView;
        public View bgView;
        public View bottomLine;
        public ImageView iconView;
        public View arrowView;
    }

    protected class ChildViewHolder {
        TextView titleView;
        TextView progressView;
        View backgroundView;
        View dividerView;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions, unique only inside one group, which is why hasStableIds reports
        // false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView != null) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_child, parent, false);
            holder = new ChildViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.category_title);
            holder.progressView = (TextView) convertView.findViewById(R.id.category_progress);
            holder.backgroundView = convertView.findViewById(R.id.category_background);
            holder.dividerView = convertView.findViewById(R.id.category_divider);
            convertView.setTag(holder);
        }
        CategoriesModel category = categories[groupPosition].sub_categories[childPosition];

        holder.titleView.setText(category.title);
        // Progress is stored under a key built from both the parent id and the child id, so the
        // same child id under two parents keeps separate counts.
        String keyId = ExamPrefs.formatPair(categories[groupPosition].id, category.id);
        int progress = ExamPrefs.getStoredInt(keyId);
        // Writes the built text back onto the shared model: the label, the stored progress, the
        // text returned by StringDecoder.decode, then the sub-category's count.
        category.progressInfo = activity.getString(R.string.category_progress_label) + progress + StringDecoder.decode(new byte[]{}, new byte[]{}) + category.count;
        holder.titleView.setText(category.title);
        // With progressMode on, the line shows the question-count string filled with
        // category.count; otherwise it shows progressInfo from above. Both branches make the view
        // visible.
        if (progressMode) {
            holder.progressView.setVisibility(View.VISIBLE);
            holder.progressView.setText(activity.getString(R.string.category_question_count, category.count));
        } else {
            holder.progressView.setVisibility(View.VISIBLE);
            holder.progressView.setText(category.progressInfo);
        }
        // Both branches set background and divider because rows are recycled: the last child gets
        // the item background and a hidden divider, any other child clears the background and
        // shows its divider.
        if (isLastChild) {
            selectedDrawable = activity.getResources().getDrawable(R.drawable.category_item_bg);
            holder.backgroundView.setBackground(selectedDrawable);
            holder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            holder.backgroundView.setBackground(null);
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Positions past the end of the array, and a null sub_categories array, both count as zero
        // children.
        if (groupPosition >= categories.length)
            return 0;
        CategoriesModel category = categories[groupPosition];
		int ret = 0;
        if (category.sub_categories == null) {
			ret = 0;
		}else{
			ret = category.sub_categories.length;
		}
       return ret;
    }

    @Override
    public int getGroupCount() {

		int ret = 0;
        // A null category array yields zero groups instead of throwing.
        if (categories == null) {
			ret = 0;
		}else{
			ret = categories.length;
		}
        return ret;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        if (convertView != null) {
            holder = (GroupViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_group, parent, false);
            holder = new GroupViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.category_title);
            holder.bgView = convertView.findViewById(R.id.category_background);
            holder.bottomLine = convertView.findViewById(R.id.category_divider);
            holder.arrowView = convertView.findViewById(R.id.category_arrow);
			holder.arrowView.setBackground(indicatorDrawable);  // 这里设置箭头
            // Rotation is set once at inflation and is not changed on expand or collapse.
            holder.arrowView.setRotation(180.0F);
            holder.iconView = (ImageView) convertView.findViewById(R.id.category_icon);
            convertView.setTag(holder);
        }
        holder.titleView.setText(categories[groupPosition].title);
        // The icon is requested on every bind, so a recycled row shows its current category's
        // icon.
        ImageLoader.with(parent.getContext()).load(categories[groupPosition].category_icon).into(holder.iconView);
        // Expanded groups drop the background and show the divider; collapsed groups get the item
        // background and hide it. mutate() gives this view a drawable whose state is not shared
        // with others loaded from the same resource.
        if (isExpanded) {
            holder.bgView.setBackground(null);
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            collapsedDrawable = activity.getResources().getDrawable(R.drawable.category_item_bg);
            holder.bgView.setBackground(collapsedDrawable.mutate());
            holder.bottomLine.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

}
