package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The AI writer's list (ai_writer_recycler_view, aiwriter_recycler_view): its view finders look it
 * up by this class; nothing calls a member of its own.
 */
public class VerticalScrollRecyclerView extends RecyclerView {

    public VerticalScrollRecyclerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls the AttributeSet constructor, so the lists cannot be inflated from
     * XML without it.
     */
    public VerticalScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
