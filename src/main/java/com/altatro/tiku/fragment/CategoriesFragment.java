/*
 * Shows exam categories and their sub-categories in an expandable list, hosted by either the main
 * question-bank screen or the collected/wrong-question screen. loadData records the selected exam
 * id, turns on the refresh spinner and picks a request from the host type and viewType. The
 * callback then either stores the categories and rebuilds the adapter on the UI thread, or swaps
 * in an empty or error view and shows a toast. Tapping a sub-category starts ExamActivity with its
 * titles and question count; on the main screen it asks for confirmation first when the stored
 * progress equals the count. The fragment registers as the host's ExamTypeListener, so switching
 * exam type reloads the data. It also reloads on creation, on resume and on pull-to-refresh.
 */
package com.altatro.tiku.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;
import com.altatro.dict.model.CategoriesModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.ViewExamType;
import com.altatro.tiku.activity.CollectedListActivity;
import com.altatro.tiku.activity.TiKuMainActivity;
import com.altatro.tiku.activity.TikuBaseActivity;
import com.altatro.tiku.kaoshi.ExamActivity;

import okhttp3.Call;

import java.io.IOException;

import app.util.ExamPrefs;

import app.callback.StringDecoder;

import app.speech3.ActivityUtil;
import app.speech3.AppUtils;
import app.speech3.ConfirmCallback;
import app.speech3.ToastUtils;

import app.cards.CategoryExpandableAdapter;

import app.data.exam.ExamDataHelper;

import broadcast.LocalBroadcastHelper;

import android.animation.ObjectAnimator;

import app.annotation.NonNull;

public class CategoriesFragment extends Fragment implements TikuBaseActivity.ExamTypeListener {

    ExpandableListView listView;
    BaseExpandableListAdapter adapter;
    ViewGroup rootView;
    View headerView;
    FrameLayout emptyContainer;
    SwipeRefreshLayout swipeRefresh;
    /**
     * The exam id that produced the list on screen. startExam passes it along, so the exam uses
     * the same id even if the preference changes afterwards.
     */
    private String currentCacheKey;

