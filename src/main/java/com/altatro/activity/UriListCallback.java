/*
 * Passes the gallery picker's URI list to the activity's addImages, or shows the failure's message
 * as a toast.
 */
package com.altatro.activity;

import android.net.Uri;

import com.altatro.utils.EuUtil;

import java.util.List;

import callback.ResultCallback;

class UriListCallback implements ResultCallback<List<Uri>> {
    final BaseSuggestionActivity activity;

    UriListCallback(BaseSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<Uri> result) {
        activity.addImages(result);
    }

    @Override
    public void onFailure(int code, Exception e) {
        EuUtil.showToast(activity, e.getMessage());
    }
}
