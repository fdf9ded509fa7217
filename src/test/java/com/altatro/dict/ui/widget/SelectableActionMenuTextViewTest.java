/*
 * Drives the custom selection ActionMode callback of SelectableActionMenuTextView directly, using
 * RoboMenu objects and null modes. It checks how many items the callback adds, which registered
 * callbacks its items reach and what text they pass on. The add-note and edit items appear only
 * after their callbacks are set. isShowingActionMenu is true after prepare and false after
 * destroy.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.view.ActionMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job: the selection menu of the app's selectable text (SelectableActionMenuTextView): look-up and read-aloud are
 * always offered, "add note" and "edit" only when the screen takes them; "add note" gets the selected words and
 * "edit" the whole text.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectableActionMenuTextViewTest {

    @Test
    public void menuOffersWhatTheScreenTakesAndHandsOnTheSelection() {
        Context context = RuntimeEnvironment.getApplication();
        SelectableActionMenuTextView text = new SelectableActionMenuTextView(context);
        text.setText("the quick fox");
        // Characters 4 to 9 of "the quick fox" are "quick".
        Selection.setSelection((Spannable) text.getText(), 4, 9);
        ActionMode.Callback menuCallback = text.getCustomSelectionActionModeCallback();

        RoboMenu plain = new RoboMenu(context);
        // With no callbacks set, only the two base items are added, and onCreateActionMode returns
        // true so the menu would be shown.
        assertTrue(menuCallback.onCreateActionMode(null, plain));
        assertEquals(2, plain.size());
        assertNotNull(plain.findItem(SelectableActionMenuTextView.MENU_ID_SearchDict));
        assertNotNull(plain.findItem(SelectableActionMenuTextView.MENU_ID_Speak));

        List<String> heard = new ArrayList<>();
        text.setAddNoteCallback(heard::add);
        text.setEditCallback(whole -> heard.add("edit: " + whole));
        RoboMenu full = new RoboMenu(context);
        // The same callback object is reused. A new menu is built because the callbacks are now
        // set, and it must hold four items.
        menuCallback.onCreateActionMode(null, full);
        menuCallback.onPrepareActionMode(null, full);
        assertEquals(4, full.size());
        assertTrue(text.isShowingActionMenu);

        // Both item handlers return false. The add-note callback gets only the selected "quick",
        // while the edit callback gets the whole text.
        assertFalse(menuCallback.onActionItemClicked(null, full.findItem(SelectableActionMenuTextView.MENU_ID_AddNote)));
        assertFalse(menuCallback.onActionItemClicked(null, full.findItem(SelectableActionMenuTextView.MENU_ID_Edit)));
        assertEquals(Arrays.asList("quick", "edit: the quick fox"), heard);
        menuCallback.onDestroyActionMode(null);
        assertFalse(text.isShowingActionMenu);
    }

    @Test
    public void addNoteGetsASelectionMadeEndFirst() {
        Context context = RuntimeEnvironment.getApplication();
        SelectableActionMenuTextView text = new SelectableActionMenuTextView(context);
        text.setText("the quick fox");
        // Start 9 and end 4 select the same "quick" backwards, so the handler must order the two
        // offsets before taking the substring.
        Selection.setSelection((Spannable) text.getText(), 9, 4);
        List<String> heard = new ArrayList<>();
        text.setAddNoteCallback(heard::add);
        ActionMode.Callback menuCallback = text.getCustomSelectionActionModeCallback();
        RoboMenu menu = new RoboMenu(context);
        menuCallback.onCreateActionMode(null, menu);

        menuCallback.onActionItemClicked(null, menu.findItem(SelectableActionMenuTextView.MENU_ID_AddNote));
        assertEquals(Arrays.asList("quick"), heard);
    }
}
