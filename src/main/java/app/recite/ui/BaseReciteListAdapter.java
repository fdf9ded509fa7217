/*
 * Base for an expandable list of recite books, grouped by the keys of a map whose values are the
 * child lists. groupKeys is a snapshot of the map's key order and must be refreshed after the map
 * changes, so that group positions index the right list. Child rows are inflated once, cached in
 * an ItemHolder tag, and rebound on each call. Subclasses adjust rows through applyItemPadding and
 * bindItemExtras. Taps are passed to the ItemActionListener.
 */
package app.recite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteDbMetaInfo;
import com.altatro.recite.ui.ReciteMultiBookActivity;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.request.RequestOptions;

import app.callback.StringDecoder;

public abstract class BaseReciteListAdapter extends BaseExpandableListAdapter {
    /**
     * Group order follows the map's keySet iteration order at the time refreshGroupKeys last ran.
     */
    protected List<String> groupKeys;
    protected Map<String, List<Object>> itemsByGroup;
    protected Context context;
    /**
     * Header text color, chosen once in the constructor from day or night mode; headers built
     * later keep it even if the mode changes.
     */
    protected int textColor;
    protected ItemActionListener listener;

    public BaseReciteListAdapter(Context context, Map<String, List<Object>> items) {
        super();
        this.context = context;
        this.itemsByGroup = items;
        refreshGroupKeys();
        if (EuUtil.isNightMode()) {
            textColor = context.getResources().getColor(R.color.group_title_night);
        } else {
            textColor = context.getResources().getColor(R.color.group_title_day);
        }
    }

    /**
     * When true, group headers show an expanded or collapsed arrow.
     */
    boolean showIndicator = false;

    public void setShowIndicator(boolean show) {
        showIndicator = show;
    }

    /**
     * Reuses the same list object and clears it before copying the keys, so repeated calls never
     * duplicate groups. The map must not be null here.
     */
    protected void refreshGroupKeys() {
        if (groupKeys == null) {
            groupKeys = new ArrayList<String>();
        }
        groupKeys.clear();
        for (String key : itemsByGroup.keySet()) {
            groupKeys.add(key);
        }
    }

