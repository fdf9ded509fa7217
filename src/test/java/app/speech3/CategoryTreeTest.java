/*
 * Feeds CategoryItem rows to CategoryTree.rebuild, then checks the flattened order, depths,
 * descendants and which nodes can be selected. It also collapses nodes and detaches one. The rows
 * arrive child before parent, so the expected order shows that rebuild links nodes by id. Roots
 * keep their input order (4, 1, orphan 5, self-parented 6), and each root is followed depth-first
 * by its subtree.
 */
package app.speech3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.altatro.dict.CategoryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback.CategoryNode;

/**
 * Job: the study-list category tree (CategoryTree over CategoryNode): flat rows from the database, in any order,
 * become a depth-first list under their roots; an unknown or own parent makes a root; collapsing hides the subtree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CategoryTreeTest {

    /**
     * Reduces nodes to their ids so that whole orderings compare in one assertEquals.
     */
    private static List<Long> ids(List<CategoryNode> nodes) {
        List<Long> out = new ArrayList<>();
        for (CategoryNode n : nodes) {
            out.add(n.id);
        }
        return out;
    }

    @Test
    public void flatRowsBecomeADepthFirstTree() {
        CategoryTree tree = new CategoryTree();
        ArrayList<CategoryNode> flat = tree.rebuild(new ArrayList<>(Arrays.asList(
                new CategoryItem(3, 2, "c"), new CategoryItem(2, 1, "b"), new CategoryItem(4, -1, "d"),
                new CategoryItem(1, -1, "a"), new CategoryItem(5, 99, "orphan"), new CategoryItem(6, 6, "self"))));

        assertEquals(Arrays.asList(4L, 1L, 2L, 3L, 5L, 6L), ids(flat));
        assertEquals(ids(flat), ids(tree.flattenAll()));
        // Depth counts from 1 at a root. The chain 1 → 2 → 3 gives 3 for node 3. Node 6 is a root,
        // and 42, an id not in the tree, also gives 1.
        assertEquals(3, tree.getDepth(3));
        assertEquals(1, tree.getDepth(6));
        assertEquals(1, tree.getDepth(42));
        // The descendants of node 1 come depth-first and do not include node 1 itself.
        assertEquals(Arrays.asList(2L, 3L), ids(CategoryTree.collectDescendants(tree.getNode(1))));
        // Roots and leaves can be chosen; the middle node cannot.
        assertEquals(Arrays.asList(4L, 1L, 3L, 5L, 6L), ids(tree.filterSelectable(flat)));
    }

    @Test
    public void collapsingHidesTheSubtreeAndRemovalMakesARoot() {
        CategoryTree tree = new CategoryTree();
        tree.rebuild(new ArrayList<>(Arrays.asList(
                new CategoryItem(1, -1, "a"), new CategoryItem(2, 1, "b"), new CategoryItem(3, 2, "c"))));
        CategoryNode a = tree.getNode(1), b = tree.getNode(2), c = tree.getNode(3);

        assertTrue(c.isVisible());
        // Collapsing a hides both b and c, so visibility follows any collapsed ancestor, not only
        // the direct parent.
        a.setExpanded(false);
        assertFalse(b.isVisible());
        assertFalse(c.isVisible());
        a.setExpanded(true);
        // With a expanded again and b collapsed, b shows as a's child, but c stays hidden.
        b.setExpanded(false);
        assertTrue(b.isVisible());
        assertFalse(c.isVisible());

        // Detaching b turns it into a root: a has no children left, b's parent is null and
        // parent_id is -1. Node c moves with b, so its depth drops from 3 to 2. A second removal
        // returns false.
        assertTrue(b.removeFromParent());
        assertTrue(a.hasNoChildren());
        assertNull(b.getParent());
        assertEquals(-1, b.parent_id);
        assertEquals(2, c.getDepth());
        assertFalse(b.removeFromParent());
    }
}
