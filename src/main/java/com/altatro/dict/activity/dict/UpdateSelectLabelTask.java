/*
 * Applies a select-all result on the UI thread: it sets the label text, stores the flag as the
 * label's tag, and refreshes the action button with the adapter's selected count.
 */
package com.altatro.dict.activity.dict;

import com.altatro.R;

class UpdateSelectLabelTask implements Runnable {
    final SelectAllResultCallback owner;
    final boolean selected;

    UpdateSelectLabelTask(SelectAllResultCallback resultCallback, boolean selected) {
        this.owner = resultCallback;
        this.selected = selected;

    }

    @Override
    public void run() {
        // When selected is true, the label offers unselect-all; when it is false, it offers
        // select-all.
        owner.label.setText(owner.listener.fragment.getString(selected ? R.string.common_unselect_all : R.string.common_select_all));
        owner.label.setTag(selected);
        owner.listener.fragment.updateActionButton(owner.listener.fragment.wordAdapter.getSelectedSize());
    }
}
