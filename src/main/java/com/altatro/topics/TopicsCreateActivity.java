/*
 * Builds its form in code rather than from a layout file: a title field, a five-line text field
 * and a publish button. Publishing assembles a CornerTopic from the trimmed inputs and the
 * optional node. On success it signals the lists and closes. On failure it shows a toast and stays
 * open with the inputs kept.
 */
package com.altatro.topics;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.topics.io.entities.CornerContent;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.topics.io.entities.CornerTopic;

import app.callback.AppConfig;
import app.corner.CornerApi;
import app.device.JsonParser;
import app.task2.RequestBuilder;
import broadcast.LocalBroadcastHelper;

/**
 * Writes a new topic in the node that the list hands over as JSON in "show_node": a title and a
 * text, published with CornerApi.publishTopic; the lists hear of it through ACTION_TOPICS_CHANGED.
 */
public class TopicsCreateActivity extends BaseActivity {
    private CornerNode node;
    private EditText titleInput;
    private EditText contentInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String nodeJson = getIntent().getStringExtra("show_node");
        // A missing or empty extra leaves node null, and the topic is then sent without a node id.
        node = TextUtils.isEmpty(nodeJson) ? null : JsonParser.fromJson(nodeJson, CornerNode.class);

        // 16 dp in pixels, so at density 2.0 this is 32.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        titleInput = new EditText(this);
        titleInput.setHint(R.string.topic_create_title_hint);
        content.addView(titleInput);
        contentInput = new EditText(this);
        contentInput.setHint(R.string.topic_create_content_hint);
        contentInput.setMinLines(5);
        content.addView(contentInput);
        Button publishButton = new Button(this);
        publishButton.setText(R.string.topic_create_publish);
        publishButton.setOnClickListener(v -> publish());
        content.addView(publishButton);
        setContentView(content);
    }

    private void publish() {
        String title = titleInput.getText().toString().trim();
        String text = contentInput.getText().toString().trim();
        // Both fields must be non-empty after trimming; otherwise the tap does nothing and shows
        // no message.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text)) {
            return;
        }
        CornerTopic topic = new CornerTopic();
        topic.title = title;
        topic.content = new CornerContent();
        topic.content.text = text;
        if (node != null) {
            topic.nodeId = node.id;
        }
        CornerApi.publishTopic(topic, new RequestBuilder<CornerTopic>() {
            @Override
            public void onResult(CornerTopic result) {
                // The request callbacks hand their work to the UI thread before touching views or
                // finishing the activity.
                runOnUiThread(() -> {
                    // The broadcast goes out before finish so that listening lists reload with the
                    // new topic.
                    LocalBroadcastHelper.getInstance(TopicsCreateActivity.this)
                            .sendBroadcast(new Intent(AppConfig.ACTION_TOPICS_CHANGED));
                    finish();
                });
            }

            @Override
            public void onFailure(int code, Exception e) {
                // The screen stays open with its text intact, so the user can tap publish again.
                runOnUiThread(() -> Toast.makeText(TopicsCreateActivity.this, R.string.action_failed, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onProgress(long current, long total) {
            }
        });
    }
}
