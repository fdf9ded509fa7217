/*
 * Shows a single, process-wide popup of text-selection actions (define, four highlight colours,
 * copy, share, create or edit note, delete) and forwards each tap to one listener. Callers
 * configure the shared instance through the chained setters, usually starting with reset, and then
 * call show, which reads those fields to pick which buttons appear. Because the instance is
 * shared, values set for one selection stay until reset or set again. The inflated view and window
 * are kept between shows and rebuilt only when the anchor's context changes.
 */
package com.altatro.reader.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.utils.UiUtils;

import selection.SelectionActionListener;
import app.reader2.SelectionAction;

public class SelectionPopup implements View.OnClickListener {

    /**
     * The one shared instance; every field below therefore carries over between selections.
     */
    private static SelectionPopup instance = null;

    private PopupWindow popupWindow;
    private View popupView;

    private String selectedText = "";
    private String noteText = "";
    private boolean deleteEnabled;

    private SelectionActionListener actionListener;

    /**
     * Checks for null again inside the lock so that two threads racing here create only one
     * instance.
     */
    public static SelectionPopup getInstance() {
        if (null == instance) {
            synchronized (SelectionPopup.class) {
                if (null == instance) {
                    instance = new SelectionPopup();
                }
            }
        }
        return instance;
    }

    private SelectionPopup() {
    }

    /**
     * Clears the note, selected text and delete flag but keeps the listener, so stale values from
     * an earlier selection don't control the buttons or the text sent on click.
     */
    public SelectionPopup reset() {
        noteText = "";
        selectedText = "";
        deleteEnabled = false;
        return this;
    }

    public SelectionPopup setDeleteEnabled(boolean enabled) {
        deleteEnabled = enabled;
        return this;
    }

    public SelectionPopup setActionListener(SelectionActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    public SelectionPopup setNoteText(String noteText) {
        this.noteText = noteText;
        return this;
    }

    public SelectionPopup setSelectedText(String selectedText) {
        this.selectedText = selectedText;
        return this;
    }

    public void dismiss() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return null != popupWindow && popupWindow.isShowing();
    }

    public void show(Activity activity, View anchorView, int x, int y) {
        // One popup view and window are reused for every show from the same context; listeners and
        // button visibility are reapplied each time from the current fields.
        dismiss();
        // A view inflated for another context is discarded, and the window is dropped with it so
        // that a new window is built around the new view below.
        if(popupView==null || popupView.getContext()!=anchorView.getContext()){
            LayoutInflater inflater = LayoutInflater.from(anchorView.getContext());
            popupView = inflater.inflate(R.layout.reader_text_selection, null);
            popupWindow = null;
        }
        popupView.findViewById(R.id.defineSelection).setOnClickListener(this);
        popupView.findViewById(R.id.yellowHighlight).setOnClickListener(this);
        popupView.findViewById(R.id.greenHighlight).setOnClickListener(this);
        popupView.findViewById(R.id.blueHighlight).setOnClickListener(this);
        popupView.findViewById(R.id.pinkHighlight).setOnClickListener(this);
        popupView.findViewById(R.id.copySelection).setOnClickListener(this);
        popupView.findViewById(R.id.shareSelection).setOnClickListener(this);

        View deleteView = popupView.findViewById(R.id.deleteHighlight);
        if (deleteEnabled) {
            deleteView.setVisibility(View.VISIBLE);
            deleteView.setOnClickListener(this);
        } else {
            // INVISIBLE rather than GONE keeps the delete button's space in the layout, so the
            // popup width doesn't change with the flag.
            deleteView.setVisibility(View.INVISIBLE);
        }
        TextView createButton = (TextView) popupView.findViewById(R.id.createNoteSelection);
        TextView editButton = (TextView) popupView.findViewById(R.id.editNoteSelection);
        createButton.setOnClickListener(this);
        editButton.setOnClickListener(this);

        // A non-empty note text means a note already exists, so only the edit button shows; an
        // empty or null note shows only create.
        if (TextUtils.isEmpty(noteText)) {
            editButton.setVisibility(View.GONE);
            createButton.setVisibility(View.VISIBLE);
        } else {
            editButton.setVisibility(View.VISIBLE);
            createButton.setVisibility(View.GONE);
        }

        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView,
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Clipping is turned off so the window may be placed partly outside the screen bounds
            // instead of being pushed inside.
            popupWindow.setClippingEnabled(false);
        }

        // Caps x so a popup 288 dp wide ends at the display's right edge; if the display is 1080
        // px and 288 dp converts to 864 px, any x above 216 becomes 216. The status bar height is
        // added to y when the window is placed.
        int finalX = Math.min(UiUtils.getDisplayWidth(activity) - UiUtils.dpToPx(activity,288), x);
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                finalX, y + getStatusBarHeight(activity));
    }
    /**
     * Zero means not yet found; if the platform has no such dimen, the lookup is repeated on every
     * call and zero is returned.
     */
    static int cachedStatusBarHeight = 0;

    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight>0) {
            return cachedStatusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return cachedStatusBarHeight;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, every tap is ignored.
        if (null == actionListener) {
            return;
        }

        int id = v.getId();
        if (id == R.id.defineSelection) {
            actionListener.onSelectionAction(SelectionAction.ACTION_DEFINE, selectedText);
        } else if (id == R.id.createNoteSelection) {
            // Note and highlight actions pass the note text, define, copy and share pass the
            // selected text, and delete passes an empty string.
            actionListener.onSelectionAction(SelectionAction.ACTION_CREATE_NOTE, noteText);
        } else if (id == R.id.editNoteSelection) {
            actionListener.onSelectionAction(SelectionAction.ACTION_EDIT_NOTE, noteText);
        } else if (id == R.id.pinkHighlight) {
            actionListener.onSelectionAction(SelectionAction.ACTION_HIGH_LIGHT_PINK, noteText);
        } else if (id == R.id.blueHighlight) {
            actionListener.onSelectionAction(SelectionAction.ACTION_HIGH_LIGHT_BLUE, noteText);
        } else if (id == R.id.greenHighlight) {
            actionListener.onSelectionAction(SelectionAction.ACTION_HIGH_LIGHT_GREEN, noteText);
        } else if (id == R.id.yellowHighlight) {
            actionListener.onSelectionAction(SelectionAction.ACTION_HIGH_LIGHT_YELLOW, noteText);
        } else if (id == R.id.copySelection) {
            actionListener.onSelectionAction(SelectionAction.ACTION_COPY, selectedText);
        } else if (id == R.id.deleteHighlight) {
            actionListener.onSelectionAction(SelectionAction.ACTION_DELETE, "");
        } else if (id == R.id.shareSelection) {
            actionListener.onSelectionAction(SelectionAction.ACTION_SHARE, selectedText);
        }
    }
}
