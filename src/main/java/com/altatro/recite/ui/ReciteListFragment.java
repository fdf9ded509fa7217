/*
 * Fragment that holds a FloatingGroupExpandableListView, an empty view and adapter state, and
 * takes grouped ReciteDBInfo data as a Map from String keys to lists. It is the item and
 * list-action listener for its adapters and reports to a ReciteActionListener. All lifecycle, view
 * and data methods are native. Four private fields are exposed through static access$ methods, and
 * class initialization calls NativeUtil.classes3Ini0(8) once.
 */
package com.altatro.recite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.recite.model.ReciteDBInfo;

import annotations.Nullable2;
import app.recite.model.BookPickerPresenter;
import app.recite.ui.BaseReciteListAdapter;
import app.recite.ui.ReciteDbListAdapter;

import java.util.List;
import java.util.Map;

public class ReciteListFragment extends Fragment implements BaseReciteListAdapter.ItemActionListener, ReciteDbListAdapter.ActionListener {

    private ViewGroup container;
    private FloatingGroupExpandableListView listView;
    private View emptyView;
    private ReciteDbListAdapter presenter;

    private boolean loading ;
    private WrapperExpandableListAdapter adapter;
    private BookPickerPresenter groupData;
    private boolean expanded = false;
  /**
   * Package-private, unlike the other state fields, so other classes in this package can read or
   * set it without an accessor.
   */
  boolean pendingRefresh;
  ReciteActionListener listener;
  /**
   * Always 101 on every instance, since it is a final field with a constant initializer.
   */
  private final int requestCode = 101;
  /**
   * Starts true, while expanded starts false and loading and pendingRefresh default to false.
   */
  private boolean visible = true;

    static {
        NativeUtil.classes3Ini0(8);
    }

    /**
     * These static accessors return private fields unchanged so other classes in the package can
     * read the empty view, adapter, list view and container. Each reads the field at call time, so
     * it yields null until the field is assigned.
     */
    static View access$2000(ReciteListFragment fragment) {
        return fragment.emptyView;
    }

    static ReciteDbListAdapter access$2400(ReciteListFragment fragment) {
        return fragment.presenter;
    }

    static FloatingGroupExpandableListView access$2500(ReciteListFragment fragment) {
        return fragment.listView;
    }

    static ViewGroup access$2600(ReciteListFragment fragment) {
        return fragment.container;
    }

  /**
   * Callback contract for the object passed to setListener: a dismissal event and a group
   * selection carrying two strings.
   */
  interface ReciteActionListener {
    void onDismiss();

    void onGroupSelected(String clazz, String section);

  }

  @Override
  public native void onListReordered();

    public static native ReciteListFragment newInstance();

    public native void refreshData();

    public native void setListener(ReciteActionListener listener);

    @Override
    public native void onItemClick(ReciteDBInfo info);

    @Override
    public native void onItemLongClick(ReciteDBInfo info);

    @Override
    public native void onMoreClick();

    private native void updateGroupState(int groupPos);

    public native void showGroups(Map<String, List<ReciteDBInfo>> data);

    public native void setGroupData(BookPickerPresenter groupData);

    protected native void initViews();

    public native void updateStats();

    public native void updateEmptyState();

    @Override
    public native void onActivityResult(int actionId, int resultCode, Intent data);

    @Override
    @Nullable2
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);

    @Override
    public native void onDestroyView();
}
