/*
 * Builds a dialog anchored to the bottom of the screen that lists text options above a cancel
 * button. Callers add items with addColoredItem or addStyledItem, then call build() to inflate the
 * layout and create the Dialog, then show(). show runs buildItems, which turns each stored
 * SheetItem into a clickable TextView in the content layout. setCanceledOnTouchOutside and
 * setCancelable act on the dialog, so they only work after build(). Tapping an item passes its
 * 1-based position to that item's listener and then dismisses the dialog.
 */
package com.kf5.sdk.system.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.system.utils.ViewStyleUtils;

import java.util.ArrayList;
import java.util.List;

public class ActionSheet {
    private Dialog dialog;
    private Context context;
    private Display display;
    private TextView cancelButton;
    private List<SheetItem> items;
    private LinearLayout contentLayout;
    private ScrollView scrollView;
    private boolean canceledOnTouchOutside;

    public ActionSheet(Context context) {
        this.context = context;
        // The default display is kept for later use: its width sets the sheet's minimum width, and
        // its height caps the scroll area when there are many items.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * 初始化添加的选项
     */
    private void buildItems() {
        // With a null or empty list, no item views are added and the cancel button keeps its
        // layout styling.
        if (items != null && items.size() > 0) {
            //如果选项很多的话，在这里处理scrollView的高度
            int itemSize = items.size();
            // Seven or more items cap the scroll area at half the display height, so a 1920px-tall
            // display gives 960px. Shorter lists keep the height from the layout.
            if (itemSize >= 7) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                params.height = display.getHeight() / 2;
                scrollView.setLayoutParams(params);
            }
            // The cancel button takes its text color and size from the first item, so an item
            // added through addStyledItem leaves the size at 0.
            cancelButton.setTextColor(items.get(0).textColor);
            int ziti = items.get(0).textSize;
            ViewStyleUtils.applyStyle(cancelButton, ziti, 9);
            // The loop counter runs from 1 to itemSize and reads index i - 1, so the listener
            // receives 1 for the first item rather than 0.
            for (int i = 1; i <= itemSize; i++) {
                final SheetItem item = items.get(i - 1);
                String strItem = item.text;
                final int color = item.textColor;
                final OnSheetItemClickListener listener = item.listener;
                TextView textView = new TextView(context);
                textView.setText(strItem);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(color);

                float scale = context.getResources().getDisplayMetrics().density;
                // Converts 45dp to pixels, rounding to nearest. At density 1.5 this is (int)(67.5
                // + 0.5) = 68px per row.
                int density = (int) ((45 * scale) + 0.5f);
                // 高度
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, density);
                textView.setLayoutParams(layoutParams);
                // Captures a final copy of the counter so the anonymous click listener can report
                // this row's position.
                final int i1 = i;
                textView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The item's callback runs before the dismiss, so it sees the dialog still
                        // showing.
                        listener.onClick(i1);
                        dialog.dismiss();
                    }
                });
                contentLayout.addView(textView);
            }
            // The whole content layout is styled with the first item's text size, the same value
            // used for the cancel button.
            ViewStyleUtils.applyStyle(contentLayout, ziti, 9);
        }
    }

    /**
     * 这里添加 自定义颜色
     */
    public ActionSheet addColoredItem(String strItem, int color, int ziti, OnSheetItemClickListener listener) {
        // The list is created lazily on the first add. Items stay in insertion order, and
        // duplicates are kept.
        if (items == null) {
            items = new ArrayList<>();
        }
        // The constructor takes the listener before the color and size, unlike this method's
        // argument order.
        items.add(new SheetItem(strItem, listener, color, ziti));
        return this;
    }

    /**
     * 默认的选项
     */
    public ActionSheet addStyledItem(String strItem, SheetColor color, OnSheetItemClickListener listener) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // This constructor leaves textSize at 0, and takes its color from the SheetColor's string.
        items.add(new SheetItem(strItem, listener, color));
        return this;
    }


    /**
     * Must run before show() and the setter methods, which use the views and dialog created here.
     * Items are not placed here; show() adds them later.
     */
    public ActionSheet build() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.kf5_toast_view_actionsheet, null);
        // Makes the sheet at least as wide as the display, so it spans the screen.
        view.setMinimumWidth(display.getWidth());
        scrollView = (ScrollView) view.findViewById(R.id.kf5_sLayout_content);
        contentLayout = (LinearLayout) view.findViewById(R.id.kf5_lLayout_content);
        cancelButton = (TextView) view.findViewById(R.id.kf5_txt_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.KF5ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // Gravity START | BOTTOM with x and y set to 0 pins the window to the bottom-left corner.
        dialogWindow.setGravity(Gravity.START | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    /**
     * 点击外部是否消失
     */
    public ActionSheet setCanceledOnTouchOutside(boolean cancel) {
        // Reads the dialog field, so build() must already have run.
        this.dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheet setCancelable(boolean cancel) {
        this.dialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        // Items are turned into views at show time, so items added after build() but before show()
        // still appear.
        buildItems();
        dialog.show();
    }

    /**
     * 选项　ｂｅａｎ
     */
    public class SheetItem {
        String text;
        OnSheetItemClickListener listener;
        SheetColor style;
        /**
         * Stays 0 when a styled item is created with a null SheetColor.
         */
        int textColor;
        /**
         * Only set by the four-argument constructor. Otherwise it is 0, and buildItems passes it
         * to ViewStyleUtils as the size.
         */
        int textSize;

        /**
         * 选项的bean
         *
         * @param text          文本
         * @param listener      回调
         */
        public SheetItem(String text, OnSheetItemClickListener listener,
                         SheetColor style) {
            this.text = text;
            this.listener = listener;
            this.style = style;
            if (style != null) {
                // The enum's string is parsed with Color.parseColor. A string it cannot parse
                // makes the constructor throw.
                this.textColor = Color.parseColor(style.getName());
            }
        }

        public SheetItem(String text, OnSheetItemClickListener listener,
                         int color, int size) {
            super();
            this.text = text;
            this.listener = listener;
            this.textColor = color;
            this.textSize = size;
        }
    }

    public interface OnSheetItemClickListener {
        /**
         * which is the 1-based position of the tapped item in the order items were added.
         */
        void onClick(int which);
    }

    /**
     * 默认的颜色
     */
    public enum SheetColor {
        /**
         * Each constant holds a color string that is parsed when a styled SheetItem is created.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private String name;

        private SheetColor(String name) {
            this.name = name;
        }

        /**
         * Enum constants are shared singletons, so this changes the color for every SheetItem
         * later built from that constant anywhere in the process.
         */
        public void setColorValue(String msg) {
            this.name = msg;
        }

        public String getName() {
            return name;
        }
    }
}
