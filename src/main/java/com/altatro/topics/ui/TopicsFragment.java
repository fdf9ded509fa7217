/*
 * Shows a ListView of topics whose source depends on the user and tab type set before the view is
 * created. onCreateView builds the adapter and starts the load. The load callback replaces the
 * shared topic list and refreshes the adapter. A click opens TopicsDetailActivity with the topic
 * passed as a parcel.
 */
package com.altatro.topics.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.altatro.topics.TopicsDetailActivity;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.io.entities.UserSampleInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback.AppConfig;
import app.callback.ResultCallback;
import app.grammar.CornerTopicAdapter;
import parcel.codegen.CardSerializer;

/**
 * One tab of a user's topics (TopicsOwnActivity): the topics the user created, replied to or
 * collected, listed with CornerTopicAdapter; a click opens the topic.
 */
public class TopicsFragment extends Fragment implements CornerTopicAdapter.OnTopicClickListener {

    public enum TabType {
        CREATE,
        REPLIED,
        COLLECT
    }

    private UserSampleInfo user;
    /**
     * Defaults to CREATE when setUserAndType is never called.
     */
    private TabType type = TabType.CREATE;
    private final List<CornerTopic> topics = new ArrayList<>();
    private CornerTopicAdapter adapter;

    /**
     * Takes effect only if called before onCreateView, where the load starts.
     */
    public void setUserAndType(UserSampleInfo user, TabType type) {
        this.user = user;
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = new CornerTopicAdapter(getActivity(), topics);
        adapter.setOnTopicClickListener(this);
        listView.setAdapter(adapter);
        loadTopics();
        return listView;
    }

    private void loadTopics() {
        // Without a user nothing loads and the list stays empty.
        if (user == null) {
            return;
        }
        ResultCallback<CornerTopic[]> callback = new ResultCallback<CornerTopic[]>() {
            @Override
            public void onResult(CornerTopic[] result) {
                // A null activity means the fragment was detached before the reply came, so the
                // result is dropped.
                if (result == null || getActivity() == null) {
                    return;
                }
                // Clearing before adding makes each load replace the list instead of appending to
                // it.
                topics.clear();
                topics.addAll(Arrays.asList(result));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        };
        // Only the first page is requested; CREATE falls through to the created-topics call.
        if (type == TabType.REPLIED) {
            user.getUserReply(1, callback);
        } else if (type == TabType.COLLECT) {
            user.getTopicCollect(1, callback);
        } else {
            user.getTopicCreated(1, callback);
        }
    }

    @Override
    public void onTopicClick(CornerTopic topic) {
        // Passed as a parcel under EXTRA_TOPIC, which TopicsDetailActivity reads because no
        // show_topic extra is set.
        startActivity(new Intent(getActivity(), TopicsDetailActivity.class)
                .putExtra(AppConfig.EXTRA_TOPIC, CardSerializer.asParcelable(topic)));
    }
}
