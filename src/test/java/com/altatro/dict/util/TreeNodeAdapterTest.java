/*
 * Exercises the category tree adapter on its flat list of shown rows. CategoryTree.wrapItems turns
 * items of id, parent id (-1 for top level) and name into nodes, and getData gives them in display
 * order. The first test runs one adapter through collapse, expand, delete, drop and insert, and
 * checks the rows and links after each step.
 */
package com.altatro.dict.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.CategoryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback.CategoryNode;
import app.speech3.CategoryTree;

/**
 * Job: the study-list category manager's tree (TreeNodeAdapter): collapsing a category hides its rows and expanding
 * shows them again; deleting a category hands its children up a level; a category dropped onto another becomes its
 * first child (shown only when that one is open); a category added at the top, or one deleted above the default,
 * keeps the default mark on its row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TreeNodeAdapterTest {

    /**
     * Reduces the rows to their names so that the expected display order reads as a single list.
     */
    private static List<String> names(List<CategoryNode> rows) {
        List<String> out = new ArrayList<>();
        for (CategoryNode n : rows) {
            out.add(n.name);
        }
        return out;
    }

    @Test
    public void collapseDeleteDropAndAdd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Items 2 and 3 sit under item 1 and item 5 sits under item 4, so the rows start as A, a1,
        // a2, B, b1.
        TreeNodeAdapter adapter = new TreeNodeAdapter(CategoryTree.wrapItems(new ArrayList<>(Arrays.asList(
                new CategoryItem(1, -1, "A"), new CategoryItem(2, 1, "a1"), new CategoryItem(3, 1, "a2"),
                new CategoryItem(4, -1, "B"), new CategoryItem(5, 4, "b1")))), activity, new RecyclerView(activity));
        List<CategoryNode> rows = adapter.getData();
        CategoryNode a = rows.get(0), a1 = rows.get(1), a2 = rows.get(2), b = rows.get(3);
        assertEquals(Arrays.asList("A", "a1", "a2", "B", "b1"), names(rows));

        // The node's expanded flag is set before toggleExpand is called with its row index; with A
        // closed, its two children drop out of the rows.
        a.setExpanded(false);
        adapter.toggleExpand(0);
        assertEquals(Arrays.asList("A", "B", "b1"), names(adapter.getData()));
        a.setExpanded(true);
        adapter.toggleExpand(0);
        assertEquals(Arrays.asList("A", "a1", "a2", "B", "b1"), names(adapter.getData()));

        // Deleting A moves its children to the top level: a1 loses its parent node and its
        // parent_id becomes -1.
        adapter.removeNode(a);
        assertEquals(Arrays.asList("a1", "a2", "B", "b1"), names(adapter.getData()));
        assertNull(a1.getParent());
        assertEquals(-1, a1.parent_id);

        // Dropping a2 onto B makes it B's first child, so it shows directly under B and ahead of
        // b1.
        adapter.dropNodeOnto(a2, b);
        assertEquals(Arrays.asList("a1", "B", "a2", "b1"), names(adapter.getData()));
        assertSame(b, a2.getParent());
        assertSame(a2, b.getChildren().get(0));

        // B, now at row 1, is closed before a1 is dropped onto it. a1 becomes B's first child but
        // gets no row, so only B remains.
        b.setExpanded(false);
        adapter.toggleExpand(1);
        adapter.dropNodeOnto(a1, b);
        assertEquals(Arrays.asList("B"), names(adapter.getData()));
        assertEquals(Arrays.asList("a1", "a2", "b1"), names(b.getChildren()));

        // Default position 0 marks B. Inserting C at the top pushes B to row 1, the default
        // position follows B, and C stays unmarked.
        adapter.updateDefaultPosition(0);
        assertTrue(b.isDefault);
        CategoryNode c = new CategoryNode(6, -1, "C", 0);
        adapter.insertNode(c, null);
        assertEquals(Arrays.asList("C", "B"), names(adapter.getData()));
        assertEquals(1, adapter.getDefaultPosition());
        assertFalse(c.isDefault);
    }

    /**
     * Marks C at row 2 as the default and deletes A above it, then sets row 0 as the default. B
     * must take the mark and C must lose it.
     */
    @Test
    public void removingARowAboveTheDefaultKeepsTheDefaultMarkOnOneRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TreeNodeAdapter adapter = new TreeNodeAdapter(CategoryTree.wrapItems(new ArrayList<>(Arrays.asList(
                new CategoryItem(1, -1, "A"), new CategoryItem(2, -1, "B"), new CategoryItem(3, -1, "C")))),
                activity, new RecyclerView(activity));
        List<CategoryNode> rows = adapter.getData();
        CategoryNode a = rows.get(0), b = rows.get(1), c = rows.get(2);
        adapter.updateDefaultPosition(2);
        adapter.removeNode(a);
        adapter.updateDefaultPosition(0);
        assertTrue(b.isDefault);
        assertFalse(c.isDefault);
    }
}
