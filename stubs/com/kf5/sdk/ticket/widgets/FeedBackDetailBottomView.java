/*
 * Lays out an expanding text field beside a send button; send calls onSendComment only when a
 * listener is set and the trimmed text is non-empty, leaving the text in the field for the
 * listener to read, and the file list stays empty because nothing adds to it.
 */
package com.kf5.sdk.ticket.widgets;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listener.BottomViewListener;

/**
 * Stand-in for the kf5 SDK's ticket reply bar (support-chat SDK, outside code, not served): a text
 * field and a send button; a non-empty text is handed to the listener. It offers no file picking, so
 * a reply carries no files. A closed ticket takes no more replies. It holds the reply's field and
 * files, which the ticket screen reads as its attachment host.
 */
public class FeedBackDetailBottomView extends LinearLayout {
    private final EditText editText;
    private final Button sendButton;
    private final List<File> files = new ArrayList<>();
    private BottomViewListener listener;

    public FeedBackDetailBottomView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(context);
        sendButton.setText(android.R.string.ok);
        sendButton.setOnClickListener(v -> {
            if (listener != null && !TextUtils.isEmpty(editText.getText().toString().trim())) {
                listener.onSendComment();
            }
        });
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(BottomViewListener listener) {
        this.listener = listener;
    }

    /** The ticket is closed: the bar takes no more replies. */
    public void showClosed() {
        editText.setEnabled(false);
        sendButton.setEnabled(false);
    }

    public EditText getEditText() {
        return editText;
    }

    public void resetFiles() {
        files.clear();
    }

    public List<File> getFileList() {
        return files;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
