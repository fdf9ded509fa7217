/*
 * Edit text whose text-selection action menu can gain a dictionary search entry. Flags read from
 * the CustomActionMenuEditText styleable decide whether the entry is added and whether a
 * study-list context is passed on. When the entry is chosen, it takes the selected substring and
 * hands it, with the full text, to AppLauncher.shareToTarget for the current activity. The
 * callback is installed in the three-argument constructor, which the other two delegate to, so
 * every instance has it.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.altatro.R;

import app.util.AppLauncher;

import app.env.EuApplication;

public class CustomActionMenuEditText extends androidx.appcompat.widget.AppCompatEditText {

    /**
     * Holds no state; with its private constructor, this is its only instance.
     */
    public static final Companion Companion = new Companion();
    private boolean needStudyListContext;
    /**
     * Menu item id checked in onActionItemClicked; it must differ from the ids of other items in
     * the selection menu.
     */
    public final static int MENU_ID_SearchDict = 101;
    private boolean showCustomActionMenu;
    private boolean keepEnterAction;


    public CustomActionMenuEditText(Context context) {
        this(context, null);
    }

    public CustomActionMenuEditText(Context context, AttributeSet attrs) {
        // Passes the platform editTextStyle as the default style attribute, keeping the usual edit
        // text styling.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomActionMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs is null when created from code; every flag then defaults to false.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomActionMenuEditText);
        needStudyListContext = array.getBoolean(R.styleable.CustomActionMenuEditText_needStudyListContext, false);
        showCustomActionMenu = array.getBoolean(R.styleable.CustomActionMenuEditText_showCustomActionMenu, false);
        keepEnterAction = array.getBoolean(R.styleable.CustomActionMenuEditText_keepEnterAction, false);
        array.recycle();
        // Installed once; later setShowCustomActionMenu calls still take effect because the flag
        // is read each time a selection menu is created.
        setCustomSelectionActionModeCallback(new DictActionMenuCallback(this));
    }


    public final class DictActionMenuCallback implements ActionMode.Callback {
        public DictActionMenuCallback(EditText currentTv) {
            this.currentTv = currentTv;
        }

        private final EditText currentTv;

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            // Returns true even when no entry is added, so the standard selection menu still
            // appears.
            if (getShowCustomActionMenu()) {
                dealAddActionMode(menu);
            }
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // False tells the framework the menu was left unchanged.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            int itemId = menuItem.getItemId();
            if (itemId == MENU_ID_SearchDict) {
                String originalText = currentTv.getText().toString();
                // Selection bounds can come in either order after a backward drag, so min and max
                // are taken; e.g. start 9 and end 4 give substring(4, 9).
                String selectedText = originalText.substring(Math.min(currentTv.getSelectionStart(), currentTv.getSelectionEnd()),
                        Math.max(currentTv.getSelectionStart(), currentTv.getSelectionEnd()));
                // The selected text fills the first two arguments and the full text the third,
                // with the current activity and the study-list flag.
                AppLauncher.shareToTarget(selectedText, selectedText, originalText, R.string.action_search, EuApplication.getCurrentActivity(), getNeedStudyListContext());
                return true;
            }
            // Any other item returns false, so the platform handles copy, paste and its other
            // default actions.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
        }
    }

    protected final void dealAddActionMode(Menu menu) {
        if (menu != null) {
            // The title is read through the application context rather than this view's context.
            menu.add(Menu.NONE, MENU_ID_SearchDict, Menu.NONE, EuApplication.appContext.getString(R.string.menu_search_dict));
        }
    }

    public final boolean getNeedStudyListContext() {
        return needStudyListContext;
    }

    public final void setNeedStudyListContext(boolean z) {
        needStudyListContext = z;
    }

    public final boolean getShowCustomActionMenu() {
        return showCustomActionMenu;
    }

    public final void setShowCustomActionMenu(boolean z) {
        showCustomActionMenu = z;
    }

    public final boolean getKeepEnterAction() {
        return keepEnterAction;
    }

    public final void setKeepEnterAction(boolean z) {
        keepEnterAction = z;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
