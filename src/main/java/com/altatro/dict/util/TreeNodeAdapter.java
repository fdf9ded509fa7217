/*
 * Shows a category tree as a flat RecyclerView list: each row is indented by depth, can expand or
 * collapse its descendants, can carry the default mark, and can be dragged by its handle. The full
 * constructor flattens and filters the input through CategoryTree, attaches an ItemTouchHelper and
 * hands the visible list to the base adapter as mData. During a drag, onSelectedChanged records
 * the node and may fold its descendant rows into pendingChildren. onMove either reorders rows or
 * marks a hover target by vertical overlap. clearView then nests the node into the target or
 * re-parents it from its new neighbours, and puts the folded rows back. defaultPosition follows
 * the flagged row through inserts, removals and binding.
 */
package com.altatro.dict.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.utils.EuUtil;

import app.callback.CategoryNode;
import app.codec.Decryptor;
import app.dailystart.TouchCallback;
import app.speech3.CategoryTree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Adapter showing a tree of nodes as a flat list; nodes can be expanded, collapsed and moved or nested by dragging.
 */
public class TreeNodeAdapter extends BaseMultiItemQuickAdapter<CategoryNode, BaseViewHolder> {
    /**
     * The only item type registered; the constructor maps it to the item_tree_node layout.
     */
    public static final int ITEM_TYPE_NODE = 0;
    /**
     * Shared holder of bindExpandIcon, reached directly and through the static bindExpandIcon
     * wrapper.
     */
    public static final Companion Companion = new Companion();

    /**
     * Used alone, this leaves recyclerView and itemTouchHelper null, so drag-handle long clicks
     * start nothing and scrollToTop does nothing.
     */
    public TreeNodeAdapter(Activity activity) {
        super(null);
        this.activity = activity;
        addItemType(ITEM_TYPE_NODE, R.layout.item_tree_node);
        originalData = new ArrayList<>();
        visibleData = new ArrayList<>();
    }

    private final Activity activity;
    /**
     * Flattens and filters node lists and is told of every node added through insertNode.
     */
    private final CategoryTree treeHelper = new CategoryTree();
    // Node being dragged, and the node it hovers over; dropping on the target nests the dragged node in it
    private CategoryNode draggedNode, targetNode;
    private RecyclerView recyclerView;
    /**
     * True from the first non-null onSelectedChanged until clearView; it keeps a second long click
     * on a drag handle from starting another drag.
     */
    private boolean dragging;
    /**
     * Written on each row long click and read once through consumeLongClickPosition, which puts it
     * back to -1.
     */
    private int longClickPosition = -1;
    // Position of the dragged node when the drag started
    private int dragPosition = -1;
    // Position of the node marked as default
    private int defaultPosition = -1;
    // Data given to the constructor, flattened when hierarchical
    private ArrayList<CategoryNode> originalData = new ArrayList<>();
    // Filtered data shown on the RecyclerView
    private ArrayList<CategoryNode> visibleData = new ArrayList<>();
    // Children collapsed while dragging, inserted again when the drag ends
    private final ArrayList<CategoryNode> pendingChildren = new ArrayList<>();
    /**
     * Built in initItemTouchHelper; stays null when only the one-argument constructor runs.
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * Posted from insertNode so the scroll runs after the new top row has been laid out.
     */
    private static void scrollToTop(TreeNodeAdapter adapter) {
        RecyclerView rv = adapter.recyclerView;
        if (rv != null) rv.smoothScrollToPosition(0);
    }

    /**
     * Returns how much of v2's height is covered vertically by v1, using on-screen rectangles. For
     * example, v2 spans 0..100 and v1 spans 40..140, so min(140,100)-max(40,0)=60 and the ratio is
     * 0.6. Disjoint views give 0.
     */
    private float getOverlapRatio(View v1, View v2) {
        Rect rect1 = new Rect();
        v1.getGlobalVisibleRect(rect1);
        Rect rect2 = new Rect();
        v2.getGlobalVisibleRect(rect2);
        int overlapHeight = (int) Math.max(0, Math.min(rect1.bottom, rect2.bottom) - Math.max(rect1.top, rect2.top));
        return (float) overlapHeight / v2.getHeight();
    }

