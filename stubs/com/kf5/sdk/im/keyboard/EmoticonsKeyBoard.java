/*
 * Builds a vertical bar, with an inflated layout on top only when the two overridable hooks allow
 * it, above a text field and a send button; sending trims the text and, if a listener is set and
 * the text is non-empty, clears the field and passes the text on.
 */
package com.kf5.sdk.im.keyboard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the kf5 SDK's chat input bar (support-chat SDK, outside code, not served): a text field
 * and a send button that hands a non-empty text to its listener and clears the field. In robot mode
 * the hint says questions go to the robot, in agent mode to an agent. A bar whose hasCustomLayout() is true also
 * shows the layout that getViewWithXhsRes names.
 */
public class EmoticonsKeyBoard extends LinearLayout {
    /** Hears the text the user sends. */
    public interface OnSendListener {
        void onSend(String text);
    }

    private final EditText editText;
    private OnSendListener listener;

    public EmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (hasCustomLayout() && getViewWithXhsRes() != 0) {
            LayoutInflater.from(context).inflate(getViewWithXhsRes(), this, true);
        }
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        row.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> {
            String text = editText.getText().toString().trim();
            if (listener != null && !TextUtils.isEmpty(text)) {
                editText.setText("");
                listener.onSend(text);
            }
        });
        row.addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Whether the bar also shows its own layout (getViewWithXhsRes). */
    public boolean hasCustomLayout() {
        return false;
    }

    public int getViewWithXhsRes() {
        return 0;
    }

    public void setOnSendListener(OnSendListener listener) {
        this.listener = listener;
    }

    public void showRobotMode() {
        editText.setHint("Robot");
    }

    public void showAgentMode() {
        editText.setHint("Agent");
    }
}
