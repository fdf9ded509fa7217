/*
 * Shows a list of dictionary categories in a dialog anchored to the bottom of the screen and
 * reports the user's choice through a listener. The constructor builds the dialog, sizes its
 * window to the screen width and indexes the items in a CategoryTree. showDialog then installs the
 * list layout and a BaseAdapter that indents each row by its tree depth. Picking a row, pressing
 * the edit button or cancelling calls back through ClickListener. setClickListener must be called
 * before showDialog, because every callback uses the listener without a null check.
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
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import app.speech3.CategoryTree;

public class DictBottomSheetDialog {

    private Context mContext;
    /**
     * Read by both the adapter and the CategoryTree, so the list should not change between
     * construction and display.
     */
    private ArrayList<CategoryItem> mItems;
    private AlertDialog mDialog;
    private ClickListener clickListener;

    /**
     * One method per way the dialog can close: a picked category, the edit button, or a cancel by
     * back press or outside touch.
     */
    public interface ClickListener {
        void buttonEvent(CategoryItem item);
        void buttonEdit();
        void onCancel();
    }

    /**
     * Filled from the item list in the constructor and asked for each row's depth when rows are
     * drawn.
     */
    private CategoryTree treeNodeHelper = new CategoryTree();

    /**
     * Reads rows straight from mItems, so row positions match the list passed to the constructor.
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return mItems.get(position).id;
        }

        /**
         * Reuses a recycled row through the BookHolder stored in its tag, so findViewById runs
         * only when a row is first inflated.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BookHolder holder;
            CategoryItem item = mItems.get(position);
            if (convertView == null) {
                holder = new BookHolder();

                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_category, null);

                holder.bookName = convertView.findViewById(R.id.bookNameId);
                holder.itemLayout = convertView.findViewById(R.id.itemLayoutId);

                convertView.setTag(holder);
            } else {
                holder = (BookHolder) convertView.getTag();
            }

            // indent the row by the category's depth in the tree
            int pading = (treeNodeHelper.getDepth(mItems.get(position).id) -1) *50 ;
            // Depth 1 gives no padding and each deeper level adds 50 px, so a depth-3 category is
            // indented by (3 - 1) * 50 = 100 px.
            holder.itemLayout.setPadding(pading,0,0,0);

            // The default category keeps its stored name and gets a localized suffix appended to
            // it.
            if (item.isDefault) {
                final String defName = mContext.getString(R.string.default_category_suffix);
                holder.bookName.setText(item.name + defName);
            } else {
                holder.bookName.setText(item.name);
            }

            // Calls the listener before closing the dialog, so the listener sees the choice while
            // the dialog is still showing.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.buttonEvent(item);
                    dialogDismiss();
                }
            });

            return convertView;
        }

        private class BookHolder {
            TextView bookName;
            View itemLayout;
        }
    }

    /**
     * Safe to call more than once, because it only dismisses when the dialog exists and is
     * showing.
     */
    public void dialogDismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * The context must be an Activity, because the width and height helpers cast it to one.
     */
    public DictBottomSheetDialog(Context context, ArrayList<CategoryItem> items) {
        mContext = context;
        mItems = items;
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.BottomSheetDialogStyle);
        builder.setCancelable(true);
        mDialog = builder.create();

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Starts from the dialog's current window attributes, so only width, height, alpha and dim
        // change.
        params.copyFrom(mDialog.getWindow().getAttributes());
        params.width = EuUtil.screenWidth((Activity) mContext);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.alpha = 0.97f;
        params.dimAmount = 0.5f;
        mDialog.getWindow().setAttributes(params);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mDialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);

        mDialog.setCanceledOnTouchOutside(true);

        treeNodeHelper.rebuild(items);
    }

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    /**
     * An empty list returns without showing anything, so no callback fires in that case.
     */
    public void showDialog() {
        if (mDialog == null || mItems.size() <= 0) {
            return;
        }
        mDialog.show();
        Window window = mDialog.getWindow();
        // The content is set after show(), so it replaces whatever the dialog built for itself
        // while showing.
        window.setContentView(R.layout.dialog_category_list);
        window.setGravity(Gravity.BOTTOM);
        ListView listView = (ListView) window.findViewById(R.id.listViewId);
        RelativeLayout buttonEdit = (RelativeLayout) window.findViewById(R.id.editButtonId);
        listView.setAdapter(new MyAdapter());

        int entryHeight = EuUtil.dpToPx(mContext, 40.0);
        int screenHeight = EuUtil.screenHeight((Activity) mContext);
        // Height is one fixed entry per item, capped at half the screen height. For example, 5
        // entries of 80 px give 400 px against a 1920 px screen's 960 px cap, so the list is 400
        // px tall.
        int maxHeight = Math.min(entryHeight * mItems.size(), (screenHeight >> 1));
        LinearLayout.LayoutParams lvParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, maxHeight);
        listView.setLayoutParams(lvParams);

        buttonEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.buttonEdit();
                dialogDismiss();
            }
        });
        // Only a cancel reaches onCancel. Dismissals triggered by a row or the edit button do not
        // call it.
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                clickListener.onCancel();
            }
        });
    }

}
