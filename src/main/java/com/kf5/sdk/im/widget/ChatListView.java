/*
 * List view for chat messages, with helpers that switch its transcript mode and jump to the last
 * row, plus a tip view inflated from a layout that can be shown or hidden.
 */
package com.kf5.sdk.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.kf5.sdk.R;

public class ChatListView extends ListView {

    private LayoutInflater inflater;

    private View tipView;

    public ChatListView(Context paramContext) {
        this(paramContext, null);
    }

    public void hideTip() {
        if ((this.tipView != null) && (this.tipView.getVisibility() == View.VISIBLE)) {
            this.tipView.setVisibility(View.GONE);
        }
    }

    public void showTip() {
        if ((this.tipView != null) && (this.tipView.getVisibility() == View.GONE)) {
            this.tipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mode 2 is AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL, so new rows keep the list at the
     * bottom; the jump happens only when the last row is not already visible.
     */
    public void scrollToBottom() {
        if (getTranscriptMode() != 2) {
            setTranscriptMode(2);
        }
        if (getLastVisiblePosition() != getCount() - 1) {
            setSelection(getBottom());
        }
    }

    /**
     * Mode 1 is TRANSCRIPT_MODE_NORMAL: the list follows new rows only while the last one is
     * already in view.
     */
    public void setNormalTranscriptMode() {
        if (getTranscriptMode() != 1) {
            setTranscriptMode(1);
        }
    }

    public ChatListView(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public ChatListView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        inflateTip(paramContext);
    }

    private void inflateTip(Context paramContext) {
        this.inflater = LayoutInflater.from(paramContext);
        this.tipView = this.inflater.inflate(R.layout.chat_list_tip, null);
    }

    /**
     * Waits 500 ms before moving the selection and, unlike scrollToBottom, leaves the transcript
     * mode unchanged.
     */
    public void postScrollToBottom() {
        postDelayed(new Runnable() {
            public void run() {
                ChatListView.this.setSelection(ChatListView.this.getBottom());
            }
        }, 500L);
    }
}
