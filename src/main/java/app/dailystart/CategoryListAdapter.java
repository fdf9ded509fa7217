/*
 * Shows category rows in an AdapterView: plain, subtitled and footer rows use one of two row
 * layouts, and a group row hosts a RecyclerView of that group's children. Nodes sharing a nonzero
 * groupId form one selection set. A click clears expanded on every node of that set, marks the
 * clicked one, records its categoryId in selectedId and reports it through OnNodeSelectListener.
 * The nested ChildListAdapter is one shared instance fed by setCurrentGroup. Its rows route clicks
 * back to the outer onClick, and its expand toggles splice descendant rows from the CategoryTree
 * given to setTreeData into the group's children, then save the order through JniApi.
 */
package app.dailystart;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.Decryptor;
import app.speech3.CategoryTree;


import com.altatro.R;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.TreeNodeAdapter;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the list adapter and the click listener of every row it binds, including child rows
 * in the nested RecyclerView, so all selection changes pass through onClick.
 */
public class CategoryListAdapter extends BaseAdapter implements View.OnClickListener {

    private LayoutInflater inflater;
    /**
     * Held by reference, not copied; selection flags are written straight onto these nodes.
     */
    protected List<CategoryNode> items;

    protected OnNodeSelectListener listener;
    /**
     * Zero disables the bound; both are pixel values applied to group rows in getView, and
     * maxHeight also caps the starting height in computeRemainingHeight.
     */
    public int minHeight = 0;
    public int maxHeight = 0;
    /**
     * Category id of the selected child node, or -1 when none; expanding a tree node uses it to
     * re-mark the selected row among the inserted ones.
     */
    private Long selectedId = -1L;

    private CategoryTree treeData;


    /**
     * Starts from the parent's measured height, or from maxHeight when set (capped by the measured
     * height once there is one), then subtracts what EuUtil.dpToPx gives for 50 per ITEM row and
     * 42 per LEAF row; group and footer rows subtract nothing. If those calls give 100 and 84, a
     * start of 600 with two ITEM rows and one LEAF row leaves 600 - 200 - 84 = 316. The result can
     * be zero or negative.
     */
    private int computeRemainingHeight(ViewGroup parent) {
        Context context = parent.getContext();
        int parentHeight = parent.getMeasuredHeight();
        int height = parentHeight;
        if (maxHeight > 0) {
            if (parentHeight > 0) {
                height = Math.min(parentHeight, maxHeight);
            } else {
                height = maxHeight;
            }
        }
        for (CategoryNode item : items) {
            if (item.type == CategoryNode.TYPE_ITEM) {
                height -= EuUtil.dpToPx(context, 50);
            } else if (item.type == CategoryNode.TYPE_LEAF) {
                height -= EuUtil.dpToPx(context, 42);
            }
        }
        return height;
    }

    public void setTreeData(CategoryTree treeData) {
        this.treeData = treeData;
    }

    /**
     * Tree node for the list; its expanded flag serves as the selection mark, drawn as an arrow or
     * a selected icon, and groupId ties nodes into one selection set.
     */
    public static class CategoryNode {
        public static final int TYPE_LEAF = 0;
        public static final int TYPE_ITEM = 2;
        public static final int TYPE_GROUP = 3;
        public static final int TYPE_FOOTER = 4;

        public int type, iconRes, tint;
        public String name;
        /**
         * Shared by a group and its children through addChild and bindGroup; zero means unbound,
         * and those methods throw when both sides are zero.
         */
        long groupId;
        public long categoryId; // id of the category item
        public long nodeKey;
        public CategoryNode parent;
        List<CategoryNode> children;

        public boolean expanded = false;
        public boolean selectable = false;

        public String subtitle;
        public long subtitleId;

        public CategoryNode(int iconRes, String name) {
            this(TYPE_LEAF, iconRes, name);
        }

        public CategoryNode(String name) {
            this(TYPE_ITEM, 0, name);
        }

