/*
 * Plain row holder that looks up no child views and only keeps a reference to the annotate adapter
 * that created it.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ItemViewHolder extends RecyclerView.ViewHolder {
    final AnnotateListActivity.AnnotateAdapter this$1;

    ItemViewHolder(final AnnotateListActivity.AnnotateAdapter this$1, final View itemView) {
        super(itemView);
        this.this$1 = this$1;
    }
}
