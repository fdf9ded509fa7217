/*
 * Lets the attachment manager drive the suggestion activity's screen: it toggles the send button,
 * shows toasts and a progress dialog that closes on Back, and lays out attachment cells. Cells
 * fill a first row of four slots, then a second row. The activity's wrapper view sits after the
 * cells and marks the free slot, moving between rows as cells are inserted or removed. Most calls
 * read the activity's fields directly, so its views and dialog must exist before this host is
 * used.
 */
package com.altatro.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.altatro.R;

import java.util.ArrayList;

import app.util.AttachmentManager;

import app.speech3.ToastUtils;

class SuggestionViewCallback implements AttachmentManager.AttachmentHost
{
    final BaseSuggestionActivity activity;
    /**
     * Scratch list that removeView2 reuses to hold the cells being moved up; it is emptied after
     * each use.
     */
    ArrayList<View> pendingViews;

    SuggestionViewCallback(final BaseSuggestionActivity activity)
    {
        this.activity = activity;
        pendingViews = new ArrayList<>(4);
    }

    @Override
    public void setLoading(boolean enabled)
    {
        // The flag is passed straight through, so true enables the send button.
        activity.findViewById(R.id.sendButtonId).setEnabled(enabled);
    }

    @Override
    public void insertView(View view, int type)
    {
        // With the wrapper in neither row there is no free slot, so the new cell removes itself
        // through its own remove button.
        if (activity.wrapperView.getParent() == null) {
            view.findViewById(R.id.removeButtonId).performClick();
        } else {
            LinearLayout parentView = (LinearLayout) activity.wrapperView.getParent();
            view.setLayoutParams(activity.makeCellLayoutParams(parentView));
            // Four children means three cells plus the wrapper. The new cell takes the wrapper's
            // place. When this is the first row, the wrapper moves on to the second row, which is
            // then made visible.
            if (parentView.getChildCount() == 4) {
                parentView.removeView(activity.wrapperView);
                parentView.addView(view);
                if (parentView.getId() == R.id.firstAttachmentRow) {
                    ViewGroup parentView1 = (ViewGroup) activity.findViewById(R.id.secondAttachmentRow);
                    parentView1.addView(activity.wrapperView);
                    parentView1.setVisibility(View.VISIBLE);
                }
            } else {
                // Inserting before the last child keeps the wrapper at the end. For type 6 the
                // wrapper is then dropped, which leaves no slot for further cells.
                parentView.addView(view, parentView.getChildCount() - 1);
                if (type == 6)
                    parentView.removeView(activity.wrapperView);
            }
        }
    }

    @Override
    public void showToast(String text, boolean clearSearch)
    {
        if (clearSearch)
            activity.searchEdit.setText("");
        ToastUtils.showToast(activity.getApplicationContext(), text, Toast.LENGTH_SHORT);
    }

    @Override
    public void runOnUiThread(Runnable runnable)
    {
        activity.runOnUiThread(runnable);
    }

    @Override
    public EditText getEditText()
    {
        return activity.searchEdit;
    }

    @Override
    public void setHint(String text)
    {
        activity.showBaseProgressDialog(text, false);
        // Back closes the dialog and consumes the key; any other key falls through to the default
        // handling.
        activity.baseProgressDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                SuggestionViewCallback.this.activity.dismissBaseProgressDialog();
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    public void removeView2(View view)
    {
        // The wrapper is detached first so the child counts below count only cells.
        if (activity.wrapperView.getParent() != null) {
            ((ViewGroup) activity.wrapperView.getParent()).removeView(activity.wrapperView);
        }

        ViewGroup parentView1 = (LinearLayout) activity.findViewById(R.id.firstAttachmentRow);
        parentView1.removeView(view);
        ViewGroup parentView2 = (LinearLayout) activity.findViewById(R.id.secondAttachmentRow);
        parentView2.removeView(view);
        // If the first row still holds four cells after the removal, the wrapper goes into the
        // second row.
        if (parentView1.getChildCount() == 4) {
            parentView2.addView(activity.wrapperView);
        } else {
            if (parentView2.getChildCount() > 0) {
                // Move views up from the second row to fill the first row
                int missingCount = 4 - parentView1.getChildCount();

                int index;
                // Cells are collected before any are moved, because each removal shifts the second
                // row's indices. Example: a first row left with 2 cells is missing 2, so children
                // 0 and 1 move up.
                for (index = 0; index < missingCount; ++index)
                    pendingViews.add(parentView2.getChildAt(index));

                for (index = 0; index < pendingViews.size(); ++index) {
                    view = pendingViews.get(index);
                    parentView2.removeView(view);
                    view.setLayoutParams(activity.makeCellLayoutParams(parentView1));
                    parentView1.addView(view);
                }

                if (parentView1.getChildCount() == 4) {
                    parentView2.addView(activity.wrapperView);
                } else {
                    parentView1.addView(activity.wrapperView);
                }

                // Cleared so the next removal starts with an empty list.
                pendingViews.clear();
            } else {
                parentView1.addView(activity.wrapperView);
            }

        }
    }

    @Override
    public void clearInput()
    {
        activity.dismissBaseProgressDialog();
    }

    @Override
    public void finish()
    {
        activity.dismissBaseProgressDialog();
        activity.finish();
    }

    @Override
    public Context getContext()
    {
        return activity;
    }
}