    /**
     * Leaf rows ignore clicks. Otherwise the state is flipped first, because toggleExpand inserts
     * or removes descendant rows according to the new state, and then the icon is redrawn.
     */
    private static void onItemClick(CategoryNode node, TreeNodeAdapter adapter,
                                    BaseViewHolder holder, View view) {
        if (node.getChildren().isEmpty()) return;
        node.setExpanded(!node.isExpanded());
        adapter.toggleExpand(holder.getLayoutPosition(), true);
        Companion.bindExpandIcon(holder, node, adapter.mContext);
    }

    /**
     * Stores the row position before opening the context menu so the menu handler can read it with
     * consumeLongClickPosition; returning true consumes the long click.
     */
    private static boolean onItemLongClick(TreeNodeAdapter adapter, BaseViewHolder holder, View view) {
        adapter.longClickPosition = holder.getLayoutPosition();
        holder.getView(R.id.tree_node_content).showContextMenu();
        return true;
    }

    /**
     * Starting a drag while one is running would overwrite draggedNode and dragPosition, so the
     * dragging flag gates it.
     */
    private static boolean onDragHandleLongClick(TreeNodeAdapter adapter, BaseViewHolder holder, View view) {
        if (!adapter.dragging) adapter.startDrag(holder);
        return true;
    }