    /**
     * A recycled view is reused only if its tag is an ItemHolder; views from other layouts in the
     * same list fail this check and are replaced with a fresh inflation.
     */
    protected View bindItemView(int groupPosition, final int childPosition, View convertView) {

        if (convertView == null || !(convertView.getTag() instanceof ItemHolder)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.recite_book_item, null);
            ItemHolder holder = new ItemHolder();

            holder.coverImage = convertView.findViewById(R.id.book_cover);
            holder.nameText = convertView.findViewById(R.id.book_name);
            holder.multiBookText = convertView.findViewById(R.id.book_multi);
            holder.imageTitleText = convertView.findViewById(R.id.book_image_title);
            holder.wordCountText = convertView.findViewById(R.id.book_word_count);
            holder.descriptionText = convertView.findViewById(R.id.book_description);
            holder.statusText = convertView.findViewById(R.id.book_status);
            holder.priceButton = convertView.findViewById(R.id.book_price);
            holder.bottomBar = convertView.findViewById(R.id.book_bottom_bar);
            holder.groupsTag = convertView.findViewById(R.id.book_groups);


            convertView.setTag(holder);
        }
        // The item is looked up again when the click happens, using the captured positions. A
        // missing entry, a wrong type or a null listener throws inside the try and is only
        // printed.
        convertView.setOnClickListener(v -> {
            try {
                int groupPos = groupPosition;
                int childPos = childPosition;
                ReciteDBInfo item = (ReciteDBInfo) itemsByGroup.get(groupKeys.get(groupPos)).get(childPos);
                listener.onItemClick(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Any exception during binding is printed and the row is still returned, possibly partly
        // bound.
        try {
            applyItemPadding(groupPosition, childPosition, convertView);

            ItemHolder holder = (ItemHolder) convertView.getTag();

            ReciteDBInfo item = (ReciteDBInfo) itemsByGroup.get(groupKeys.get(groupPosition)).get(childPosition);
            // The groups badge is shown only when the item has a non-empty groups string.
            holder.groupsTag.setVisibility(TextUtils.isEmpty(item.groups) ? View.GONE : View.VISIBLE);


            bindNameAndMultiBook(holder.nameText, holder.multiBookText, item);

            ReciteDbMetaInfo bean = item.getMetaBean();
            // Word count is shown only when metadata exists and the count is above zero.
            if (bean != null && bean.wordcount > 0) {
                holder.wordCountText.setVisibility(View.VISIBLE);
                holder.wordCountText.setText(context.getString(R.string.word_count) + StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.wordcount);
            } else {
                holder.wordCountText.setVisibility(View.GONE);
            }

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.book_cover_placeholder);
            // Glide shows the placeholder while loading, and loads the default cover drawable when
            // there is no metadata or no image URL.
            Glide.with(context)
                    .load((bean == null || bean.image_url == null) ? R.drawable.book_cover_default : bean.image_url)
                    .apply(options).into(holder.coverImage);

            // A text title is drawn over the cover when metadata is missing or asks for it;
            // presumably this is for covers without a printed name.
            if ((bean != null && bean.need_add_image_title) || bean == null) {
                holder.imageTitleText.setVisibility(View.VISIBLE);
                holder.imageTitleText.setText(EuUtil.toDisplayText(item.cfg_dbName));
            } else {
                holder.imageTitleText.setVisibility(View.GONE);
            }
            // Free items (price 0 or less) hide the price button. Priced items show a buy or owned
            // label, and the background color is picked by purchase state from one of two
            // palettes.
            if (item.price > 0) {
                holder.priceButton.setText(item.needPurchase() ? context.getString(R.string.book_buy) : context.getString(R.string.book_owned));
                holder.priceButton.setVisibility(View.VISIBLE);

                if (EuUtil.useAltPriceColors()) {
                    holder.priceButton.setBackgroundColor(Color.parseColor(item.needPurchase() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else {
                    holder.priceButton.setBackgroundColor(Color.parseColor(item.needPurchase() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } else {
                holder.priceButton.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.cfg_dbDescription)) {
                holder.descriptionText.setVisibility(View.VISIBLE);
                holder.descriptionText.setText(EuUtil.toDisplayText(item.cfg_dbDescription));
            } else {
                holder.descriptionText.setVisibility(View.GONE);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Runs outside the try, so subclass extras are applied even if base binding failed. The
        // cast holds because a view without an ItemHolder tag was replaced above.
        bindItemExtras(((ItemHolder) convertView.getTag()), groupPosition, childPosition, convertView);
        // The view id is the hash of the two positions joined as text; for example, group 1, child
        // 2 hashes the string "12".
        convertView.setId((String.valueOf(groupPosition) + String.valueOf(childPosition)).hashCode());

        return convertView;
    }

    /**
     * The first child of a group gets no top padding and later children get 24dp, which spaces the
     * cards apart. Left, right and bottom padding are kept.
     */
    protected void applyItemPadding(int groupPosition, final int childPosition, View convertView) {
        if (childPosition == 0) {
            convertView.setPadding(convertView.getPaddingLeft(),
                    0,
                    convertView.getPaddingRight(),
                    convertView.getPaddingBottom());
        } else {
            convertView.setPadding(convertView.getPaddingLeft(),
                    EuUtil.dpToPx(context, 24),
                    convertView.getPaddingRight(),
                    convertView.getPaddingBottom());
        }
    }

    /**
     * Returns null when the group has no list or childPosition is past its end, instead of
     * throwing.
     */
    protected Object getItem(int groupPosition, int childPosition) {
        List<Object> pool = itemsByGroup.get(groupKeys.get(groupPosition));
        if (pool != null && pool.size() > childPosition) {
            return pool.get(childPosition);
        }
        return null;
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }


    @Override
    public int getGroupCount() {
        if (groupKeys != null && !groupKeys.isEmpty()) {
            return groupKeys.size();
        } else {
            return 0;
        }
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView headerView = null;
        if (convertView != null) {
            headerView = (TextView) convertView;
        } else {
            headerView = new TextView(context);
            headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            headerView.setGravity(Gravity.CENTER_VERTICAL);
            headerView.getPaint().setFakeBoldText(true);
            headerView.setTextColor(textColor);
            int aux = EuUtil.dpToPx(context, 20);
            headerView.setPadding(0, aux, 0, aux);
            headerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
        }
        // Forces left and right padding to zero on every bind while keeping the top and bottom
        // from creation.
        headerView.setPadding(0, headerView.getPaddingTop(), 0, headerView.getPaddingBottom());

        // A resource id of 0 clears the right-hand drawable, so no arrow is shown while
        // showIndicator is off.
        int groupToggleResId = 0;
        if (showIndicator) {
            groupToggleResId = isExpanded ? R.drawable.arrow_expanded : R.drawable.arrow_collapsed;
        }
        headerView.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, groupToggleResId, 0
        );

        headerView.setText(EuUtil.toDisplayText(groupKeys.get(groupPosition)));
        if (isExpanded) {
            headerView.setBackgroundColor(EuUtil.getAttrColor(headerView.getContext(), R.attr.expandedGroupBackground));
        }
        return headerView;
    }


    /**
     * Hook for subclasses, called after the base binding with the same holder; it does nothing
     * here.
     */
    public void bindItemExtras(ItemHolder holder, int groupPosition, final int childPosition, View convertView) {
    }

    /**
     * Multi-book items show a label that opens ReciteMultiBookActivity with the item as JSON. The
     * activity is started for a result with request code 8607, and only when the row's context is
     * an Activity.
     */
    protected void bindNameAndMultiBook(TextView nameText, TextView multiBookText, ReciteDBInfo item) {
        String name = EuUtil.toDisplayText(item.cfg_dbName);
        if (item.isMultiBook()) {
            Context context = nameText.getContext();
            multiBookText.setText(R.string.multi_book);
            multiBookText.setVisibility(View.VISIBLE);
            multiBookText.setOnClickListener(v -> {
                if (!(context instanceof Activity)) {
                    return;
                }
                Intent intent = new Intent(context, ReciteMultiBookActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), item.toJson());
                ((Activity) context).startActivityForResult(intent, 8607);
            });
            nameText.setText(name);
        } else {
            nameText.setText(name);
            multiBookText.setVisibility(View.GONE);
        }
    }

    public interface ItemActionListener {
        void onItemLongClick(ReciteDBInfo item);
        void onItemClick(ReciteDBInfo item);
    }

    /**
     * Caches the row's child views so rebinding does not repeat findViewById. statusText is looked
     * up but not bound in this class.
     */
    class ItemHolder {

        ImageView coverImage;
        TextView nameText;
        TextView multiBookText;
        TextView imageTitleText;
        TextView wordCountText;
        TextView descriptionText;
        TextView statusText;
        RoundTextView priceButton;
        LinearLayout bottomBar;
        RoundTextView groupsTag;

    }
}
