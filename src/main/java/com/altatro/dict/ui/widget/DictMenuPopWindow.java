/*
 * Shows a popup menu of text entries and reports the id of the tapped entry through
 * MenuClickCallback. The constructor inflates the menu layout, binds an ArrayAdapter over the
 * given DictMenuInfo list and configures a focusable PopupWindow. The showMenuViewAction overloads
 * only position and show that window. Every tap path goes through onClickAction, which reports the
 * entry's id and then dismisses the popup.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.env.EuApplication;

import app.callback.StringDecoder;

import app.speech3.ListPrefs;

public class DictMenuPopWindow {
    /**
     * Replaced by the constructor argument, so the adapter and onClickAction read the caller's
     * list directly.
     */
    private List<DictMenuInfo> sourceMenuLists = ListPrefs.createArrayList();
    private Activity activity;
    private PopupWindow popupWindow;
    private View contentView;
    private MenuClickCallback callback;
    private ListView listView;
    private Adapter adapter;

    public DictMenuPopWindow(Activity activity, ArrayList<DictMenuInfo> sourceMenuLists,
                             MenuClickCallback callback) {
        this.activity = activity;
        this.sourceMenuLists = sourceMenuLists;
        this.callback = callback;
        // The system-service name passed here comes from StringDecoder.
        LayoutInflater service = (LayoutInflater) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        contentView = service.inflate(R.layout.popup_dict_menu, null);
        listView = (ListView) contentView.findViewById(R.id.menuListId);
        // Single-choice mode is set, but the adapter clears the check mark drawable, so no check
        // mark is drawn.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        adapter = new Adapter();
        listView.setAdapter(adapter);
        // Rows can also be tapped directly through the CheckedTextView listener in the adapter;
        // both routes end in onClickAction.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onClickAction(position);
            }
        });

        popupWindow = new PopupWindow(activity);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.popupBackground));
        // An ACTION_OUTSIDE touch dismisses the popup and consumes the event; any other touch is
        // passed on.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Runs after the earlier setOutsideTouchable(true), so false is the value in effect when
        // the popup is shown.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(contentView);
    }

    public interface MenuClickCallback {
        void onClick(int resultId);
    }

    /**
     * Pairs the id reported to the callback with the text shown in the row.
     */
    public static class DictMenuInfo {
        public int DICTMENU_id;
        public String DICTMENU_content;

        public DictMenuInfo(int resultId, String strResult) {
            DICTMENU_id = resultId;
            DICTMENU_content = strResult;
        }
    }

    /**
     * Backed by sourceMenuLists, so changes made to the caller's list appear after the adapter is
     * notified.
     */
    class Adapter extends ArrayAdapter<DictMenuInfo> {
        Adapter() {
            super(activity, R.layout.item_dict_menu, sourceMenuLists);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(R.layout.item_dict_menu, parent, false);
            }

            CheckedTextView ctv = (CheckedTextView) convertView.findViewById(R.id.checkedTextId);
            // Removes the check mark and compound drawables each time, so a recycled view shows
            // only the text.
            ctv.setCheckMarkDrawable(null);
            ctv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            ctv.setText(sourceMenuLists.get(position).DICTMENU_content);

            ctv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickAction(position);
                }
            });
            return convertView;
        }
    }

    /**
     * The callback may be null; the popup is dismissed either way.
     */
    private void onClickAction(int position) {
        if (callback != null) {
            callback.onClick(sourceMenuLists.get(position).DICTMENU_id);
        }
        popupWindow.dismiss();
    }

    public void showMenuViewAction(View anchor) {
        showMenuViewAction(anchor, false);
    }

    /**
     * With isUpShow the popup sits at the bottom-start of the window, shifted right by the
     * anchor's left edge; otherwise it sits at the bottom-end. Failures to show are printed, not
     * thrown.
     */
    public void showMenuViewAction(View anchor, boolean isUpShow) {
        try {
            popupWindow.setAnimationStyle(R.style.PopupMenuAnimation);
            if (isUpShow) {
                popupWindow.showAtLocation(anchor, Gravity.START | Gravity.BOTTOM,
                    anchor.getLeft(), 0);
            } else {
                int Vertical = 0;
                if (EuApplication.isDarkMode) {
                    // In dark mode the bottom-end popup is raised by 58 dp; otherwise the offset
                    // stays 0.
                    Vertical = EuUtil.dpToPx(anchor.getContext(), 58.0);
                }
                popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.END, 0, Vertical);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places the popup's top-left corner at the given point, measured from the top-start of the
     * window.
     */
    public void showMenuViewAction(View anchor, Point point) {
        try {
            popupWindow.setAnimationStyle(R.style.PopupMenuAnimation);
            popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, point.x, point.y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
