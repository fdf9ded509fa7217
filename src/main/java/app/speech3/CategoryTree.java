/*
 * Builds a parent–child tree of category nodes from a flat list and flattens it into depth-first
 * pre-order for display. rebuild clears the id map, wraps each CategoryItem in a CategoryNode and
 * passes the list to flatten. flatten first registers and links every node through nodesById, then
 * starts a walk from each node that isTopLevel accepts. Because isTopLevel reads the same map,
 * linking must finish before roots are chosen. For example, A(id 1, parent -1), B(id 2, parent 1)
 * and C(id 3, parent 9, absent) flatten to A, B, C.
 */
package app.speech3;

import com.altatro.dict.CategoryItem;

import app.callback.CategoryNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class CategoryTree {
    /**
     * Keeps insertion order, so flattenAll walks roots in the order they were registered; a
     * duplicate id replaces the earlier node.
     */
    private final LinkedHashMap<Long, CategoryNode> nodesById = new LinkedHashMap<>();

    /**
     * Pre-order: the node comes before its children, and each child's subtree is finished before
     * the next child starts. Recursion depth equals tree depth.
     */
    public static void flattenNode(ArrayList<CategoryNode> out, CategoryNode node) {
        out.add(node);
        if (!node.hasNoChildren()) {
            int i = 0;
            while (i < node.getChildren().size()) {
                flattenNode(out, node.getChildren().get(i));
                i++;
            }
        }
    }

    /**
     * All nodes are registered before any linking, so a child may come before its parent in the
     * list. With duplicate ids, children attach to the node registered last. Nodes whose parents
     * form a cycle (1 under 2, 2 under 1) get linked, but isTopLevel rejects both, so neither is
     * reached by flatten.
     */
    private ArrayList<CategoryNode> linkParents(ArrayList<CategoryNode> items) {
        for (int i = 0; i < items.size(); i++) {
            CategoryNode node = items.get(i);
            nodesById.put(node.id, node);
        }
        for (int j = 0; j < items.size(); j++) {
            CategoryNode child = items.get(j);
            boolean hasEquivalentParent = nodesById.containsKey(child.parent_id);
            // A node listing itself as parent is skipped, so it never becomes its own child.
            boolean isSelfRef = hasEquivalentParent && nodesById.get(child.parent_id) == child;
            if (hasEquivalentParent && !isSelfRef) {
                CategoryNode parent = nodesById.get(child.parent_id);
                if (parent != null) {
                    parent.addChild(child);
                    child.setParent(parent);
                }
            }
        }
        return items;
    }

    public static ArrayList<CategoryNode> wrapItems(ArrayList<CategoryItem> input) {
        ArrayList<CategoryNode> output = new ArrayList<>();
        Iterator<CategoryItem> it = input.iterator();
        while (it.hasNext()) {
            CategoryItem item = it.next();
            output.add(new CategoryNode(item));
        }
        return output;
    }

    /**
     * Unlike flattenNode, the result leaves out the starting node and holds only its descendants,
     * in pre-order.
     */
    public static ArrayList<CategoryNode> collectDescendants(CategoryNode node) {
        ArrayList<CategoryNode> result = new ArrayList<>();
        Iterator<CategoryNode> it = node.getChildren().iterator();
        while (it.hasNext()) {
            CategoryNode child = it.next();
            result.add(child);
            if (!child.hasNoChildren()) {
                result.addAll(collectDescendants(child));
            }
        }
        return result;
    }

    public ArrayList<CategoryNode> filterVisible(ArrayList<CategoryNode> items) {
        ArrayList<CategoryNode> visible = new ArrayList<>();
        Iterator<CategoryNode> it = items.iterator();
        while (it.hasNext()) {
            CategoryNode item = it.next();
            if (isTopLevel(item)) {
                visible.add(item);
            }
        }
        return visible;
    }

    /**
     * Only registers the node. It does not call addChild or setParent, so flattenAll shows it only
     * as a root or through a children list that is already set.
     */
    public void addNode(CategoryNode node) {
        nodesById.put(node.id, node);
    }

    public ArrayList<CategoryNode> rebuild(ArrayList<CategoryItem> categories) {
        nodesById.clear();
        ArrayList<CategoryNode> nodes = wrapItems(categories);
        return flatten(nodes);
    }

    public CategoryNode getNode(long id) {
        return nodesById.get(id);
    }

    /**
     * Keeps roots and leaves and drops inner nodes that are not roots. A root with children is
     * still kept.
     */
    public ArrayList<CategoryNode> filterSelectable(ArrayList<CategoryNode> allNodes) {
        ArrayList<CategoryNode> leaves = new ArrayList<>();
        Iterator<CategoryNode> it = allNodes.iterator();
        while (it.hasNext()) {
            CategoryNode node = it.next();
            if (isTopLevel(node) || node.hasNoChildren()) {
                leaves.add(node);
            }
        }
        return leaves;
    }

    /**
     * An id that is not in the map counts as depth 1, the same as a root.
     */
    public int getDepth(long id) {
        CategoryNode node = nodesById.get(id);
        if (node == null) {
            return 1;
        }
        return node.getDepth();
    }

    public ArrayList<CategoryNode> flatten(ArrayList<CategoryNode> rootsList) {
        ArrayList<CategoryNode> wrapped = linkParents(rootsList);
        ArrayList<CategoryNode> flattened = new ArrayList<>();
        Iterator<CategoryNode> visibleIt = filterVisible(wrapped).iterator();
        while (visibleIt.hasNext()) {
            CategoryNode node = visibleIt.next();
            flattenNode(flattened, node);
        }
        return flattened;
    }

    /**
     * Walks every registered node rather than a given list, so nodes registered through addNode
     * are included as well.
     */
    public ArrayList<CategoryNode> flattenAll() {
        ArrayList<CategoryNode> flattened = new ArrayList<>();
        if (!nodesById.isEmpty()) {
            ArrayList<CategoryNode> allNodes = new ArrayList<>(nodesById.values());
            Iterator<CategoryNode> visibleIt = filterVisible(allNodes).iterator();
            while (visibleIt.hasNext()) {
                CategoryNode node = visibleIt.next();
                flattenNode(flattened, node);
            }
        }
        return flattened;
    }

    public boolean isTopLevel(CategoryNode node) {
        // A node is a root when it has no parent (-1), when its parent id is not registered, or
        // when it names itself as parent.
        return node.parent_id == -1 || !nodesById.containsKey(node.parent_id) || node.id == node.parent_id;
    }
}
