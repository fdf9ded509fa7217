/*
 * Activity that holds SentenceGroup data for a FloatingGroupExpandableListView, keeping an
 * ItemListAdapter and a WrapperExpandableListAdapter as fields along with a search icon and
 * searchKeyword. It implements OnTextChangedListener for typed text and OnChildClickListener for
 * row taps. The listeners and runnables in this package reach its private fields and filterGroups
 * only through the static access methods; lifecycle, loading, searching and filtering are native
 * methods.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.sentence.SentenceGroup;

import java.util.List;

import app.speech3.ListPrefs;

public class SentenceCategoryItemListActivity extends BaseActivity implements OnTextChangedListener,
        ExpandableListView.OnChildClickListener {

    /**
     * Filled by native methods; access$2400 hands out this same list, so changes made through that
     * reference show here.
     */
    private List<SentenceGroup> groups = ListPrefs.createArrayList();
    private ItemListAdapter itemAdapter;

    private FloatingGroupExpandableListView listView;
    private WrapperExpandableListAdapter wrapperAdapter;
    private ImageView searchIcon;
    private String searchKeyword;

    // Registers the native implementations of this class's methods.
    static {
        NativeUtil.classes2Ini0(788);
    }

    /**
     * These static accessors let the package's listener and runnable classes read private fields
     * and call the private filterGroups; they return the live field objects, not copies.
     */
    static FloatingGroupExpandableListView access$2000(SentenceCategoryItemListActivity activity) {
        return activity.listView;
    }

    /**
     * Returns the raw List type, so callers get no SentenceGroup element type and must cast.
     */
    static List access$2400(SentenceCategoryItemListActivity activity) {
        return activity.groups;
    }

    static WrapperExpandableListAdapter access$2500(SentenceCategoryItemListActivity activity) {
        return activity.wrapperAdapter;
    }

    /**
     * Forwards text straight to the private native filterGroups, with no null or empty check at
     * this level.
     */
    static void access$2600(SentenceCategoryItemListActivity activity, String text) {
        activity.filterGroups(text);
    }

    private native void loadGroups();

    private native void performSearch(String text);

    private native void filterGroups(String text);

    @Override
    public native void onBackButtonClicked();

    @Override
    public native boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onTextChanged(String text);

    /**
     * Inner, not static, class: each instance is bound to an enclosing activity. Every adapter
     * method, from group and child counts to row views, is native.
     */
    class ItemListAdapter extends BaseExpandableListAdapter {
        static {
            NativeUtil.classes2Ini0(243);
        }

        @Override
        public native Object getChild(int groupPosition, int childPosition);

        @Override
        public native long getChildId(int groupPosition, int childPosition);

        @Override
        public native View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        @Override
        public native int getChildrenCount(int groupPosition);

        @Override
        public native Object getGroup(int groupPosition);

        @Override
        public native int getGroupCount();

        @Override
        public native long getGroupId(int groupPosition);

        @Override
        public native View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

        @Override
        public native boolean hasStableIds();

        @Override
        public native boolean isChildSelectable(int groupPosition, int childPosition);
    }
}
