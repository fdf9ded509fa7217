package com.altatro.topics;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.topics.io.entities.CornerTopic;

import app.callback.AppConfig;
import app.device.JsonParser;
import parcel.codegen.CardSerializer;

/**
 * A topic on its own screen: its title, author and text, from the topic that the list hands over
 * in AppConfig.EXTRA_TOPIC (or as JSON in "show_topic").
 */
public class TopicsDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the user's page hands the topic over as a parcel, the topic list as JSON
        String topicJson = getIntent().getStringExtra("show_topic");
        CornerTopic topic = topicJson != null ? JsonParser.fromJson(topicJson, CornerTopic.class)
                : CardSerializer.unwrap(getIntent().getParcelableExtra(AppConfig.EXTRA_TOPIC));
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
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(topic.title);
        }
    }
}