    /**
     * Only attached child views are touched; this clears the lift that elevateItem gave the
     * dragged row.
     */
    private void resetChildElevation() {
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            View dragView;
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                dragView = recyclerView.getChildAt(i);
                dragView.setElevation(0);
                dragView.setTranslationZ(0);
            }
        }
    }

    /**
     * Repaints every attached row with itemBackgroundColor, which removes the hover highlight left
     * by onMove.
     */
    private void resetChildBackground() {
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            View dragView;
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                dragView = recyclerView.getChildAt(i);
                dragView.setBackgroundColor(EuUtil.getAttrColor(activity, R.attr.itemBackgroundColor));
            }
        }
    }

    /**
     * Paints the hovered row with itemHighlightColor to show that dropping now nests the dragged
     * node under it.
     */
    private void resetItemBackground(BaseViewHolder holder) {
        holder.itemView.setBackgroundColor(EuUtil.getAttrColor(activity, R.attr.itemHighlightColor));
    }

    private void startDrag(BaseViewHolder holder) {
        if (itemTouchHelper != null) itemTouchHelper.startDrag(holder);
    }

    /**
     * Lifts the dragged row above its neighbours; resetChildElevation sets it back to zero when
     * the drag ends.
     */
    private void elevateItem(BaseViewHolder holder) {
        holder.itemView.setElevation(16f);
        holder.itemView.setTranslationZ(16);
    }

    /**
     * Runs from clearView while draggedNode is still set. If the node's row is gone, as when
     * dropNodeOnto removed it under a collapsed target, the node is only marked collapsed and the
     * saved rows are not shown. Otherwise the saved rows go back right after the node's new index
     * and the node is marked expanded.
     */
    private void insertPendingChildren() {
        if (!pendingChildren.isEmpty()) {
            if (draggedNode != null) {
                if (!mData.contains(draggedNode)) {
                    draggedNode.setExpanded(false);
                } else {
                    int index = getData().indexOf(draggedNode);
                    notifyItemChanged(index);
                    draggedNode.setExpanded(true);
                    getData().addAll(index + 1, pendingChildren);
                    notifyItemRangeInserted(index + 1, pendingChildren.size());
                }
            }
            // Cleared in every case so rows from one drag never leak into the next.
            pendingChildren.clear();
        }
    }

    private void initItemTouchHelper() {
        itemTouchHelper = new ItemTouchHelper(new TouchCallback() {

            // ItemTouchHelper also calls this with a null holder when the drag is released. The
            // early return leaves the drag state for clearView to read and reset.
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int action) {
                super.onSelectedChanged(viewHolder, action);
                if (viewHolder == null) return;
                dragging = true;
                viewHolder.itemView.setAlpha(0.9f);
                dragPosition = viewHolder.getLayoutPosition();
                draggedNode = mData.get(dragPosition);
                // Collapse the children of the dragged node
                if (mData.get(dragPosition).isExpanded()) {
                    // The node's expand_state is set and its icon redrawn before toggleExpand is
                    // called with editMode false. If the node then reads as collapsed, its
                    // descendant rows are removed and saved in pendingChildren.
                    mData.get(dragPosition).expand_state = 1;
                    Companion.bindExpandIcon((BaseViewHolder) viewHolder, mData.get(dragPosition),
                            mContext);
                    toggleExpand(dragPosition, false);
                }
                switch (action) {
                    case ItemTouchHelper.ACTION_STATE_DRAG:
                        elevateItem((BaseViewHolder) viewHolder);
                        break;
                }
            }

            // Dragging is allowed in all four directions, and the swipe flags are 0, so rows
            // cannot be swiped away.
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return ItemTouchHelper.Callback.makeMovementFlags
                        (ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            // A lone candidate is accepted outright; with several candidates the default
            // distance-based choice applies.
            @Override
            public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder selected,
                                                            List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
                if (dropTargets.size() == 1) {
                    return dropTargets.get(0);
                }
                return super.chooseDropTarget(selected, dropTargets, curX, curY);
            }

            // The row must move 0.3 of its size before ItemTouchHelper looks for a drop target.
            @Override
            public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
                return 0.3f;
            }

            // Order matters here. The drop is resolved first, then pendingChildren are reinserted
            // while draggedNode is still known, and only then is the drag state cleared and the
            // row visuals reset.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                dragging = false;
                viewHolder.itemView.setAlpha(1.0f);
                CategoryNode node = draggedNode;
                // Read before any drop handling; it is only used when no hover target was set, to
                // tell whether the node really changed place.
                int newPosition = mData.indexOf(node);
                if (targetNode != null) {
                    dropNodeOnto(draggedNode, targetNode);
                } else if (newPosition != dragPosition) {
                    moveDraggedNode(newPosition);
                }
                insertPendingChildren();
                dragPosition = -1;
                draggedNode = null;
                targetNode = null;
                resetChildElevation();
                resetChildBackground();
            }

            // Always returns true, so ItemTouchHelper treats each callback as handled and keeps
            // tracking from the new position.
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                final int targetPos = target.getAdapterPosition();
                final int fromPos = viewHolder.getAdapterPosition();
                float overlap = getOverlapRatio(viewHolder.itemView, target.itemView);
                if (targetPos == fromPos) {
                    return true;
                }
                // Non-adjacent positions: move the dragged node straight to the target position
                if (Math.abs(targetPos - fromPos) > 1) {
                    // When the drag skips rows, the node is removed by identity and reinserted at
                    // targetPos. No nesting is considered in this case.
                    getData().remove(draggedNode);
                    getData().add(targetPos, draggedNode);
                    notifyItemMoved(fromPos, targetPos);
                    return true;
                }
                // With adjacent rows, the overlap picks the outcome. Below 0.5 any hover target is
                // dropped; 0.6 makes the row the target; 0.9 swaps the two rows. At exactly 0.5 or
                // 0.8 nothing changes.
                if (overlap < 0.5) {
                    targetNode = null;
                    resetChildBackground();
                }
                if (overlap > 0.5 && overlap < 0.8) { // Hovering over a node: it becomes the drop target
                    targetNode = mData.get(targetPos);
                    resetItemBackground((BaseViewHolder) target);
                } else if (overlap > 0.8) {
                    targetNode = null;
                    resetChildBackground();
                    Collections.swap(getData(), fromPos, targetPos);
                    notifyItemMoved(fromPos, targetPos);
                }
                return true;
            }

            private CharSequence nameOf(CategoryNode node) {
                return node.name;
            }

            private String joinedNames() {
                List<CategoryNode> nodes = getData();
                String separator = Decryptor.decrypt(new byte[]{}, new byte[]{});
                StringBuilder name = new StringBuilder();
                int count = 0;
                for (CategoryNode node : nodes) {
                    if (++count > 1) name.append(separator);
                    name.append(nameOf(node));
                }
                return name.toString();
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Moves node past the subtree of the row at endPosition. Example: node at 2 with depth 1, rows
     * 3 and 4 at depth 2, row 5 at depth 1. Then firstAtLevel is 5 and insertAt is 4. After the
     * node is removed the later rows shift up by one, so index 4 puts it just before the former
     * row 5.
     */
    private void moveAfterSubtree(CategoryNode node, int endPosition, int currentDepth) {
        int insertAt;
        Integer firstAtLevel = null;
        for (int j = endPosition + 1; j < mData.size(); j++) {
            if (mData.get(j).getDepth() <= currentDepth) {
                firstAtLevel = j;
                break;
            }
        }
        if (firstAtLevel != null) {
            insertAt = firstAtLevel - 1; // Insert before the first node at current depth or lower
        } else {
            insertAt = mData.size(); // If not found, insert at the end
        }
        mData.remove(node);
        // After the removal the list may be shorter than insertAt. For example, size 6 with no
        // match gives insertAt 6 while only 5 rows remain, so the node is appended.
        if (mData.size() < insertAt) {
            mData.add(node);
        } else {
            mData.add(insertAt, node);
        }
        notifyDataSetChanged();
    }

    /**
     * Used when the previous neighbour sits at the node's old depth. The node is appended to that
     * neighbour's parent, or stays top-level if there is none. When the next row is a child of the
     * previous one, the node's row is moved past that subtree.
     */
    private void relocateNode(CategoryNode node, CategoryNode endNode,
                              CategoryNode endNodeNext, int endPosition, int currentDepth) {
        CategoryNode parent = endNode.getParent();
        if (parent != null) {
            parent.addChild(node);
            node.setParent(parent);
        }
        if (Objects.equals(endNodeNext.getParent(), endNode)) {
            moveAfterSubtree(node, endPosition, currentDepth);
        }
    }

    // Adds node to the parent of sibling, right after previous
    private void attachToParentOf(CategoryNode node, CategoryNode sibling, CategoryNode previous) {
        CategoryNode parent = sibling.getParent();
        if (parent != null) {
            // If previous is not in the parent's child list, indexOf gives -1, so the node becomes
            // the first child.
            parent.addChild(node, parent.getChildren().indexOf(previous) + 1);
            node.setParent(parent);
        }
    }

    // Places node between two neighbours whose depths differ from each other and from the node's depth
    private void attachBetweenDepths(CategoryNode node, CategoryNode previous, CategoryNode next,
                                     int previousDepth, int nextDepth, int position) {
        // True when the previous neighbour is deeper than the next one. The node then joins the
        // next node's parent after previous, or first if previous is not among its children.
        // Otherwise, when the next row is a child of previous, the row moves past previous's
        // subtree.
        if (Objects.equals(previousDepth > nextDepth ? next : previous, next)) {
            CategoryNode parent = next.getParent();
            if (parent != null) {
                parent.addChild(node, parent.getChildren().indexOf(previous) + 1);
                node.setParent(parent);
            }
        } else if (Objects.equals(next.getParent(), previous)) {
            moveAfterSubtree(node, position, previousDepth);
        }
    }

    /**
     * The depth is read before detaching so a change of level can be detected afterwards. A node
     * at the last index attaches through the row above it; any other non-zero index is resolved
     * from both neighbours.
     */
    private void moveDraggedNode(int newPosition) {
        if (draggedNode != null) {
            int currentDepth = draggedNode.getDepth();
            detachFromParent(draggedNode);
            // A node moved to the first place stays detached at the top level
            if (newPosition != 0) {
                if (newPosition == mData.size() - 1) {
                    attachToPrevious(draggedNode, newPosition - 1, currentDepth);
                } else {
                    placeAmongNeighbors(draggedNode, newPosition, currentDepth);
                }
            }
            // A depth change alters the indentation, so the row must be rebound.
            if (currentDepth != draggedNode.getDepth()) notifyItemChanged(newPosition);
        }
    }

    /**
     * Cases are tried in order: equal neighbour depths, then a previous neighbour at the old
     * depth, then a next neighbour at the old depth, then mixed depths. Index 0 and the last index
     * never reach here, so both neighbours exist.
     */
    private void placeAmongNeighbors(CategoryNode node, int newPosition, int currentDepth) {
        CategoryNode newPrevNode = mData.get(newPosition - 1);
        CategoryNode newNextNode = mData.get(newPosition + 1);
        int prevDepth = newPrevNode.getDepth();
        int nextDepth = newNextNode.getDepth();
        if (prevDepth == nextDepth) {
            // Same level as both neighbours: sibling right after the previous node
            CategoryNode parent = newPrevNode.getParent();
            if (parent != null) {
                parent.addChild(node, parent.getChildren().indexOf(newPrevNode) + 1);
                node.setParent(parent);
            }
            return;
        }
        if (prevDepth == currentDepth) {
            relocateNode(node, newPrevNode, newNextNode, newPosition, prevDepth);
            return;
        }
        // The next neighbour is at the node's old level, so the node becomes its sibling, placed
        // after the previous row in the parent's child list.
        if (nextDepth == currentDepth) {
            attachToParentOf(node, newNextNode, newPrevNode);
            return;
        }
        attachBetweenDepths(node, newPrevNode, newNextNode, prevDepth, nextDepth, newPosition);
    }

    /**
     * Nothing happens when either the node or the row above is at depth 1, the unindented level,
     * so the node stays top-level. Otherwise it is appended to the previous row's parent.
     */
    private void attachToPrevious(CategoryNode node, int previousIndex, int currentDepth) {
        int previousDepth = mData.get(previousIndex).getDepth();
        if (currentDepth != 1 && previousDepth != 1) {
            CategoryNode parent = mData.get(previousIndex).getParent();
            if (parent != null) {
                parent.addChild(node);
                node.setParent(parent);
            }
        }
    }

    /**
     * Static entry point for callers outside the adapter; it forwards to the shared Companion.
     */
    public static void bindExpandIcon(RecyclerView.ViewHolder viewHolder, CategoryNode node, Context context) {
        Companion.bindExpandIcon(viewHolder, node, context);
    }
    /**********************************    public API    **************************************/

    public void insertNode(CategoryNode node, CategoryNode endNode) {
        // A parentless node goes on top. If it is the new default, the old flag is cleared and
        // convert records the new position when row 0 is bound. Otherwise the old default shifts
        // down, e.g. from 3 to 4.
        if (endNode == null) {
            int size = mData.size();
            if (defaultPosition >= 0 && defaultPosition < size) {
                if (node.isDefault) {
                    mData.get(defaultPosition).isDefault = false;
                    notifyItemChanged(defaultPosition);
                } else {
                    defaultPosition++;
                }
            }
            mData.add(0, node);
            notifyItemInserted(0);
            treeHelper.addNode(node);
            // Posting lets the insertion be laid out before scrolling.
            if (recyclerView != null) recyclerView.post(() -> scrollToTop(this));
        } else {
            // The node is appended as the parent's last child. Its row is only added when the
            // parent is expanded, at the parent index plus the child count, e.g. parent at 4 with
            // 3 children gives row 7.
            endNode.addChild(node);
            node.setParent(endNode);
            treeHelper.addNode(node);
            // Add child node if parent is expanded
            if (endNode.isExpanded()) {
                mData.add(mData.indexOf(endNode) + endNode.getChildren().size(), node);
                notifyItemInserted(mData.indexOf(endNode) + endNode.getChildren().size());
            }
            // The parent row is redrawn so its expand icon and divider reflect the new child.
            notifyItemChanged(mData.indexOf(endNode));
        }
    }

    /**
     * Rebuilds the visible list from the current rows and replaces the adapter data with it.
     */
    public void refreshFlattenedData() {
        ArrayList<CategoryNode> flattened = flattenTree();
        ArrayList<CategoryNode> filterList = treeHelper.filterSelectable(flattened);
        visibleData = filterList;
        setNewData(visibleData);
    }

    public void clearDefaultPosition() {
        // Only the flag and index are cleared; no row is notified, so the old mark stays on screen
        // until that row is rebound.
        if (defaultPosition != -1) {
            mData.get(defaultPosition).isDefault = false;
            defaultPosition = -1;
        }
    }

    public void removeNode(CategoryNode node) {
        // Remove node from visual hierarchy
        int index = mData.indexOf(node);
        // Leaf removal only drops one row, shifting defaultPosition when it lay below.
        ArrayList<CategoryNode> children = node.getChildren();
        if (children.isEmpty()) {
            mData.remove(index);
            if (index < defaultPosition) defaultPosition--;
            notifyItemRemoved(index);
            detachFromParent(node);
            return;
        }
        // Direct children are re-parented to the removed node's parent. They become top-level when
        // there is no parent.
        CategoryNode targetNode = node.getParent(), childNode;
        Iterator<CategoryNode> iterator = children.iterator();
        // Move all child nodes to their grandfather node
        while (iterator.hasNext()) {
            childNode = iterator.next();
            childNode.setParent(targetNode);
            if (targetNode != null) {
                targetNode.addChild(childNode);
            }
        }
        // Expanded children already have rows below, so only the node's row goes. For a collapsed
        // node, its direct children are inserted after it first. For example, a default at 8 with
        // the node at 3 and 2 children moves to 9.
        if (node.isExpanded()) {
            mData.remove(index);
            if (index < defaultPosition) defaultPosition--;
        } else {
            mData.addAll(index + 1, children);
            mData.remove(index);
            if (index < defaultPosition) defaultPosition += children.size() - 1;
        }
        // Remove parent relationship of removedNode
        detachFromParent(node);
        // The list may have changed in several places, so everything is redrawn.
        notifyDataSetChanged();
    }

    public Activity getActivity() {
        return activity;
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public void setDefaultPosition(int positionToTop) {
        // Only the index is stored; no isDefault flag is touched and no row is refreshed.
        defaultPosition = positionToTop;
    }

    /**
     * Returns the position of the last long-clicked item and resets it
     *
     * @return position
     */
    public int consumeLongClickPosition() {
        // Returns -1 when no long click happened since the last call.
        int pos = longClickPosition;
        longClickPosition = -1;
        return pos;
    }

    /**
     * Makes the dragged node the first child of the node it was dropped onto
     *
     * @param node   Dragged node
     * @param target Node the dragged node was dropped onto
     */
    public void dropNodeOnto(CategoryNode node, CategoryNode target) {
        // Both indices are taken before any change. A node above its target trades places with it,
        // so in the adjacent hover case the node ends up right below the target.
        if (node == null) return;
        int startPosition = mData.indexOf(node);
        int endPosition = mData.indexOf(target);
        // Swap with the target when the node lies above it
        if (startPosition < endPosition) {
            Collections.swap(mData, startPosition, endPosition);
            notifyItemMoved(startPosition, endPosition);
        }
        // Remove from original parent
        detachFromParent(node);
        // Add as first child of the target
        target.addChild(node, 0);
        node.setParent(target);
        // A target that just received its first child is expanded, so the dropped row stays
        // visible under it.
        if (target.getChildren().size() == 1)
            target.setExpanded(true);
        // Remove from data list unless the target is expanded
        if (target.isExpanded()) {
            // While the target is expanded, the node's row stays and both affected rows are
            // redrawn, picking up the new indentation and icons. Under a collapsed target the row
            // is removed.
            notifyItemChanged(startPosition);
        } else {
            startPosition = getData().indexOf(node);
            getData().remove(node);
            notifyItemRemoved(startPosition);
        }
        notifyItemChanged(endPosition);
    }

    /**
     * Marks the node at the given position as default and unmarks the previous one
     *
     * @param outerPos new default position
     */
    public void updateDefaultPosition(int outerPos) {
        // Out-of-range indices are skipped on both sides, so a stale defaultPosition does not
        // throw.
        if (defaultPosition != -1 && defaultPosition < mData.size()) {
            mData.get(defaultPosition).isDefault = false;
            notifyItemChanged(defaultPosition);
        }
        if (outerPos != -1 && outerPos < mData.size()) {
            defaultPosition = outerPos;
            mData.get(defaultPosition).isDefault = true;
            notifyItemChanged(defaultPosition);
        }
    }

    /**
     * Clicks use editMode true, so expanding shows rows and collapsing drops them without saving.
     */
    public void toggleExpand(int startPosition) {
        toggleExpand(startPosition, true);
    }

    /**
     * Shows or hides the children of a node according to its expanded state
     *
     * @param startPosition Position of target node for collapsing or expanding
     * @param editMode      false when a drag starts: hidden children are kept to be inserted again, and nothing is expanded
     */
    public void toggleExpand(int startPosition, boolean editMode) {
        // Expanding inserts every descendant from collectDescendants right after the node.
        // Collapsing removes rows until the next row at the node's depth or shallower. For
        // example, node at 2 with depth 1 and the next depth-1 row at 5 removes 5-2-1=2 rows.
        CategoryNode node = visibleData.get(startPosition);
        if (node.getChildren().isEmpty()) return;
        if (node.isExpanded()) {
            if (editMode) {
                ArrayList<CategoryNode> children = CategoryTree.collectDescendants(node);
                int insertAt = startPosition + 1;
                mData.addAll(insertAt, children);
                notifyItemRangeInserted(insertAt, children.size());
            }
        } else {
            int end = mData.size();
            for (int i = startPosition + 1; i < mData.size(); i++) {
                CategoryNode candidate = mData.get(i);
                if (candidate.getDepth() <= node.getDepth()) {
                    end = i;
                    break;
                }
            }
            // Saved before removeAll, while the subList view still shows the rows being removed.
            if (!editMode)
                pendingChildren.addAll(mData.subList(startPosition + 1, end));
            mData.removeAll(mData.subList(startPosition + 1, end));
            notifyItemRangeRemoved(startPosition + 1, end - startPosition - 1);
        }
    }

    /**
     * The parent is read before unlinking so its row can be redrawn with its new child count.
     */
    public void detachFromParent(CategoryNode node) {
        CategoryNode parent = node.getParent();
        node.removeFromParent();
        if (parent != null) {
            notifyItemChanged(mData.indexOf(parent));
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryNode node) {
        // Binding a flagged row also updates defaultPosition, so the stored index follows wherever
        // the flagged node is drawn.
        if (node.isDefault) {
            defaultPosition = holder.getLayoutPosition();
            final View markView = holder.getView(R.id.tree_node_default_mark);
            EuUtil.setRoundBackground(markView, EuUtil.getThemeColor(activity), 2.0f, 1.0f);
            holder.setVisible(R.id.tree_node_default_mark, true);
        } else {
            holder.setGone(R.id.tree_node_default_mark, false);
        }
        Companion.bindExpandIcon(holder, node, mContext);
        // Each level below depth 1 adds 50 pixels of left padding.
        holder.itemView.setPadding((node.getDepth() - 1) * 50, 0, 0, 0);
        holder.setText(R.id.tree_node_name, node.name);
        // Listeners are set again on every bind so they capture the node and holder now shown in
        // this recycled view.
        holder.getView(R.id.tree_node_content).setOnClickListener(view -> onItemClick(node, this, holder, view));
        holder.getView(R.id.tree_node_content).setOnLongClickListener(view -> onItemLongClick(this, holder, view));
        holder.getView(R.id.tree_node_drag_handle).setOnLongClickListener(view -> onDragHandleLongClick(this, holder, view));
    }

    /**
     * Flattens the visible nodes of the current data through the tree helper
     */
    public ArrayList<CategoryNode> flattenTree() {
        // Works on a copy of the current rows so the helper's filtering does not touch the adapter
        // list.
        ArrayList<CategoryNode> flatted = new ArrayList<>();
        ArrayList<CategoryNode> treeNodeArray = new ArrayList<>(mData);
        ArrayList<CategoryNode> visibleNodes = treeHelper.filterVisible(treeNodeArray);
        for (CategoryNode visNode : visibleNodes) {
            CategoryTree.flattenNode(flatted, visNode);
        }
        return flatted;
    }
    /******************************    constructor and subclass    **************************************/

    public TreeNodeAdapter(ArrayList<CategoryNode> originalData, Activity activity,
                           RecyclerView recyclerView) {
        // Treats the input as hierarchical.
        this(originalData, activity, recyclerView, true);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Divider and icon are hidden for leaves. The expanded image shows only when the node is
         * expanded and has children. Views missing from a layout are skipped.
         */
        public void bindExpandIcon(RecyclerView.ViewHolder viewHolder, CategoryNode node,
                                   Context context) {
            View divider = viewHolder.itemView.findViewById(R.id.tree_node_divider);
            if (divider != null) {
                divider.setVisibility(node.hasNoChildren() ? View.GONE : View.VISIBLE);
            }
            ImageView expandBtn = (ImageView) viewHolder.itemView.findViewById(R.id.tree_node_expand_icon);
            if (expandBtn != null) {
                expandBtn.setVisibility(node.hasNoChildren() ? View.GONE : View.VISIBLE);
                expandBtn.setImageResource((!node.isExpanded() || node.getChildren().isEmpty())
                        ? R.drawable.ic_tree_collapsed
                        : R.drawable.ic_tree_expanded);
            }
        }
    }

    /**
     * Builds the adapter; hierarchical data is flattened first.
     */
    public TreeNodeAdapter(ArrayList<CategoryNode> dataList, Activity activity,
                           RecyclerView recyclerView, boolean hierarchical) {
        // recyclerView must be set before initItemTouchHelper attaches the helper to it.
        // Non-hierarchical input is used as is, so the same list instance serves as both
        // originalData and visibleData.
        this(activity);
        this.recyclerView = recyclerView;
        if (hierarchical) {
            this.originalData = treeHelper.flatten(dataList);
            this.visibleData = treeHelper.filterSelectable(this.originalData);
        } else {
            this.originalData = dataList;
            this.visibleData = dataList;
        }
        initItemTouchHelper();
        setNewData(visibleData);
    }
}
