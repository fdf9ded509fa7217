/*
 * Shows a single-choice list of strings in a drop-down PopupWindow, with optional header and
 * footer rows, and reports picks through PopClickCallback. selectIndex is the shared selection
 * state: Adapter reads it to check rows, while updateCheckStatus and setSelection write it. A row
 * tap reaches updateCheckStatus either through the ListView item listener or through the row's own
 * click listener. updateCheckStatus moves the check mark, dismisses the popup and calls
 * popListMenuClick. Header and footer taps dismiss the popup and call popListMenuCustomClick with
 * 0 or 1.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.altatro.dict.R;

import java.util.List;

import app.callback.StringDecoder;

import app.speech3.ListPrefs;

public class ListPopupWindow extends PopupWindow {

	private int selectIndex;
	private int type;
	private List<String> sourceList;
	private View headerView;
	private View footerView;
	private ListView ll;
	private View contentView;
	private Adapter adapter;
	private PopClickCallback callback;
	private Activity activity;

    /**
     * popListMenuClick reports a user pick, popListMenuUpdateCallback reports a selection set in
     * code, and popListMenuCustomClick reports a header or footer tap.
     */
    public interface PopClickCallback {
        void popListMenuClick(int type, int position, String text);
        void popListMenuUpdateCallback(String text);
        void popListMenuCustomClick(int v);
    }

	public ListPopupWindow(Activity act, List<String> mList, final View headerarg, int selectItem, final PopClickCallback clickCallback) {
		super(act);

        ListPrefs.createArrayList();

        callback = clickCallback;
        activity = act;
        selectIndex = selectItem;
        sourceList = mList;
        contentView = ((LayoutInflater) act
                .getSystemService(StringDecoder.decode(new byte[] { }, new byte[] { }))).inflate(
                        R.layout.popup_list, null);

        ll = (ListView) contentView

                .findViewById(R.id.popup_list_view);

        ll.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // The header is added before the adapter is set.
        if (headerarg != null) {
            setHeaderView(headerarg);
        }

        adapter = new Adapter();
        ll.setAdapter(adapter);
        ll.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, final View arg1, final int position, long arg3) {
                try {
                    // Header and footer are recognised by view identity, not by position.
                    if (arg1 == headerView) {
                        close();
                        clickCallback.popListMenuCustomClick(0);
                    }else if(arg1 == footerView){
                        close();
                        clickCallback.popListMenuCustomClick(1);
                    } else {
                        // The list position is compared before the header offset is removed, so a
                        // position up to the list size passes this check.
                        if (position > sourceList.size()) {
                            close();
                            return;
                        }
                        int realPos = position;
                        // ListView positions count the header row. For example, with a header,
                        // position 3 maps to sourceList index 2.
                        if (ll.getHeaderViewsCount() > 0) {
                            realPos = position-1;
                        }
                        updateCheckStatus(arg1, realPos);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

			this.setTouchable(true);
        setFocusable(true);
			this.setOutsideTouchable(true);
			this.setTouchInterceptor(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
						close();
						return true;
					}
					return false;
				}
			});

			this
					.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			this
					.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

			
			this
					.setOutsideTouchable(false);

        try {
            // A transparent background lets the popup_list layout define the whole look.
            setBackgroundDrawable(new ColorDrawable(0));
        } catch (Exception e) {
            e.printStackTrace();
        }

			this.setContentView(contentView);

	}
	
    /**
     * Unchecks every visible row, toggles the tapped row to checked, dismisses the popup and then
     * reports the position and text. position must index sourceList.
     */
    private void updateCheckStatus(View v, int position){
        selectIndex = position;
        try {
            for(int i = 0 ; i < ll.getChildCount() ; i++) {
                // Rows without popup_item_text, such as header or footer views, return null and
                // are skipped.
                CheckedTextView cptv = (CheckedTextView)ll.getChildAt(i).findViewById(R.id.popup_item_text);
                if(cptv != null){
                    cptv.setChecked(false);
                }
            }
            CheckedTextView cptv = (CheckedTextView)v.findViewById(R.id.popup_item_text);
            cptv.toggle();
        } catch (Exception e) {
            e.printStackTrace();
        }

        close();
        StringDecoder.decode(new byte[] { }, new byte[] { });
        StringDecoder.decode(new byte[] { },
                new byte[] { });
        if (callback != null) {
            callback.popListMenuClick(type, position,
                    sourceList.get(position));
        }
    }
	
	/**
	 * The adapter binds whatever sourceList refers to when it is created, which is why
	 * setSourceList builds a new adapter.
	 */
	class Adapter extends ArrayAdapter<String> {

		Adapter() {
			super(activity,
					R.layout.popup_list_item, sourceList);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused. A position outside sourceList leaves the row's previous
			// text and listener in place.
			View row = convertView;
			if (row == null) {
				LayoutInflater inflater = activity
						.getLayoutInflater();
				row = inflater.inflate(
						R.layout.popup_list_item, parent,
						false);
			}

            if(sourceList != null && !sourceList.isEmpty())
            {
                if(position < sourceList.size())
                {
                    CheckedTextView cptv = (CheckedTextView) row
                            .findViewById(R.id.popup_item_text);
                    cptv.setText(sourceList.get(position));
                    // The check state is recomputed on every bind, so notifyDataSetChanged is
                    // enough to move the check after selectIndex changes.
                    cptv.setChecked(selectIndex == position );

                    final View finalRow = row;
                    // This listener on the text view also routes taps to updateCheckStatus, using
                    // an index that already excludes the header.
                    cptv.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            updateCheckStatus(finalRow, position);
                        }
                    });
                }
            }
			return row;
		}
	}

    public void close() {
		try {
			this.dismiss();			
		} catch (Exception e) {
            e.printStackTrace();
		}

	}

    public int getCount() {
        if (sourceList == null || sourceList.isEmpty()) {
            return 0;
        } else {
            return sourceList.size();
        }
    }
	
	public int getSelectedItemPosition() {
        return selectIndex;
	}

    /**
     * Returns "" when selectIndex is past the end of the list.
     */
    public String getTitle() {
        if (selectIndex < sourceList.size()) {
            return sourceList.get(selectIndex);
        }
        return "";
    }
	
	public void setFooterView(View fv){
        try {
            if(ll != null){
                footerView = fv;
                ll.addFooterView(fv);
            }
        } catch (Exception e) {

        }

    }

    public void setHeaderView(View headerarg){
        try {
            if (ll == null)
                return;
            headerView = headerarg;
            ll.addHeaderView(headerarg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the selection without dismissing the popup. When the list is non-empty, pos must be a
     * valid index because its text is passed to popListMenuUpdateCallback.
     */
    public void setSelection(int pos) {
        selectIndex = pos;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (callback != null && !sourceList.isEmpty()) {
            callback.popListMenuUpdateCallback(sourceList.get(pos));
        }
    }

    public void setSourceList(List<String> dictList) {
		sourceList = dictList;
		adapter = new Adapter();
		ll.setAdapter(adapter);
	}

    /**
     * A null anchor shows nothing. A positive width sizes the popup and sets the list 2 px
     * narrower; for example, popWidth 300 gives a list width of 298.
     */
    public void showPopViewAction(View xOY, int popWidth) {
        try {
            if (xOY != null) {
                if (popWidth > 0) {
                    this.setWidth(popWidth);

                    ViewGroup.LayoutParams layPara = ll.getLayoutParams();
                    if (layPara != null) {
                        layPara.width = popWidth - 2;
                        ll.setLayoutParams(layPara);
                        ll.requestLayout();
                    }
                }
                this.showAsDropDown(xOY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
