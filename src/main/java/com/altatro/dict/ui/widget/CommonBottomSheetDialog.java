/*
 * Builds a bottom-anchored alert dialog whose body is either a list from a caller's adapter or a
 * single colored button, with an optional title row and a bottom cancel area. The caller picks a
 * mode with setDialogListMode or setDialogButtonMode and registers listeners before calling
 * showDialog. Each showDialog call inflates a fresh layout and wires its clicks. Item and button
 * clicks report to their listeners and then dismiss. Cancelling through the bottom area, back
 * press or an outside touch notifies every registered listener through onCanceled.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import androidx.core.content.ContextCompat;

public class CommonBottomSheetDialog {
    public static int CONTENT_TYPE_LIST = 0; //列表展示类型
    public static int CONTENT_TYPE_BUTTON = 1; //按钮展示类型
    /**
     * Lists with at least this many rows get a fixed height of this many rows when the height cap
     * is on; e.g. 6 rows at 50dp each gives a 300dp list that scrolls.
     */
    public static int MAX_HEIGHT_LIMIT_ITEM_COUNT = 6; //限定高度的Item数量

    private int currentType = 0; //当前类型
    /**
     * Per-instance row limit, starting from the shared default; callers can change it before
     * showDialog.
     */
    public int maxHeightWithItemCount = MAX_HEIGHT_LIMIT_ITEM_COUNT;
    private BaseAdapter mAdapter; //列表适配器
    private String mTitle; //消息主题
    private String mButtonName; //按钮名称
    private Context mContext;  //上下文信息
    private AlertDialog mDialog;
    private View mContentView; //显示的视图
    private OnContentListItemClickListener contentListItemClickListener;
    private OnContentListItemClickListenerV2 contentListItemClickListenerV2;
    private OnContentButtonClickListener contentButtonClickListener;
    /**
     * Row height in pixels (50dp), used only to compute the capped list height.
     */
    private int itemHeight;
    /**
     * Text color for the button in button mode, where 0 means none chosen; the constructor fills
     * in a theme default and setDialogListMode resets it to 0.
     */
    private int mButtonColor = 0; //自定义的颜色
    /**
     * Creates the underlying AlertDialog once, taking the dark or light style from
     * EuUtil.isDarkTheme and the default button color from EuUtil.isNightMode, which are two
     * separate checks.
     */
    public CommonBottomSheetDialog(Context context) {
        mContext = context;
        itemHeight = EuUtil.dpToPx(50);
        int style = R.style.CommonBottomSheetDialog;
        if (EuUtil.isDarkTheme()) {
            style = R.style.CommonBottomSheetDialog_Dark;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, style);
        builder.setCancelable(true);
        mDialog = builder.create();
        if(EuUtil.isNightMode()){
            mButtonColor = ContextCompat.getColor(mContext, R.color.bottom_sheet_button_night);
        }else {
            mButtonColor = ContextCompat.getColor(mContext, R.color.bottom_sheet_button);
        }
    }

    /**
     * Dismisses only while showing, so calling it after the dialog has closed does nothing.
     */
    public void dialogDismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Notifies every registered listener, not only the one for the current mode, because all three
     * listener types share the onCancel callback.
     */
    private void onCanceled(){
        if(contentListItemClickListener != null){
            contentListItemClickListener.onCancel();
        }
        if(contentListItemClickListenerV2 != null){
            contentListItemClickListenerV2.onCancel();
        }
        if(contentButtonClickListener != null){
            contentButtonClickListener.onCancel();
        }
    }

    public void setContentButtonClickListener(OnContentButtonClickListener contentButtonClickListener) {
        this.contentButtonClickListener = contentButtonClickListener;
    }

    public void setContentListItemClickListenerV2(OnContentListItemClickListenerV2 contentListItemClickListenerV2) {
        this.contentListItemClickListenerV2 = contentListItemClickListenerV2;
    }

    /**
     * The type is stored as given, so showDialog renders a button only when it equals
     * CONTENT_TYPE_BUTTON; a color of 0 keeps the current mButtonColor, and dropping the adapter
     * leaves nothing for list mode to show.
     */
    public void setDialogButtonMode(int type, String title, String buttonName, int color) {
        currentType = type;
        mTitle = title;
        mButtonName = buttonName;
        if (color != 0) {
            mButtonColor = color;
        }
        mAdapter = null; //清空列表
    }

    /**
     * Because the color is reset to 0 here, button mode entered afterwards keeps color 0 unless a
     * nonzero color is passed to setDialogButtonMode.
     */
    public void setDialogListMode(int type, String title, BaseAdapter baseAdapter) {
        currentType = type;
        mTitle = title;
        mAdapter = baseAdapter;
        mButtonName = "";
        mButtonColor = 0; //清空按钮文本色值和名称
    }

    public void setListItemClickListener(OnContentListItemClickListener listItemClickListener) {
        contentListItemClickListener = listItemClickListener;
    }

    /**
     * Shows with the list height cap turned on.
     */
    public void showDialog() {
        showDialog(true);
    }

    /**
     * The dialog is shown first, then the new layout is set as its content, so views and click
     * handlers from any earlier show are replaced.
     */
    public void showDialog(boolean limitHeight) {
        if (mDialog == null) return;
        mDialog.show();
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.common_bottom_sheet_dialog, null);
        mDialog.setContentView(mContentView);
        //设置底部居中且全屏弹出
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mContentView.getLayoutParams();
        // Width is the screen width in pixels minus 15dp as converted by EuUtil.dipToPx.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - EuUtil.dipToPx(mContext, 15);
        mContentView.setLayoutParams(layoutParams);

        //设置底部居中且全屏弹出
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
        mDialog.setCanceledOnTouchOutside(true); //点击外部关闭窗口

        //更新消息窗口标题
        final TextView contentSheetTitle = (TextView) mContentView.findViewById(R.id.content_sheet_title);
        // An empty or null title hides both the title and its divider.
        if (TextUtils.isEmpty(mTitle)) {
            contentSheetTitle.setVisibility(View.GONE);
            mContentView.findViewById(R.id.content_sheet_title_divider).setVisibility(View.GONE);
        } else {
            contentSheetTitle.setText(mTitle);
        }

        //内容区域列表模式
        if (currentType == CONTENT_TYPE_LIST) {
            // With no adapter this returns before the bottom cancel area and the cancel listener
            // are set up, so the body stays empty.
            if (mAdapter == null) return;
            final ListView mListView = (ListView) mContentView.findViewById(R.id.content_sheet_list);
            mListView.setVisibility(View.VISIBLE);
            mListView.setAdapter(mAdapter);
            // The cap applies only at or above the limit: with limit 6, 6 or more rows get a list
            // of exactly 6 row heights, while 5 rows keep the layout's own height.
            if(limitHeight && mAdapter.getCount() >= maxHeightWithItemCount) {
                mListView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight * maxHeightWithItemCount));
            }
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (contentListItemClickListener != null) {
                        contentListItemClickListener.onItemClick(position);
                    }
                    if(contentListItemClickListenerV2 != null){
                        // V2 receives the adapter's item object rather than the index; if both
                        // listeners are set, both fire before the dismiss.
                        contentListItemClickListenerV2.onItemClick(mAdapter.getItem(position));
                    }
                    dialogDismiss();
                }
            });
            //内容区域按钮模式
        } else if (currentType == CONTENT_TYPE_BUTTON) {
            // An empty button name likewise returns before the cancel area and the cancel listener
            // are set up.
            if (mButtonName.isEmpty()) return;
            final TextView contentSheetButton = (TextView) mContentView.findViewById(R.id.content_sheet_button);
            contentSheetButton.setVisibility(View.VISIBLE);
            contentSheetButton.setText(mButtonName);
            contentSheetButton.setTextColor(mButtonColor); //默认取消按钮的色值
            contentSheetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(contentButtonClickListener != null){
                        contentButtonClickListener.onButtonClick();
                    }
                    dialogDismiss();
                }
            });
        }

        //添加底部取消按钮的点击事件
        RelativeLayout contentBottomLayout = (RelativeLayout) mContentView.findViewById(R.id.content_bottom_layout);
        // Calls onCanceled itself because dismiss does not fire the dialog's OnCancelListener, so
        // listeners hear exactly one onCancel per tap.
        contentBottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCanceled();
                dialogDismiss();
            }
        });

        // Handles back press and outside touches, which cancel the dialog without going through
        // any click handler here.
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onCanceled();
            }
        });
    }

    /**
     * Private base so the three public listener types share a single onCancel callback.
     */
    private interface OnCancelListener{
        void onCancel();
    }

    public interface OnContentListItemClickListener extends OnCancelListener{
        void onItemClick(int index);
    }

    /**
     * The item comes from BaseAdapter.getItem as a plain Object, so T has to match what the
     * caller's adapter returns.
     */
    public interface OnContentListItemClickListenerV2<T> extends OnCancelListener{
        void onItemClick(T item);
    }

    public interface OnContentButtonClickListener extends OnCancelListener{
        void onButtonClick();
    }
}