    /**
     * Called from the load callback; all view work is posted to the main thread, and it is skipped
     * once the activity is gone.
     */
    private void updateAdapter() {
        if (AppUtils.isActivityAlive(getActivity()) == false) {
            return;
        }
        getActivity().runOnUiThread(
                new Runnable() {
                    public void run() {
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        // A new adapter is built on every load instead of updating the old one;
                        // the collected screen switches it to progress mode.
                        adapter = new CategoryExpandableAdapter(categories, getActivity());
                        if (getActivity() instanceof CollectedListActivity) {
                            ((CategoryExpandableAdapter)adapter).setProgressMode(true);
                        }
                        listView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // Expands every group so the list opens fully; the loop relies on the
                        // adapter's group count matching categories.length.
                        if (categories != null) {
                            for (int i = 0; i < categories.length; i++) {
                                listView.expandGroup(i);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Titles come from the adapter, while the count comes from categories at the same indices.
     * This works because the adapter was built from that same array.
     */
    private void startExam(int groupPosition, int childPosition) {
        String groupTitle = (String) adapter.getGroup(groupPosition);
        String childTitle = (String) adapter.getChild(groupPosition, childPosition);

        ViewExamType viewType = ViewExamType.CATEGORIES;
        // The collected screen passes its own viewType, collected or wrong, so the exam knows
        // which list it came from.
        if (getActivity() instanceof CollectedListActivity) {
            viewType = ((CollectedListActivity) getActivity()).viewType;
        }

        ExamActivity.startExam(getActivity(), "", viewType, currentCacheKey,
                "", groupTitle, childTitle, categories[groupPosition].sub_categories[childPosition].count);
    }

    private void reloadData() {
        loadData();
    }

    private ViewExamType viewType = null;

    private ExamDataHelper.ResultCallback<CategoriesModel[]> createLoadCallback() {
        return new ExamDataHelper.ResultCallback<CategoriesModel[]>() {
            @Override
            public void onFailure(Call chain, IOException e) {
                // Does nothing once the fragment is detached from its activity.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Removes any child with id empty_view before adding a new empty view,
                            // so repeated failures do not stack views.
                            emptyContainer.removeView(emptyContainer.findViewById(R.id.empty_view));
                            emptyContainer.addView(createEmptyView());
                            FragmentActivity activity = getActivity();
                            if (activity instanceof CollectedListActivity) {
                                // The toast text depends on which list failed to load.
                                if (((CollectedListActivity)activity).viewType == ViewExamType.COLLECTED) {
                                    ((CollectedListActivity)activity).showToast(getString(R.string.collected_load_failed));
                                } else {
                                    ((CollectedListActivity)activity).showToast(getString(R.string.wrong_load_failed));
                                }
                            } else {
                                ToastUtils.showToast(getContext(), getString(R.string.load_failed), Toast.LENGTH_SHORT);
                            }
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                            }
                        }
                    });
                }
            }

            @Override
            public void onSuccess(CategoriesModel[] root) {
                // A null or empty result is treated as a failure; onFailure reads neither
                // argument, so passing nulls is accepted.
                if (root == null || root.length == 0) {
                    this.onFailure(null, null);
                }
                categories = root;
                updateAdapter();
            }
        };
    }

    private void loadData() {
        // Read on every load so the request follows the current exam selection.
        currentCacheKey = ExamPrefs.getSelectedId();
        if (swipeRefresh.isRefreshing() == false) {
            swipeRefresh.setRefreshing(true);
        }
        // The main screen requests answers. The collected view requests answers without the flag,
        // and any other non-null viewType requests upload status. With no activity or no viewType,
        // no request is sent.
        if (getActivity() instanceof TiKuMainActivity) {
            ExamDataHelper.requestAnswers(getContext(), true, currentCacheKey, createLoadCallback());
        } else {
            // Any host that is not the main screen is assumed to be CollectedListActivity.
            CollectedListActivity activity = (CollectedListActivity) getActivity();
            if (activity != null) {
                if (activity.viewType != null) {
                    if (activity.viewType == ViewExamType.COLLECTED) {
                        ExamDataHelper.requestAnswersWithoutFlag(getContext(), true, currentCacheKey, createLoadCallback());
                    } else {
                        ExamDataHelper.requestUploadStatus(getContext(), true, currentCacheKey, createLoadCallback());
                    }
                }
            }
        }
    }

    /**
     * Starts empty so loops and the adapter see zero groups before the first load finishes.
     */
    CategoriesModel[] categories = new CategoriesModel[]{};

    /**
     * Counts one row per earlier group plus the children of each expanded earlier group, then adds
     * the visible row count minus one. Example: for group 2, where group 0 is expanded with 3
     * children and group 1 is collapsed, the start is 1+3+1=5; with 8 visible rows the result is
     * 12, which scrolls the new children into view.
     */
    private int computeScrollPosition(int groupPosition) {
        if (groupPosition == 0) {
            return 0;
        }
        int initialPosition = 0;
        for (int i = 0; i < groupPosition; i++) {
            initialPosition++;
            if (listView.isGroupExpanded(i)) {
                initialPosition += adapter.getChildrenCount(i);
            }
        }
        int visibleItemCount = listView.getLastVisiblePosition() - listView.getFirstVisiblePosition();
        return initialPosition + visibleItemCount - 1;
    }

    View createPlaceholderView(int bgResId) {
        ImageView di = new ImageView(getActivity());
        di.setBackgroundResource(bgResId);
        return di;
    }

    /**
     * The choice follows the viewType set in onCreateView. Categories get an error layout with a
     * reload button; collected gets its own placeholder image, and anything else, including null,
     * gets the wrong-question image.
     */
    private View createEmptyView() {
        if (viewType == ViewExamType.CATEGORIES) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.categories_error, null, false);
            View reloadView = view.findViewById(R.id.reload_button);
            reloadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reloadData();
                }
            });
            return view;
        } else if (viewType == ViewExamType.COLLECTED) {
            return createPlaceholderView(R.drawable.collected_empty);
        } else {
            return createPlaceholderView(R.drawable.wrong_empty);
        }
    }

    @Override
    public void onExamTypeChanged() {
        // On the collected screen, besides reloading, a local broadcast is sent while the activity
        // is alive.
        if (getActivity() instanceof TiKuMainActivity) {
            reloadData();
        } else {
            loadData();
            FragmentActivity activity = getActivity();
            if (AppUtils.isActivityAlive(activity)) {
                LocalBroadcastHelper.getInstance(activity).sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

         rootView = (ViewGroup) inflater.inflate(R.layout.fragment_categories, container, false);
         listView = rootView.findViewById(R.id.categories_list);
        // Only the main screen gets the header row. Both hosts register this fragment as the
        // listener, replacing any listener set before.
        if (getActivity() instanceof TiKuMainActivity) {
            headerView = inflater.inflate(R.layout.categories_header, null, false);
            listView.addHeaderView(headerView);
            ((TikuBaseActivity)getActivity()).setExamTypeListener(this);
        } else if (getActivity() instanceof CollectedListActivity) {
            ((TikuBaseActivity)getActivity()).setExamTypeListener(this);
        }
        emptyContainer = rootView.findViewById(R.id.empty_container);
        // The container is shown whenever the adapter has no groups.
        listView.setEmptyView(emptyContainer);
        listView.setGroupIndicator(null);
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
        Activity activity = getActivity();
        if (activity instanceof CollectedListActivity) {
            // The view type comes from the launching intent. If that extra is absent it stays
            // null, and onResume then skips the reload.
            viewType = (ViewExamType) activity.getIntent().getSerializableExtra(ExamState.VIEW_TYPE);
        } else {
            viewType = ViewExamType.CATEGORIES;
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewType == null) {
            return;
        }
        // Reloads whenever the fragment resumes, so the list reflects changes made on other
        // screens.
        if (viewType == ViewExamType.WRONG || viewType == ViewExamType.COLLECTED || viewType == ViewExamType.CATEGORIES) {
            reloadData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        // Without the list from onCreateView there is nothing to wire, so the listeners and the
        // first load are skipped.
        if (listView == null) {
            return;
        }
        listView.setVerticalScrollBarEnabled(false);
        listView.setDividerHeight(0);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, final int childPosition, long id) {
                if (getActivity() instanceof CollectedListActivity) {
                    startExam(groupPosition, childPosition);
                } else {
                    CategoriesModel parent2 = categories[groupPosition];
                    final CategoriesModel sub = parent2.sub_categories[childPosition];
                    // stored progress equal to the question count asks for confirmation first
                    int storedPos = ExamPrefs.getStoredInt(ExamPrefs.formatPair(parent2.id, sub.id));
                    // Any other stored value starts the exam right away; the collected screen
                    // never asks.
                    if (storedPos == sub.count) {
                        ActivityUtil.showConfirmDialog(getActivity(), getString(R.string.confirm_dialog_title), getString(R.string.confirm_dialog_message),
                                getString(R.string.confirm_dialog_ok), getString(R.string.confirm_dialog_cancel), new ConfirmCallback() {
                                    @Override
                                    public void doConfirmAction(final int which) {
                                        startExam(groupPosition, childPosition);
                                    }

                                    @Override
                                    public void doCancelAction() {

                                    }
                                });
                    } else {
                        startExam(groupPosition, childPosition);
                    }
                }
                // Returning true marks the click as handled.
                return true;
            }
        });
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Relies on the adapter storing a GroupViewHolder as each group view's tag.
                CategoryExpandableAdapter.GroupViewHolder holder = (CategoryExpandableAdapter.GroupViewHolder) v.getTag();
                if (listView.isGroupExpanded(groupPosition)) {
                    // Turns the arrow from 90 to 180 degrees over 200 ms while collapsing; the
                    // expand branch runs the reverse.
                    final ObjectAnimator animator = ObjectAnimator.ofFloat(holder.arrowView, StringDecoder.decode(new byte[]{}, new byte[]{}), 90, 180);
                    animator.setDuration(200);
                    animator.start();
                    listView.collapseGroup(groupPosition);
                } else {
                    final ObjectAnimator animator = ObjectAnimator.ofFloat(holder.arrowView, StringDecoder.decode(new byte[]{}, new byte[]{}), 180, 90);
                    animator.setDuration(200);
                    animator.start();
                    listView.expandGroup(groupPosition);
                    // Computed after expandGroup, but only groups before this one are counted.
                    listView.smoothScrollToPosition(computeScrollPosition(groupPosition));
                }
                return true;
            }
        });
        // The spinner is already on during a pull, so loadData skips turning it on again.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
        // Starts the first load once the list and spinner are wired.
        loadData();
    }
}
