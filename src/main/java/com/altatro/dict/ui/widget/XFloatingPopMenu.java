package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The floating column of paging buttons over an explanation page: to the top, previous and next page, previous and
 * next word; its listener hears the taps. setEndOffsetX keeps it clear of the system bar at the end edge.
 */
public class XFloatingPopMenu extends LinearLayout {
    private OnPopMenuClickListener listener;

    public interface OnPopMenuClickListener {
        void onGoTopClick();

        void onNextPageClick();

        void onNextWordClick();

        void onPrePageClick();

        void onPreWordClick();
    }

    public XFloatingPopMenu(Context context) {
        this(context, null);
    }

    public XFloatingPopMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Buttons stack in the order added: top, previous page, next page, previous word, next
        // word.
        addButton("\u2912", () -> listener.onGoTopClick());
        addButton("\u25B2", () -> listener.onPrePageClick());
        addButton("\u25BC", () -> listener.onNextPageClick());
        addButton("\u2039", () -> listener.onPreWordClick());
        addButton("\u203A", () -> listener.onNextWordClick());
    }

    private void addButton(String label, Runnable action) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            // The actions call the listener without a check; this guard makes taps before
            // setOnPopMenuClickListener do nothing.
            if (listener != null) {
                action.run();
            }
        });
        addView(button, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnPopMenuClickListener(OnPopMenuClickListener listener) {
        this.listener = listener;
    }

    /** Moves the menu in from the end edge by offsetX pixels. */
    public void setEndOffsetX(int offsetX) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Only margin params can hold an end margin. Before the view has layout params (null),
        // nothing changes, so call this after it is added.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMarginEnd(offsetX);
            // In a FrameLayout the gravity pins it to the end edge, centred vertically, so the
            // margin counts from that edge.
            if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            }
            // Setting the params again makes the view lay itself out anew.
            setLayoutParams(params);
        }
    }
}
