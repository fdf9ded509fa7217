/*
 * Handles item clicks and cancellation from a bottom-sheet content list on behalf of a
 * CustomizedListFragment. Both of those callbacks run natively. Their outcome comes back through
 * dispatchResult, which forwards to the private onResultReceived. On success the fragment's group
 * state is updated, and on failure the message is shown as a toast.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import sheet.ContentList;

import toast.ToastHelper;

class CustomizedListFragmentItemListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<ContentList.Item> {
    final CustomizedListFragment val$fragment;

    static {
        NativeUtil.classes2Ini0(840);
    }

    /**
     * The call updateGroupState(true, 2) is made only on success. A failure leaves the fragment's
     * state untouched and only reports the message.
     */
    private void onResultReceived(boolean success, String message) {
        if (success) {
            this.val$fragment.updateGroupState(true, 2);
        } else {
            ToastHelper.show(this.val$fragment.getActivity(), message, 0);
        }
    }

    CustomizedListFragmentItemListener(CustomizedListFragment fragment) {
        this.val$fragment = fragment;
    }

    @Override // com.altatro.dict.ui.widget.CommonBottomSheetDialog.OnContentListItemClickListenerV2
    public native void onCancel();

    @Override // com.altatro.dict.ui.widget.CommonBottomSheetDialog.OnContentListItemClickListenerV2
    public native void onItemClick(ContentList.Item item);

    /**
     * Static entry point that lets code outside this class reach the private result handler, with
     * the listener passed in explicitly.
     */
    public static void dispatchResult(CustomizedListFragmentItemListener listener, boolean success, String message) {
        listener.onResultReceived(success, message);
    }
}
