/*
 * Shows the selection popup over a FrameLayout anchor in a Robolectric activity and takes the
 * PopupWindow that Robolectric recorded last. It then clicks the buttons by id and records each
 * action and text the listener receives. SelectionPopup comes from getInstance, so every call
 * works on one shared object, and each use begins with reset. The second test checks that showing
 * the popup on a new activity builds its content in that activity's context.
 */
package com.altatro.reader.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.altatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.reader2.SelectionAction;

/**
 * Job: the reader's text selection popup (SelectionPopup): each button hands its action to the listener with the text
 * that goes with it (the selection for define, copy and share, the note for highlights and notes, nothing for delete);
 * the note buttons and the delete button follow the popup's state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectionPopupTest {

    @Test
    public void buttonsHandTheirActionAndText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout anchor = new FrameLayout(activity);
        // Making the anchor the content view attaches it before the popup is shown against it.
        activity.setContentView(anchor);
        List<String> heard = new ArrayList<>();

        SelectionPopup popup = SelectionPopup.getInstance().reset()
                .setSelectedText("word").setNoteText("my note")
                .setActionListener((action, text) -> heard.add(action + ":" + text));
        popup.show(activity, anchor, 10, 20);
        assertTrue(popup.isShowing());
        // The popup's window is not reached through SelectionPopup, so the latest window
        // Robolectric recorded for the application is used.
        PopupWindow window = shadowOf(activity.getApplication()).getLatestPopupWindow();
        View content = window.getContentView();

        // A note is set: "edit note" shows instead of "create note"; delete is not offered.
        assertEquals(View.VISIBLE, content.findViewById(R.id.editNoteSelection).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.createNoteSelection).getVisibility());
        // Delete is INVISIBLE, not GONE, so it still takes up its place in the layout.
        assertEquals(View.INVISIBLE, content.findViewById(R.id.deleteHighlight).getVisibility());

        // The clicks run in this order so that entries 0 to 3 of heard line up with the buttons.
        content.findViewById(R.id.defineSelection).performClick();
        content.findViewById(R.id.yellowHighlight).performClick();
        content.findViewById(R.id.editNoteSelection).performClick();
        content.findViewById(R.id.shareSelection).performClick();
        assertEquals(SelectionAction.ACTION_DEFINE + ":word", heard.get(0));
        assertEquals(SelectionAction.ACTION_HIGH_LIGHT_YELLOW + ":my note", heard.get(1));
        assertEquals(SelectionAction.ACTION_EDIT_NOTE + ":my note", heard.get(2));
        assertEquals(SelectionAction.ACTION_SHARE + ":word", heard.get(3));

        // Reset: no note, so "create note"; delete enabled hands an empty text.
        heard.clear();
        // The listener set before reset still hears the clicks that follow. The content fetched at
        // the first show still holds the buttons, so showing again on the same activity reuses
        // that view tree.
        popup.reset().setDeleteEnabled(true).show(activity, anchor, 10, 20);
        assertEquals(View.VISIBLE, content.findViewById(R.id.createNoteSelection).getVisibility());
        content.findViewById(R.id.createNoteSelection).performClick();
        content.findViewById(R.id.deleteHighlight).performClick();
        // With no note set, create note hands an empty text.
        assertEquals(SelectionAction.ACTION_CREATE_NOTE + ":", heard.get(0));
        assertEquals(SelectionAction.ACTION_DELETE + ":", heard.get(1));

        popup.dismiss();
        assertFalse(popup.isShowing());
    }

    @Test
    public void aNewScreenGetsAPopupOfItsOwn() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout firstAnchor = new FrameLayout(first);
        first.setContentView(firstAnchor);
        SelectionPopup popup = SelectionPopup.getInstance().reset();
        popup.show(first, firstAnchor, 10, 20);
        // The dismissed popup stays tied to the first activity until it is shown on the second.
        popup.dismiss();

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout secondAnchor = new FrameLayout(second);
        second.setContentView(secondAnchor);
        popup.show(second, secondAnchor, 10, 20);
        PopupWindow window = shadowOf(second.getApplication()).getLatestPopupWindow();
        // The content's context must be the second activity itself, compared by identity.
        assertSame(second, window.getContentView().getContext());
        popup.dismiss();
    }
}
