/*
 * Shows a popup menu of DictMenuInfo entries and passes the id of the chosen entry to a
 * MenuClickCallback. The constructor inflates the popup layout, binds the entry list through the
 * inner Adapter and configures the PopupWindow once; the showMenuViewAction overloads only set the
 * animation and position it. Both the list's item click and each label's own click listener lead
 * to onClickAction, which reports DICTMENU_id and dismisses. A touch interceptor dismisses the
 * popup when it receives an outside touch.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.altatro.admin.AppSettings;
import com.altatro.dict.R;
import com.altatro.dict.util.PrefListUtils;
import com.altatro.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class DictMenuPopWindow {
    private PopupWindow popupWindow;
    private View contentView;
    private Activity activity;
    private ListView listView;
    private Adapter adapter;

    private MenuClickCallback callback;
    private List<DictMenuInfo> sourceMenuLists;

    public DictMenuPopWindow(Activity activity, ArrayList<DictMenuInfo> sourceMenuLists, MenuClickCallback callback) {
        PrefListUtils.newList();
        this.activity = activity;
        this.sourceMenuLists = sourceMenuLists;
        this.callback = callback;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_layout, null);
        listView = (ListView) contentView.findViewById(R.id.pop_list);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        adapter = new Adapter();
        listView.setAdapter(adapter);
        // The label's own click listener in getView handles taps on the label; this handler covers
        // taps that reach the list row.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int arg2, long arg3) {
                onClickAction(arg2);
            }
        });
        popupWindow = new PopupWindow(activity);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.abc_popup_background_mtrl_mult));
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside touches dismiss the popup and are consumed; all other events pass
                // through unchanged.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(contentView);
    }

    /**
     * position indexes sourceMenuLists, the same list the adapter shows; with a null callback the
     * popup is only dismissed.
     */
    private void onClickAction(final int position) {
        if (callback != null) {
            callback.onClick(sourceMenuLists.get(position).DICTMENU_id);
        }
        popupWindow.dismiss();
    }

    class Adapter extends ArrayAdapter<DictMenuInfo> {
        Adapter() {
            super(activity, R.layout.pop_layout_item, sourceMenuLists);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled views are reused, so every attribute set below is reset on each bind.
            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(R.layout.pop_layout_item, parent, false);
            }
            CheckedTextView label = (CheckedTextView) convertView.findViewById(R.id.pop_list_label);
            // Check mark and compound drawables are cleared so a label shows text only.
            label.setCheckMarkDrawable(null);
            label.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            label.setText(sourceMenuLists.get(position).DICTMENU_content);
            // The listener is rebound each time so a recycled label reports its current position.
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickAction(position);
                }
            });
            return convertView;
        }
    }

    /**
     * Without an alignment flag the menu opens at the bottom-end corner.
     */
    public void showMenuViewAction(View view) {
        showMenuViewAction(view, false);
    }

    public void showMenuViewAction(View view, boolean alignLeft) {
        try {
            popupWindow.setAnimationStyle(R.style.popwindow_up_anim_style);
            if (alignLeft) {
                // x is the anchor's left edge within its parent, and y = 0 places the popup at the
                // very bottom.
                popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.START, view.getLeft(), 0);
            } else {
                // In pad mode the popup is raised 58dp from the bottom, 116px at 2px per dp; on
                // phones it sits flush at the bottom.
                final int offset = AppSettings.isPadMode ? UiUtils.dpToPx(view.getContext(), 58.0) : 0;
                popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.END, 0, offset);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showMenuViewAction(View view, Point point) {
        try {
            popupWindow.setAnimationStyle(R.style.popwindow_up_anim_style);
            // point is taken as an offset from the window's top-left corner.
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, point.x, point.y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface MenuClickCallback {
        void onClick(int id);
    }

    /**
     * Pairs the id passed to MenuClickCallback with the text shown in the menu.
     */
    public static class DictMenuInfo {
        public int DICTMENU_id;
        public String DICTMENU_content;

        public DictMenuInfo(int id, String content) {
            this.DICTMENU_id = id;
            this.DICTMENU_content = content;
        }
    }
}
