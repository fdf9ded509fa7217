/*
 * Receives the URIs picked by the user and hands the whole list to the activity's attachment
 * manager; a failed pick is silently ignored.
 */
package com.altatro.activity;

import android.net.Uri;

import java.util.List;

import callback.ResultCallback;

class PickedUriCallback implements ResultCallback<List<Uri>>
{
    final BaseSuggestionActivity activity;

    PickedUriCallback(final BaseSuggestionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(List<Uri> uris)
    {
        activity.attachmentManager.addUris(uris);
    }

    @Override
    public void onFailure(int code, Exception error)
    {
    }
}