        public CategoryNode() {
            this(TYPE_GROUP, 0, "");
        }

        public CategoryNode(int type, int iconRes, String name) {
            this.type = type;
            this.iconRes = iconRes;
            this.name = name;
            // A leaf without an icon is stored as a footer, so getView shows it with the selected
            // icon when marked instead of an arrow.
            if (type == TYPE_LEAF && iconRes == 0) {
                this.type = TYPE_FOOTER;
            }
        }

        /**
         * Copies whichever nonzero groupId exists, this node's first: with this node's id, the
         * group and the group's children take it; otherwise this node and this node's own children
         * take the group's id. Children touched become selectable and unmarked, both nodes end
         * selectable and the group unmarked; with both ids zero it throws before changing
         * anything.
         */
        public void bindGroup(CategoryNode group) {
            if (this.groupId != 0) {
                group.groupId = this.groupId;
                if (group.children != null) {
                    for (CategoryNode v : group.children) {
                        v.groupId = this.groupId;
                        v.selectable = true;
                        v.expanded = false;
                    }
                }
            } else if (group.groupId != 0) {
                this.groupId = group.groupId;
                if (this.children != null) {
                    for (CategoryNode v : this.children) {
                        v.groupId = this.groupId;
                        v.selectable = true;
                        v.expanded = false;
                    }
                }
            } else {
                throw new IllegalStateException(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            this.selectable = true;
            group.selectable = true;
            group.expanded = false;
        }

        /**
         * Resolves the string resource through the application context from JniApi and returns
         * this node for chaining.
         */
        public CategoryNode setTitle(int titleRes) {
            this.name = JniApi.getAppContext().getString(titleRes);
            return this;
        }

        /**
         * Only a group accepts children and a group cannot be nested; breaking either rule throws
         * before any change.
         */
        public void addChild(CategoryNode child) {
            if (child.type == TYPE_GROUP) {
                throw new IllegalStateException(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (this.type != TYPE_GROUP) {
                throw new IllegalStateException(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (this.children == null) {
                this.children = new ArrayList<>();
            }
            // Appending before detaching means re-adding a child to its own parent removes its
            // earlier entry, moving it to the end.
            this.children.add(child);
            if (child.parent != null) {
                child.parent.children.remove(child);
            }
            // A nonzero parent id wins over the child's; otherwise the parent adopts the child's
            // id, so the first child with an id can set the group's id.
            if (this.groupId != 0) {
                child.groupId = this.groupId;
            } else if (child.groupId != 0) {
                this.groupId = child.groupId;
            } else {
                throw new IllegalStateException(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            child.parent = this;
        }

        public String getName() {
            return name;
        }

        /**
         * Ignored for nodes not marked selectable; code that writes expanded directly bypasses
         * this check.
         */
        public void setExpanded(boolean expanded) {
            if (!selectable) return;
            this.expanded = expanded;
        }

        public void setSubtitle(String subtitle, long id) {
            this.subtitle = subtitle;
            this.subtitleId = id;
        }

        /**
         * Also sets groupId, so a keyed node carries its key as its group id; ChildListAdapter
         * passes 0 to clear both before addChild assigns the parent's group.
         */
        public CategoryNode setKey(long nodeKey) {
            this.nodeKey = nodeKey;
            this.groupId = nodeKey;
            return this;
        }

        public int getChildCount() {
            if (children == null) return 0;
            return children.size();
        }

        public CategoryNode getChild(int index) {
            if (children == null || children.size() <= index) return null;
            return children.get(index);
        }

        @Override
        public int hashCode() {
            // Hashes by name only; equals is not overridden, so hash-based collections still
            // compare nodes by identity.
            return name.hashCode();
        }
    }

    public void setItems(ArrayList<CategoryNode> items) {
        // A null list is ignored and the current rows stay; otherwise the list is held by
        // reference and the view refreshed.
        if (items == null) return;
        this.items = items;
        notifyDataSetChanged();
    }

    public interface OnNodeSelectListener {
        boolean onNodeSelected(CategoryNode node, boolean expanded);
    }

    public void setOnNodeSelectListener(OnNodeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the mark on every top-level node and on each group's children, then marks the last
     * node whose nodeKey and groupId match the int arguments; a top-level node is checked after
     * its own children, so it wins over them. The mark is set directly, so a match is marked even
     * when not selectable. The listener must be set when a match exists, as it is called
     * unchecked.
     */
    public void selectNode(int groupId, int nodeKey) {
        CategoryNode selected = null;
        for (CategoryNode node : items) {
            if (node.type == CategoryNode.TYPE_GROUP && node.children != null) {
                for (CategoryNode m : node.children) {
                    m.expanded = false;
                    if (m.nodeKey == nodeKey && m.groupId == groupId) {
                        selected = m;
                    }
                }
            }
            if (node.nodeKey == nodeKey && node.groupId == groupId) {
                selected = node;
            }
            node.expanded = false;
        }
        if (null != (selected)) {
            selected.expanded = true;
            notifyDataSetChanged();
            listener.onNodeSelected(selected, selected.expanded);
        }
    }

    public CategoryListAdapter(Context context, List<CategoryNode> items) {
        this.inflater = LayoutInflater.from(context);
        // A null list becomes an empty one so getCount and computeRemainingHeight can iterate
        // without checks.
        this.items = (items == null) ? new ArrayList<>() : items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The node type doubles as the view type, so a recycled convertView always matches the
        // layout chosen in getView; types are 0, 2, 3 and 4, all below getViewTypeCount.
        return items.get(position).type;
    }

    /**
     * One instance shared by every group row's RecyclerView; getView points it at the group being
     * bound. Created with null, so it shows no rows until setCurrentGroup runs.
     */
    private ChildListAdapter childAdapter = new ChildListAdapter(null);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryNode item = items.get(position);
        if (item.type == CategoryNode.TYPE_GROUP) {
            // The RecyclerView is wired only on first inflation; a recycled group row already
            // holds its layout manager and the shared adapter.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.category_list_group, parent, false);
                RecyclerView recyclerView = convertView.findViewById(R.id.category_recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(childAdapter);
            }
            ViewGroup.LayoutParams params = convertView.getLayoutParams();
            // Height is the space left after the other rows, raised to minHeight and then, when
            // maxHeight is set and space remains, lowered back to that space. With 316 left and
            // minHeight 400 it becomes 400, then 316 again if maxHeight is nonzero.
            params.height = computeRemainingHeight(parent);
            if (minHeight > 0) {
                params.height = Math.max(minHeight, params.height);
            }
            if (maxHeight > 0) {
                int recyclerHeight = computeRemainingHeight(parent);
                if (recyclerHeight > 0) {
                    params.height = Math.min(params.height, recyclerHeight);
                }
            }
            convertView.setLayoutParams(params);
            // Binding the group after sizing makes the shared child adapter show this group's
            // children and refresh.
            childAdapter.setCurrentGroup(item);
            return convertView;
        }
        // ITEM rows use the layout with a subtitle area, LEAF and FOOTER rows the plain one;
        // getItemViewType keeps them from being swapped on reuse.
        if (convertView == null) {
            if (item.type == CategoryNode.TYPE_ITEM) {
                convertView = inflater.inflate(R.layout.category_list_item_with_subtitle, parent, false);
            } else {
                convertView = inflater.inflate(R.layout.category_list_item, parent, false);
            }
        }

        TextView nameView = (TextView) convertView.findViewById(R.id.category_name);
        ImageView iconView = (ImageView) convertView.findViewById(R.id.category_icon),
                arrowView = (ImageView) convertView.findViewById(R.id.category_arrow);

        nameView.setText(item.name);

        // icon view
        if (item.type == CategoryNode.TYPE_LEAF || item.type == CategoryNode.TYPE_FOOTER) {
            iconView.setImageResource(item.iconRes);
            // The background level is reset each bind so a recycled view keeps no earlier state.
            convertView.getBackground().setLevel(0);
        }

        if (item.type == CategoryNode.TYPE_ITEM) {
            if (!TextUtils.isEmpty(item.subtitle)) {
                View subtitleLayout = convertView.findViewById(R.id.subtitle_layout);
                subtitleLayout.setVisibility(View.VISIBLE);
                ((TextView) subtitleLayout.findViewById(R.id.subtitle_text)).setText(item.subtitle);

                // A nonzero subtitleId makes the subtitle clickable: its tag holds an ITEM node
                // keyed by subtitleId and reused across binds, so a click reaches onClick as an
                // ITEM and is reported without changing any selection.
                if (item.subtitleId != 0) {
                    subtitleLayout.findViewById(R.id.subtitle_arrow).setVisibility(View.VISIBLE);

                    CategoryNode subtitleCate = (CategoryNode) subtitleLayout.getTag();
                    if (subtitleCate == null) {
                        subtitleCate = new CategoryNode(item.subtitle);
                        subtitleLayout.setTag(subtitleCate);
                    }
                    subtitleCate.name = item.subtitle;
                    subtitleCate.setKey(item.subtitleId);
                    subtitleLayout.setTag(subtitleCate);
                    subtitleLayout.setOnClickListener(this);
                } else {
                    subtitleLayout.findViewById(R.id.subtitle_arrow).setVisibility(View.GONE);
                }
            } else {
                convertView.findViewById(R.id.subtitle_layout).setVisibility(View.GONE);
            }
        } else if (item.type == CategoryNode.TYPE_FOOTER) {
            // A marked footer swaps its icon; an unmarked one keeps iconRes from the step above.
            if (item.selectable && item.expanded) {
                iconView.setImageResource(R.drawable.ic_category_selected);
            }
        } else {
            // arrow view
            if (item.selectable)
                arrowView.setVisibility((item.expanded) ? View.VISIBLE : View.INVISIBLE);
        }

        // The tag carries the node so onClick can recover it from the clicked view.
        convertView.setTag(items.get(position));
        convertView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Must exceed the largest type value, 4, although 1 never occurs.
        return 5;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks change nothing.
        if (listener != null) {
            CategoryNode item = (CategoryNode) v.getTag();

            // ITEM rows, subtitle areas included, clear selectedId and are reported as unmarked
            // without touching any flags.
            if (item.type == CategoryNode.TYPE_ITEM) {
                selectedId = -1L;
                listener.onNodeSelected(item, false);
                return;
            }
            // Clears the mark across the clicked node's selection set: top-level nodes with the
            // same groupId and, for such groups, all their children; then marks the clicked node.
            // Clicking a group's child thus clears its siblings and the group itself, which
            // addChild and bindGroup gave one groupId.
            if (item.selectable) {
                long groupId = item.groupId;
                for (CategoryNode value : items) {
                    if (value.groupId == groupId) {
                        if (value.type == CategoryNode.TYPE_GROUP && value.children != null) {
                            for (CategoryNode child : value.children) {
                                child.expanded = false;
                            }
                        }
                        value.expanded = false;
                    }
                }
                item.expanded = true;
                // Only nodes attached through addChild have a parent, so only they update
                // selectedId; top-level nodes leave it as it was.
                if (item.parent != null) selectedId = item.categoryId;
                notifyDataSetChanged();
            }
            // Non-selectable nodes are reported with their flag unchanged.
            listener.onNodeSelected(item, item.expanded);
        }
    }

    public interface NodesProvider {

        ArrayList<CategoryNode> getNodes();

    }

    public interface OnDataChangedListener {

        void onRefresh();

    }

    /**
     * Shows one group's children in the nested RecyclerView using currentGroup.children as its row
     * list, so expand and collapse edit that list in place and then notify the changed range.
     */
    private class ChildListAdapter extends BaseRecyclerAdapter {

        /**
         * Carries CUSTOM_CATEGORY_GROUP_ID as its groupId through setKey; rows created on expand
         * are added under it so they share that id.
         */
        CategoryNode rootNode = new CategoryNode().setKey(CustomizedListFragment.CUSTOM_CATEGORY_GROUP_ID);
        CategoryNode currentGroup;

        ChildListAdapter(CategoryNode root) {
            if (null != root && root.type == CategoryNode.TYPE_GROUP) {
                currentGroup = root;
            }
        }

        /**
         * Writes a copy of the whole tree's flattened order through the native customize handle;
         * runs after every expand or collapse.
         */
        private void saveCategoryOrder() {
            final long ptr = JniApi.ptr_Customize();
            JniApi.saveCusCategoryListOrder(ptr,
                    new ArrayList<>(treeData.flattenAll()));
        }

        /**
         * Toggles the tree node, not the row node; nodes without children ignore the tap. The
         * position is read at click time, so rows inserted or removed above do not shift it.
         */
        private void bindToggleClick(RecyclerView.ViewHolder holder, app.callback.CategoryNode node) {
            holder.itemView
                    .findViewById(R.id.expand_toggle)
                    .setOnClickListener(it -> {
                        if (node.getChildren().isEmpty()) {
                            return;
                        }
                        node.setExpanded(!node.isExpanded());
                        notifyItemExpand(node, holder.getLayoutPosition());
                        TreeNodeAdapter.Companion.bindExpandIcon(holder, node, JniApi.getAppContext());
                    });
        }

        private void notifyItemExpand(app.callback.CategoryNode node, int pos) {
            if (node.getChildren().isEmpty()) {
                return;
            }
            // Collapse scans down from the next row for the first whose tree depth is not deeper
            // than the toggled node; rows in between are its shown descendants and are dropped.
            // For a node at position 2, depth 1, with rows 3 and 4 at depth 2 and row 5 at depth
            // 1, end is 5 and 5 - 2 - 1 = 2 rows go. With no such row, every row below goes.
            if (!node.isExpanded()) {
                // collapse
                int end = getItemCount();
                int lowerEnd = pos + 1;
                for (int i = lowerEnd; i < getItemCount(); i++) {
                    if (treeData.getNode(currentGroup.children.get(i).categoryId)
                            .getDepth() <= node.getDepth()) {
                        end = i;
                        break;
                    }
                }
                currentGroup.children.subList(lowerEnd, end).clear();
                notifyItemRangeRemoved(lowerEnd, end - pos - 1);
            } else {
                // expand
                ArrayList<CategoryNode> nodes = new ArrayList<>();
                // Expand builds one row per descendant, each cast to CategoryItem; keying with 0
                // clears groupId so addChild gives the row rootNode's id.
                ArrayList<app.callback.CategoryNode> descendants =
                        CategoryTree.collectDescendants(node);
                for (app.callback.CategoryNode n : descendants) {
                    CategoryItem item = (CategoryItem) n;
                    CategoryNode categoryNode =
                            new CustomizedListFragment.CategoryEntry(
                                    R.drawable.ic_category_selected,
                                    item.name)
                                    .setItem(item)
                                    .setKey(0L);
                    // categoryId links the row to the tree: binding, collapsing and selection all
                    // look the node up by it.
                    categoryNode.categoryId = item.id;
                    rootNode.addChild(categoryNode);
                    // bindGroup makes the row selectable, which the next line needs, since
                    // setExpanded ignores non-selectable nodes.
                    rootNode.bindGroup(categoryNode);
                    categoryNode.setExpanded(selectedId.longValue() == item.id);
                    nodes.add(categoryNode);
                }
                int insertAt = pos + 1;
                currentGroup.children.addAll(insertAt, nodes);
                // descendants.size() equals nodes.size(), as one row is built per descendant.
                notifyItemRangeInserted(insertAt, descendants.size());
            }
            saveCategoryOrder();
        }

        @Override
        public void onBindViewHolder(ClickableViewHolder holder, int position) {
            View v = holder.itemView;
            CategoryNode item = currentGroup.children.get(position);

            v.setTag(currentGroup.children.get(position));
            // Child rows report clicks to the outer adapter, so selection in the nested list
            // follows the same onClick rules.
            v.setOnClickListener(CategoryListAdapter.this);

            Drawable d = v.getBackground();
            d.setLevel(0);

            ImageView
                    iconView = v.findViewById(R.id.category_icon),
                    arrowView = v.findViewById(R.id.category_arrow);

            // Without a tree every row is drawn at depth 1 and gets no toggle handler.
            int depth = 1;
            app.callback.CategoryNode treeNode = null;
            if (null != treeData) {
                treeNode = treeData.getNode(item.categoryId);
                depth = treeData.getDepth(item.categoryId);
            }
            View rightMarginHost = v.findViewById(R.id.category_content);
            View binder = holder.itemView.findViewById(R.id.expand_toggle);
            RelativeLayout.LayoutParams rlp =
                    (RelativeLayout.LayoutParams) rightMarginHost.getLayoutParams();
            // Rows with a tree node get the expand icon and toggle handler; others hide the toggle
            // if the layout has one.
            if (null != treeNode) {
                TreeNodeAdapter.Companion.bindExpandIcon(holder, treeNode, JniApi.getAppContext());
                bindToggleClick(holder, treeNode);
            } else if (null != binder) {
                binder.setVisibility(View.GONE);
            }
            // The content keeps 6 on its right when the toggle shows and 16 otherwise, converted
            // by EuUtil.dpToPixels.
            rlp.rightMargin = EuUtil.dpToPixels(null != binder && binder.getVisibility() == View.VISIBLE ? 6 : 16);
            rightMarginHost.setLayoutParams(rlp);

            iconView.setImageResource(item.iconRes);

            ((TextView) v.findViewById(R.id.category_name)).setText(item.getName());

            // Indents 50 raw pixels per level past the first on top of a converted base of 15;
            // depth 3 adds 100.
            v.setPadding(
                    EuUtil.dpToPixels(15) + 50 * (depth - 1), v.getPaddingTop(),
                    v.getPaddingEnd(), v.getPaddingBottom());

            // Only category id 4 gets the node's tint; every other row clears it so a recycled
            // view keeps none.
            if (item.categoryId == 4L) {
                iconView.setColorFilter(item.tint);
            } else {
                iconView.clearColorFilter();
            }

            // Marked footers show the selected icon and other marked rows the arrow; unmarked ones
            // get iconRes or a hidden arrow.
            if (item.selectable) {
                if (item.type == CategoryNode.TYPE_FOOTER) {
                    if (item.expanded) {
                        ((ImageView) v.findViewById(R.id.category_icon)).setImageResource(R.drawable.ic_category_selected);
                    } else {
                        ((ImageView) v.findViewById(R.id.category_icon)).setImageResource(item.iconRes);
                    }
                } else {
                    arrowView.setVisibility((item.expanded) ? View.VISIBLE : View.GONE);
                }
            }
        }

        @Override
        public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every child row uses the plain item layout whatever its type, which onBindViewHolder
            // relies on for its view ids.
            return new ClickableViewHolder(inflater.inflate(
                    R.layout.category_list_item,
                    parent, false));
        }

        /**
         * group.children must be non-null. The last marked child with a categoryId other than -1
         * becomes selectedId; if none is marked, selectedId keeps its old value.
         */
        public void setCurrentGroup(CategoryNode group) {
            currentGroup = group;
            for (CategoryNode child : group.children) {
                if (child.expanded && child.categoryId != -1) {
                    selectedId = child.categoryId;
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // No rows until a group is set, since the adapter starts with null.
            if (null == currentGroup) {
                return 0;
            }
            return currentGroup.getChildCount();
        }

    }

}
