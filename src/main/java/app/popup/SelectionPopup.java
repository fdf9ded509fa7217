/*
 * One shared popup for a text selection. Callers set the selected text, note text, context data,
 * listener and delete flag through chained setters, then call show, which builds or reuses the
 * view, chooses which buttons appear and places the window. onClick sends each tap to the listener
 * with a SelectionAction, some text and the context data. The values stay on the single instance
 * between shows; reset clears the texts and the delete flag but keeps the listener and context
 * data.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import app.codec.Decryptor;

import app.reader2.ActionListener;
import app.reader2.SelectionAction;

public class SelectionPopup implements View.OnClickListener {
    private static SelectionPopup instance;

    private View popupView;

    private PopupWindow popupWindow;

    private String noteText = "";
    private String selectedText = "";
    private ActionListener actionListener;
    private boolean showDelete;
    private String contextData = "";
    /**
     * Status bar height in pixels, cached for all callers; 0 means it has not been found yet.
     */
    static int statusBarHeight;

    private SelectionPopup(){}

    public static SelectionPopup getInstance() {
        if (instance == null) {
            synchronized (SelectionPopup.class) {
                if (instance == null) {
                    instance = new SelectionPopup();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the cached height once it is positive. If no matching resource exists (id 0), the
     * cache stays 0 and the lookup runs again on the next call.
     */
    public static int getStatusBarHeight(Context context){
        if(statusBarHeight > 0){
            return statusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public boolean isShowing(){
        return popupWindow != null && popupWindow.isShowing();
    }

    public SelectionPopup setShowDelete(boolean showDelete){
        this.showDelete = showDelete;
        return this;
    }

    public SelectionPopup setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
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

    public void dismiss(){
        if(popupWindow != null){
            popupWindow.dismiss();
        }
    }

    public SelectionPopup setContextData(String contextData) {
        this.contextData = contextData;
        return this;
    }

    public SelectionPopup reset() {
        noteText = "";
        selectedText = "";
        showDelete = false;
        return this;
    }

    public void show(Activity activity, View anchorView, int x, int y){
        // Dismissing first keeps a window that is already on screen from being shown a second
        // time.
        dismiss();
        // The view is inflated again when the anchor belongs to another context, and the window is
        // dropped so that it is rebuilt around the new view.
        if(popupView == null || popupView.getContext() != anchorView.getContext()) {
            popupView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.popup_selection, null);
            popupWindow = null;
        }
        popupView.findViewById(R.id.action_define).setOnClickListener(this);
        popupView.findViewById(R.id.highlight_yellow).setOnClickListener(this);
        popupView.findViewById(R.id.highlight_green).setOnClickListener(this);
        popupView.findViewById(R.id.highlight_blue).setOnClickListener(this);
        popupView.findViewById(R.id.highlight_pink).setOnClickListener(this);
        popupView.findViewById(R.id.action_copy).setOnClickListener(this);
        popupView.findViewById(R.id.action_share).setOnClickListener(this);

        View delete = popupView.findViewById(R.id.action_delete);

        if(showDelete){
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(this);
        }else{
            // INVISIBLE keeps the delete button's space, so the popup width does not change.
            // Invisible views get no taps, so no listener is needed here.
            delete.setVisibility(View.INVISIBLE);
        }

        TextView createNote = popupView.findViewById(R.id.create_note);
        TextView editNote = popupView.findViewById(R.id.edit_note);
        createNote.setOnClickListener(this);
        editNote.setOnClickListener(this);
        // TextUtils.isEmpty treats null as empty. Exactly one of the create and edit buttons is
        // visible.
        if(TextUtils.isEmpty(noteText)){
            editNote.setVisibility(View.GONE);
            createNote.setVisibility(View.VISIBLE);
        }else{
            editNote.setVisibility(View.VISIBLE);
            createNote.setVisibility(View.GONE);
        }


        if (popupWindow == null ) {
            // Disabling clipping lets the window extend past the screen edges.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setClippingEnabled(false);
        }
        int screen_width = EuUtil.getScreenWidth(activity);

        int popupWidth = EuUtil.dpToPx(activity, 288.0);

        // Keeps the popup's right edge on screen. For example, on a 1080-pixel screen at density 3
        // the popup is 864 px wide, so x is capped at 216. x can become negative if the screen is
        // narrower than the popup.
        x = Math.min(screen_width - popupWidth, x);

        int default0 = 0;
        // Gravity 0 is Gravity.NO_GRAVITY, so x and y are offsets from the top-left corner. The
        // anchor only supplies the window, and y is moved down by the status bar height.
        popupWindow.showAtLocation(anchorView, default0, x, y + getStatusBarHeight(activity));
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored when no listener is set. Highlight and note actions send noteText;
        // define, copy and share send selectedText; delete sends an empty string.
        if(actionListener != null){
            int id = view.getId();
            if (id == R.id.action_define) {
                actionListener.onHighlightAction(SelectionAction.ACTION_DEFINE, selectedText, contextData);
            } else if(id == R.id.create_note) {
                actionListener.onHighlightAction(SelectionAction.ACTION_CREATE_NOTE, noteText, contextData);
            } else if(id == R.id.edit_note) {
                actionListener.onHighlightAction(SelectionAction.ACTION_EDIT_NOTE, noteText, contextData);
            } else if(id == R.id.highlight_pink) {
                actionListener.onHighlightAction(SelectionAction.ACTION_HIGH_LIGHT_PINK, noteText, contextData);
            } else if(id == R.id.highlight_blue) {
                actionListener.onHighlightAction(SelectionAction.ACTION_HIGH_LIGHT_BLUE, noteText, contextData);
            } else if(id == R.id.highlight_green) {
                actionListener.onHighlightAction(SelectionAction.ACTION_HIGH_LIGHT_GREEN, noteText, contextData);
            } else if(id == R.id.highlight_yellow) {
                actionListener.onHighlightAction(SelectionAction.ACTION_HIGH_LIGHT_YELLOW, noteText, contextData);
            } else if(id == R.id.action_copy) {
                actionListener.onHighlightAction(SelectionAction.ACTION_COPY, selectedText, contextData);
            } else if(id == R.id.action_delete) {
                actionListener.onHighlightAction(SelectionAction.ACTION_DELETE, "", contextData);
            } else if (id == R.id.action_share) {
                actionListener.onHighlightAction(SelectionAction.ACTION_SHARE, selectedText, contextData);
            }
        }
    }
}
