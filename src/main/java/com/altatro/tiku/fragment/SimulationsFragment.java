/*
 * Shows a grid of simulation exam papers fetched through ExamDataHelper for the exam id held in
 * ExamPrefs. onCreateView inflates the layout and wires the grid, empty view, adapter and
 * swipe-refresh control. onViewCreated then registers with a TikuBaseActivity host and starts a
 * forced load. Results and failures come back through a callback and are posted to the UI thread,
 * where they fill the adapter or show a toast and the empty view. Pull-to-refresh, a tap on the
 * empty view, an exam type change, or a changed state token when the fragment is unhidden each
 * start a reload.
 */
package com.altatro.tiku.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;
import com.altatro.dict.model.SimulationModel;
import com.altatro.tiku.activity.TikuBaseActivity;
import com.altatro.tiku.view.HeaderGridView;

import okhttp3.Call;

import java.io.IOException;

import app.annotation.NonNull;
import broadcast.LocalBroadcastHelper;
import app.callback.StringDecoder;
import app.cards.SimulationItemAdapter;
import app.data.exam.ExamDataHelper;
import app.speech3.AppUtils;
import app.util.ExamPrefs;

/**
 * 模拟
 */
public class SimulationsFragment extends Fragment implements TikuBaseActivity.ExamTypeListener {

    HeaderGridView gridView;
    SwipeRefreshLayout swipeRefreshLayout;
    View emptyView;
    private SimulationItemAdapter adapter;
    /**
     * Exam id of the last request; refresh(false) compares it with the current selection so it can
     * skip a reload when nothing changed.
     */
    private String query;
    /**
     * Snapshot of NativeSettings.getStateToken(), taken at view creation and after each refresh,
     * so refreshIfStateChanged can detect a change.
     */
    private boolean lastState = false;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Only a TikuBaseActivity host can report exam type changes; with any other host
        // onExamTypeChanged is never called from here.
        if (getActivity() instanceof TikuBaseActivity) {
            ((TikuBaseActivity) getActivity()).setExamTypeListener(this);
        }

        // Runs after onCreateView, so swipeRefreshLayout is already bound when loadSimulations
        // touches it.
        loadSimulations(true);
    }

    private void showLoadError() {
        // The callback may arrive after the activity has gone; without this guard the
        // getActivity() calls below could fail.
        if (!AppUtils.isActivityAlive(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!AppUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), R.string.load_failed, Toast.LENGTH_SHORT).show();
                }
                // The empty view appears only when nothing was loaded before, so a failed refresh
                // keeps an existing list visible.
                if (adapter == null || adapter.getCount() < 1) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }


    private void loadSimulations(boolean forceRefresh) {
        // Turns the spinner on for loads started from code too, not only when the user pulled.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
        ExamDataHelper.requestSimulation(getContext(), forceRefresh, new String[]{query},
                new ExamDataHelper.ResultCallback<SimulationModel>() {
                    @Override
                    public void onFailure(Call chain, IOException e) {
                        showLoadError();
                    }

                    @Override
                    public void onSuccess(SimulationModel loadedModel) {
                        // A null model is handled like a network failure, so the user gets the
                        // same toast and empty-view handling.
                        if (loadedModel == null) {
                            onFailure(null, null);
                        } else {
                            showSimulations(loadedModel);
                        }
                    }
                });
    }

    private void bindRefreshLayout(ViewGroup parent) {
        swipeRefreshLayout = parent.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh(true);
            }
        });
    }

    private void showSimulations(final SimulationModel model) {
        if (!AppUtils.isActivityAlive(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                emptyView.setVisibility(View.GONE);
                // When exams is null the previous items stay in the adapter, even though the empty
                // view is hidden.
                if (model.exams != null) {
                    // Clearing first makes a reload replace the list rather than append to it.
                    adapter.clear();
                    adapter.addItems(model.exams);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void bindEmptyView(ViewGroup parent) {
        emptyView = parent.findViewById(R.id.empty_view);
        // If the layout has no empty view, the grid gets none and there is no tap-to-reload.
        if (emptyView != null) {
            View emptyFinal = emptyView.findViewById(R.id.empty_view_content);
            // gridView must already be assigned here, which is why onCreateView looks up the grid
            // before calling bindEmptyView.
            gridView.setEmptyView(emptyFinal);
            emptyFinal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refresh(true);
                }
            });
        }
    }

    @Override
    public void onExamTypeChanged() {
        // Updating query before loading keeps a later refresh(false) from reloading the same exam.
        query = ExamPrefs.getSelectedId();
        // 加载模拟试卷列表
        loadSimulations(true);
        FragmentActivity activity = getActivity();
        if (AppUtils.isActivityAlive(activity)) {
            LocalBroadcastHelper.getInstance(activity).sendBroadcast(new Intent(
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public void refresh(boolean forceRefresh) {
        // A detached fragment has no activity or context to load with, so it does nothing.
        if (getActivity() == null) {
            return;
        }
        if (forceRefresh) {
            query = ExamPrefs.getSelectedId();
            loadSimulations(true);
        } else if (!ExamPrefs.getSelectedId().equals(query)) {
            refresh(true);
        }
        // The token is recorded after every refresh, even one that loaded nothing, so the next
        // check compares against the current value.
        lastState = NativeSettings.getStateToken();
    }

    public void refreshIfStateChanged() {
        // A changed token forces a reload; otherwise this falls back to the exam-id comparison in
        // refresh(false).
        refresh(lastState != NativeSettings.getStateToken());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lastState = NativeSettings.getStateToken();
        query = ExamPrefs.getSelectedId();

        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.fragment_simulations,
                null, false);
        gridView = layout.findViewById(R.id.grid_view);
        bindEmptyView(layout);
        adapter = new SimulationItemAdapter();
        gridView.setAdapter(adapter);
        bindRefreshLayout(layout);
        return layout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshIfStateChanged();
        }
    }

    @Override
    public void onResume() {
        // The adapter is null before onCreateView; redrawing here updates item views without
        // fetching again.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }
}
