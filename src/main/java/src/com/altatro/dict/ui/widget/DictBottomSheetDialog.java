/*
 * Shows a list of category items as a dialog pinned to the bottom of the screen and reports the
 * user's choice through a ClickListener. The constructor only builds and styles the window (full
 * display width, dimmed backdrop, animation, dismiss on outside touch); showDialog must be called
 * afterwards to show it, install the sheet layout, attach the row adapter and wire the edit button
 * and cancel handler. A row tap calls buttonEvent and dismisses, the edit button calls buttonEdit
 * and dismisses, and a cancel calls onCancel. setClickListener has to be called before the dialog
 * is shown, because every handler calls the listener directly.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.R;
import com.altatro.utils.UiUtils;

import java.util.ArrayList;

public class DictBottomSheetDialog {
    private Context mContext;
    private ArrayList<CategoryItem> mItems;
    private AlertDialog mDialog;
    private ClickListener clickListener;

    public DictBottomSheetDialog(Context context, ArrayList<CategoryItem> items) {
        mContext = context;
        mItems = items;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
        boolean cancelable = true;
        builder.setCancelable(cancelable);
        mDialog = builder.create();
        LayoutParams lp = new LayoutParams();
        lp.copyFrom(mDialog.getWindow().getAttributes());
        // The context is cast to Activity here and in showDialog, so passing any other Context
        // throws ClassCastException.
        lp.width = UiUtils.getDisplayWidth((Activity) mContext);
        lp.height = LayoutParams.WRAP_CONTENT;
        lp.alpha = 0.97f; // 透明度
        lp.dimAmount = 0.5f; // 黑暗度
        mDialog.getWindow().setAttributes(lp);
        // dimAmount takes effect only while FLAG_DIM_BEHIND is set on the window.
        mDialog.getWindow().addFlags(LayoutParams.FLAG_DIM_BEHIND);
        mDialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        mDialog.setCanceledOnTouchOutside(true);
    }

    public void dialogDismiss() {
        // The check turns a second call, or a call after cancel, into a no-op.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int index) {
            return mItems.get(index);
        }

        @Override
        public long getItemId(int index) {
            // The CategoryItem id serves as the row id.
            return mItems.get(index).id;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            BookHolder holder;
            // A new row is inflated only when there is no recycled view; the TextView lookup is
            // cached in the holder stored as the view's tag.
            if (view == null) {
                holder = new BookHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.dict_study_category_sheet_item, null);
                holder.bookName = (TextView) view.findViewById(R.id.study_book_name);
                view.setTag(holder);
            } else {
                holder = (BookHolder) view.getTag();
            }
            final CategoryItem item = mItems.get(i);
            if (item.isDefault) {
                // Default categories get a localized suffix string appended to their name.
                holder.bookName.setText(item.name + mContext.getString(R.string.cus_category_default_category));
            } else {
                holder.bookName.setText(item.name);
            }
            // The listener is replaced on every bind because a recycled view may now show a
            // different item; it captures this call's item.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.buttonEvent(item);
                    dialogDismiss();
                }
            });
            return view;
        }

        private class BookHolder {
            TextView bookName;
        }
    }

    public void showDialog() {
        // With no items the dialog is never shown, so an empty sheet cannot appear.
        if (mDialog == null || mItems.size() <= 0) {
            return;
        }
        // The content view is set after show(), because the AlertDialog installs its own layout
        // when it is first shown and would overwrite one set earlier.
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dict_study_category_sheet_layout);
        window.setGravity(Gravity.BOTTOM);

        ListView listView = (ListView) window.findViewById(R.id.study_book_listview);
        RelativeLayout editBtn = (RelativeLayout) window.findViewById(R.id.study_book_list_btn_edit);

        listView.setAdapter(new MyAdapter());
        int dp40 = UiUtils.dpToPx(mContext, 40.0);
        int screenHeight = UiUtils.getDisplayHeight((Activity) mContext);

        // The list is 40dp per row, capped at half the screen height; at 2px per dp, 3 items give
        // 240px, and 30 items on a 1920px screen give min(2400, 960) = 960px, so the list scrolls.
        int maxHeight = Math.min(dp40 * mItems.size(), screenHeight >> 1);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, maxHeight);
        listView.setLayoutParams(params);
        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.buttonEdit();
                dialogDismiss();
            }
        });
        // A cancel comes only from back or an outside touch; dismiss() after a row or edit tap
        // does not trigger it, so onCancel is not reported after a selection.
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                clickListener.onCancel();
            }
        });
    }

    public interface ClickListener {
        void buttonEvent(CategoryItem item);

        void buttonEdit();

        void onCancel();
    }
}
