/*
 * Bottom-sheet dialog that lists WordCardPlayer entries through an inner BaseQuickAdapter and
 * tracks the selected entry and whether the explanation is shown. Both constructors call the
 * native init right after the superclass constructor. The static handlers route a close tap to
 * dismiss, a toggle tap to changeShowExplain, and an item tap to the registered ItemClickListener
 * followed by dismiss. Much of the behaviour, including onCreate, setData and row rendering, is
 * native.
 */
package app.wordcard.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.wordcard.WordCardPlayer;

import annotation.LayoutRes;
import annotation.NonNull;

/**
 * 释义弹窗
 */
public class WordCardBottomSheet extends BottomSheetDialog {

    /**
     * Private, so code outside the class reads it only through access$2000.
     */
    private int selectedPosition = 0; //用户选择的释义位置
    List<WordCardPlayer> items; //所有的cards
    boolean showExplain = false; //是否显示释义
    boolean explainLoaded = false;
    TextView titleView;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    ExplainAdapter explainAdapter;
    TextView explainView;
    ImageView expandIcon;
    /**
     * Null until assigned; while null, onExplainItemClick neither calls back nor dismisses.
     */
    private ItemClickListener itemClickListener;

    static {
        NativeUtil.classes2Ini0(675);
    }


    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public WordCardBottomSheet(@NonNull Context context) {
        super(context);
        // Setup runs inside the constructor, so no caller receives an instance that skipped init.
        init(context);
    }

    public WordCardBottomSheet(Context context, int theme) {
        super(context, theme);
        init(context);

    }

    private native void changeShowExplain();

    public native void setData(List<WordCardPlayer> items, int selectedPosition);

    /**
     * 自定义列表
     */
    class ExplainAdapter extends BaseQuickAdapter<WordCardPlayer, BaseViewHolder> {

        static {
            NativeUtil.classes2Ini0(1629);
        }

        /**
         * Passes the row layout and the initial list straight to BaseQuickAdapter; each row is
         * drawn by the native convert.
         */
        public ExplainAdapter(@LayoutRes int layoutResId, List<WordCardPlayer> items) {
            super(layoutResId, items);
        }

        private native String formatExplain(int pos, String originInfo);

        @Override
        protected native void convert(BaseViewHolder helper, WordCardPlayer item); // 渲染每一个列表 item
    }

    /**
     * Item点击事件
     */
    public interface ItemClickListener {
        void onClickItem(int position); //当点击某个字典释义的时候
    }

    public native void setItemClickListener(ItemClickListener itemClickListener);

    // 点击关闭按钮，调用了 dialog 的 dismiss 方法
    public static void onCloseClick(WordCardBottomSheet dialog, View view) {
        dialog.dismiss();
    }

    // 释义开关点击事件
    public static void onExplainToggleClick(WordCardBottomSheet dialog, View view) {
        dialog.changeShowExplain();
    }

    // Item 点击事件，调用了 点击回调，并关闭
    public static void onExplainItemClick(WordCardBottomSheet dialog, BaseQuickAdapter adapter, View view, int position) {
        // The null check also guards dismiss: with no listener, tapping an item leaves the dialog
        // open.
        if (dialog.itemClickListener != null) {
            dialog.itemClickListener.onClickItem(position);
            // Dismiss comes after the callback, so the listener runs while the dialog is still
            // showing.
            dialog.dismiss();
        }
    }

    /**
     * Returns the private selectedPosition of the given dialog without changing it.
     */
    static int access$2000(WordCardBottomSheet dialog) {
        return dialog.selectedPosition;
    }

    // 初始化视图
    native void init(Context context);
}
