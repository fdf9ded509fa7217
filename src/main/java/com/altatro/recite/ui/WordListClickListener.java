/*
 * Click listener that passes the clicked view to DorvaZaListActivity's static toggleFilterOption,
 * together with the activity, the header and empty TextViews, the word list and the resources
 * captured at construction.
 */
package com.altatro.recite.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public final class WordListClickListener implements View.OnClickListener {
    public final DorvaZaListActivity activity;
    public final TextView headerView;
    public final List words;
    public final TextView emptyView;
    public final Resources resources;

    public WordListClickListener(DorvaZaListActivity dorvaZaListActivity, TextView textView, List list, TextView textView2, Resources resources) {
        this.activity = dorvaZaListActivity;
        this.headerView = textView;
        this.words = list;
        this.emptyView = textView2;
        this.resources = resources;
    }

    @Override
    public final void onClick(View view) {
        // Every argument except the view comes from the constructor, so one instance serves
        // repeated clicks with the same targets.
        DorvaZaListActivity.toggleFilterOption(this.activity, this.headerView, this.words, this.emptyView, this.resources, view);
    }
}
