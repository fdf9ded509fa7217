/*
 * Reads a CornerTopic from the launching intent and finishes at once if none is found. Otherwise
 * it shows the topic as a header above a ListView of its replies. The first page of replies is
 * fetched once on create. Each reply can be reported, with the outcome shown as a toast.
 */
package com.altatro.topics;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.topics.io.entities.CornerReply;
import com.altatro.topics.io.entities.CornerTopic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback.AppConfig;
import app.callback.ResultCallback;
import app.corner.CornerApi;
import app.grammar.ReplyAdapter;
import app.device.JsonParser;
import parcel.codegen.CardSerializer;

/**
 * A topic on its own screen: its title, author and text, then its replies (ReplyAdapter), from the topic that the list hands over
 * in AppConfig.EXTRA_TOPIC (or as JSON in "show_topic").
 */
public class TopicsDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the user's page hands the topic over as a parcel, the topic list as JSON
        String topicJson = getIntent().getStringExtra("show_topic");
        // When both extras are present the JSON one wins; the parcel is read only when show_topic
        // is absent.
        final CornerTopic topic = topicJson != null ? JsonParser.fromJson(topicJson, CornerTopic.class)
                : CardSerializer.unwrap(getIntent().getParcelableExtra(AppConfig.EXTRA_TOPIC));
        // Neither extra gave a topic, so there is nothing to show.
        if (topic == null) {
            finish();
            return;
        }
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);

        TextView titleView = new TextView(this);
        titleView.setTextSize(20);
        titleView.setText(topic.title);
        content.addView(titleView);
        // Author and text views are added only when present, so the header may be just the title.
        if (topic.userInfo != null) {
            TextView userView = new TextView(this);
            userView.setText(topic.userInfo.userName);
            content.addView(userView);
        }
        if (topic.content != null) {
            TextView textView = new TextView(this);
            textView.setTextIsSelectable(true);
            textView.setText(topic.content.text);
            content.addView(textView);
        }
        // the replies follow the topic in one list
        ListView listView = new ListView(this);
        // The header is added before setAdapter, which older ListView versions require, and it is
        // marked not selectable so tapping it does nothing.
        listView.addHeaderView(content, null, false);
        // The adapter holds this same list; the reply callback fills it in place and then notifies
        // the adapter.
        List<CornerReply> replies = new ArrayList<>();
        // The report callback ignores type and position and reports the tapped reply under this
        // topic's id.
        ReplyAdapter adapter = new ReplyAdapter(this, replies, (type, reply, position) ->
                CornerApi.reportReply(topic.id, reply, (success, message) -> runOnUiThread(() ->
                        Toast.makeText(this, success ? R.string.reply_reported : R.string.action_failed, Toast.LENGTH_SHORT).show())));
        listView.setAdapter(adapter);
        setContentView(listView);
        CornerApi.getReplies(topic.id, 1, false, new ResultCallback<CornerReply[]>() {
            @Override
            public void onResult(CornerReply[] result) {
                // A null result or a failure leaves the list empty with no message.
                if (result != null) {
                    replies.addAll(Arrays.asList(result));
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(topic.title);
        }
    }
}
