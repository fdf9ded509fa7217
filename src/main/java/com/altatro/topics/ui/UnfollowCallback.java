/*
 * Mirrors FollowCallback for unfollow requests, posting the outcome to the row view as an
 * UnfollowResultTask for the UI thread.
 */
package com.altatro.topics.ui;

import android.view.View;

import com.altatro.io.http.HttpCallback;

class UnfollowCallback implements HttpCallback {
    final UserListFragment fragment;
    final View view;
    final int position;

    UnfollowCallback(UserListFragment fragment, View view, int position) {
        this.fragment = fragment;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onResult(boolean success, String respond) {
        view.post(new UnfollowResultTask(this, success));
    }
}
