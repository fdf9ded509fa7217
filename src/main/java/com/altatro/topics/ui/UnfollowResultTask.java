/*
 * On a failed unfollow, restores the followed state that toggleFollow replaced and shows a toast;
 * success leaves the row as it is.
 */
package com.altatro.topics.ui;

import android.widget.Toast;

import com.altatro.dict.R;

class UnfollowResultTask implements Runnable {
    final UnfollowCallback callback;
    final boolean success;

    UnfollowResultTask(UnfollowCallback callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void run() {
        if (!success) {
            // Skipped when the view now belongs to another adapter position, so a different user's
            // row is not changed.
            if (callback.position == ((UserListFragment.UserViewHolder) callback.view.getTag()).getAdapterPosition()) {
                ((UserListFragment.UserViewHolder) callback.view.getTag()).setFollowedState();
                Toast.makeText(callback.view.getContext(), R.string.topic_operation, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
