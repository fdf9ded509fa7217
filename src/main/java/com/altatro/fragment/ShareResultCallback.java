/*
 * Handles an asynchronous string result for PictureShareFragment. On success it parses a JSON
 * array of strings, URL-decodes each one, appends each as a ShareItem built with 2 to the
 * fragment's items list, and then refreshes the adapter and scrolls to the saved item on the UI
 * thread. Both success and failure first check that the activity is alive and then dismiss its
 * progress dialog.
 */
package com.altatro.fragment;

import java.util.List;

import app.ui.base.BaseActivity;

import app.callback.ResultCallback;

import app.speech3.AppUtils;

import app.device.JsonParser;

class ShareResultCallback implements ResultCallback<String> {
    final PictureShareFragment fragment;

    ShareResultCallback(final PictureShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String result) {
        // If the activity is finished or absent, handling stops here, so the result is dropped and
        // the list stays unchanged.
        if (!AppUtils.isActivityAlive(fragment.getActivity())) {
            return;
        }
        ((BaseActivity) fragment.getActivity()).dismissBaseProgressDialog();
        List<String> parsed = JsonParser.fromJson(result, new StringListTypeToken(this).getType());
        // Entries are appended after any items already in the list, in the order the JSON array
        // gives them.
        for (String entry : parsed) {
            entry = AppUtils.urlDecode(entry);
            PictureShareFragment.ShareItem obj = fragment.new ShareItem(2, entry);
            fragment.items.add(obj);
        }
        // The items list is filled on the calling thread, while the adapter refresh and scroll are
        // posted to the UI thread. requireActivity throws if the fragment has detached by this
        // point.
        fragment.requireActivity().runOnUiThread(() -> {
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
                fragment.scrollToSavedItem();
            }
        });
    }

    @Override
    public void onFailure(int code, Exception exception) {
        // The failure code and exception are not used; only the progress dialog is dismissed.
        if (!AppUtils.isActivityAlive(fragment.getActivity())) {
            return;
        }
        ((BaseActivity) fragment.getActivity()).dismissBaseProgressDialog();
    }

}
