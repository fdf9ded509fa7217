/*
 * Builds its dialog in code as a vertical LinearLayout of padded, centred text rows: the cancel
 * row is added first, and every later item is inserted just above it. builder() must run before
 * any other method, because it creates the dialog, the layout and the cancel row that the rest
 * use. The chainable setters pass straight to the Dialog, and show() displays it.
 */
package com.altatro.dict.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of choices at the bottom of the screen, one row an item and a cancel row under them. A row's
 * click dismisses the sheet and tells its listener the row's number (from 1).
 */
public class ActionSheetDialog {

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout content;
    private TextView cancelView;
    private int itemCount;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        cancelView = row(context.getString(android.R.string.cancel));
        cancelView.setOnClickListener(v -> dialog.dismiss());
        content.addView(cancelView);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** Adds a row in itemColor; cancelColor colours the cancel row. */
    public ActionSheetDialog addSheetItem(String text, int itemColor, int cancelColor, OnSheetItemClickListener listener) {
        // Captured once per row, so the first added item reports 1 and the second 2, whatever
        // order the rows are clicked in.
        final int which = ++itemCount;
        TextView item = row(text);
        item.setTextColor(itemColor);
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(which);
            }
            // The listener runs before the dismiss, so a listener set through setOnDismissListener
            // fires only after the choice has been handled.
            dialog.dismiss();
        });
        // Inserting at childCount - 1 keeps cancel last: with two items the children are [1, 2,
        // cancel], so a third goes in at index 2, before cancel.
        content.addView(item, content.getChildCount() - 1);
        // Each call recolours the cancel row, so the colour passed with the last added item is the
        // one that shows.
        cancelView.setTextColor(cancelColor);
        return this;
    }

    public ActionSheetDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView row(String text) {
        TextView view = new TextView(context);
        // 14 dp is converted to pixels for the screen's density, so at density 3 each side gets 42
        // px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setText(text);
        return view;
    }
}
